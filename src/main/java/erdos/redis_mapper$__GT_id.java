package erdos;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * (->id x): an integer as a long, a string parsed as a long, else the :id of the metadata of x.
 */
public final class redis_mapper$__GT_id extends AFunction{

public static final Var getIdVar = RT.var("erdos.redis-mapper","get-id");

public Object invoke(Object x){
	if(Util.isInteger(x))
		return RT.longCast(x);
	if(x instanceof String)
		return Long.parseLong((String)x);
	return ((IFn)getIdVar.getRawRoot()).invoke(x);
}
}
