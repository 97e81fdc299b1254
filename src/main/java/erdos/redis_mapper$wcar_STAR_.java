package erdos;

import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;

/**
 * Macro: (wcar* & body) runs the Carmine requests in body on the connection in *redis-config*.
 */
public final class redis_mapper$wcar_STAR_ extends RestFn{

public static final Symbol wcarSymbol = Symbol.intern("taoensso.carmine","wcar");
public static final Symbol redisConfigSymbol = Symbol.intern("erdos.redis-mapper","*redis-config*");

public int getRequiredArity(){
	return 2;
}

protected Object doInvoke(Object form,Object env,Object body){
	return RT.listStar(wcarSymbol,redisConfigSymbol,(ISeq)body);
}
}
