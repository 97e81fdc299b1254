package erdos;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (clear-redis-config!): leaves *redis-config* unbound again, as the namespace loads it.
 */
public final class redis_mapper$clear_redis_config_BANG_ extends AFunction{

public static final Var redisConfigVar = RT.var("erdos.redis-mapper","*redis-config*");

public Object invoke(){
	redisConfigVar.unbindRoot();
	return null;
}
}
