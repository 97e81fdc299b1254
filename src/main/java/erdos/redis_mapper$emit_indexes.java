/*
 * Builds the defmethod form that adds the indexes method of one model. The method ignores its
 * argument and returns the :indexes option, placed in the form as written, e.g. [:email] for the
 * user model.
 */
package erdos;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * For (defmodel user :indexes ks): the method of indexes for :user, giving ks.
 */
public final class redis_mapper$emit_indexes extends AFunction{

public static final Var toKwVar = RT.var("erdos.redis-mapper","->kw");
public static final Symbol defmethodSymbol = Symbol.intern("clojure.core","defmethod");
public static final Symbol indexesSymbol = Symbol.intern("erdos.redis-mapper","indexes");
public static final Symbol underscoreSymbol = Symbol.intern(null,"_");
public static final Keyword indexesKeyword = Keyword.intern(null,"indexes");

public Object invoke(Object modelName,Object opts){
	// Without :indexes the body is nil, so persist!-unsafe loops over nothing and keeps no index
	// sets for that table.
	return RT.list(defmethodSymbol,indexesSymbol,((IFn)toKwVar.getRawRoot()).invoke(modelName),RT.vector(underscoreSymbol),
			RT.get(opts,indexesKeyword));
}
}
