package erdos;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Symbol;

/**
 * Macro: (path-by-id table id) is the key of an object, e.g. "user:3".
 */
public final class redis_mapper$path_by_id extends AFunction{

public static final Symbol strSymbol = Symbol.intern("clojure.core","str");
public static final Symbol nameSymbol = Symbol.intern("clojure.core","name");

public Object invoke(Object form,Object env,Object table,Object id){
	return RT.list(strSymbol,RT.list(nameSymbol,table),":",id);
}
}
