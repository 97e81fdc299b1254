package erdos;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (->id! x): (->id x), or an IllegalArgumentException where x has no id.
 */
public final class redis_mapper$__GT_id_BANG_ extends AFunction{

public static final Var toIdVar = RT.var("erdos.redis-mapper","->id");

public Object invoke(Object x){
	Object id = ((IFn)toIdVar.getRawRoot()).invoke(x);
	if(id == null)
		throw new IllegalArgumentException("No id: " + x);
	return id;
}
}
