package erdos;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (set-redis-config! x): makes x, the connection options, the root of *redis-config*.
 */
public final class redis_mapper$set_redis_config_BANG_ extends AFunction{

public static final Var redisConfigVar = RT.var("erdos.redis-mapper","*redis-config*");

public Object invoke(Object x){
	redisConfigVar.bindRoot(x);
	return x;
}
}
