package erdos;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Symbol;

/**
 * Macro: (path-by-idx table k v) is the key of an index set, e.g. "user:email:ann@x.org".
 */
public final class redis_mapper$path_by_idx extends AFunction{

public static final Symbol strSymbol = Symbol.intern("clojure.core","str");
public static final Symbol nameSymbol = Symbol.intern("clojure.core","name");

public Object invoke(Object form,Object env,Object table,Object k,Object v){
	return RT.listStar(strSymbol,RT.list(nameSymbol,table),":",RT.list(nameSymbol,k),":",RT.list(v));
}
}
