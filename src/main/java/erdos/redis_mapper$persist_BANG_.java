/*
 * Validation runs first and its result is discarded. Only a throw stops the write, and the
 * original obj, not what validate returned, goes to persist!-unsafe.
 */
package erdos;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (persist! obj): validates obj, then stores it with persist!-unsafe.
 */
public final class redis_mapper$persist_BANG_ extends AFunction{

public static final Var validateVar = RT.var("erdos.redis-mapper","validate");
public static final Var persistBangUnsafeVar = RT.var("erdos.redis-mapper","persist!-unsafe");

public Object invoke(Object obj){
	((IFn)validateVar.getRawRoot()).invoke(obj);
	return ((IFn)persistBangUnsafeVar.getRawRoot()).invoke(obj);
}
}
