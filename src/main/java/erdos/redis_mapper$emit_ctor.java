/*
 * Builds the defn form of a model constructor. It names the function by prefixing -> to the model
 * symbol and takes the table keyword from ->kw, e.g. user gives ->user, which tags maps with
 * :table :user.
 */
package erdos;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * For (defmodel user ...): (defn ->user [m] (with-meta m {:table :user})).
 */
public final class redis_mapper$emit_ctor extends AFunction{

public static final Var toKwVar = RT.var("erdos.redis-mapper","->kw");
public static final Symbol defnSymbol = Symbol.intern("clojure.core","defn");
public static final Symbol withMetaSymbol = Symbol.intern("clojure.core","with-meta");
public static final Symbol mSymbol = Symbol.intern(null,"m");
public static final Keyword tableKeyword = Keyword.intern(null,"table");

public Object invoke(Object modelName,Object opts){
	// with-meta replaces the whole metadata map, so an :id already on m is dropped by the
	// constructor.
	return RT.list(defnSymbol,Symbol.intern(null,"->" + modelName),RT.vector(mSymbol),
			RT.list(withMetaSymbol,mSymbol,RT.map(tableKeyword,((IFn)toKwVar.getRawRoot()).invoke(modelName))));
}
}
