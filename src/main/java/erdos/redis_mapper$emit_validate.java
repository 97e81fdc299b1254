package erdos;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * For (defmodel user :validate f): the method of validate for :user, which gives obj where (f obj)
 * is true and throws ex-info "Invalid user" otherwise; without f it gives obj.
 */
public final class redis_mapper$emit_validate extends AFunction{

public static final Var toKwVar = RT.var("erdos.redis-mapper","->kw");
public static final Symbol defmethodSymbol = Symbol.intern("clojure.core","defmethod");
public static final Symbol validateSymbol = Symbol.intern("erdos.redis-mapper","validate");
public static final Symbol ifSymbol = Symbol.intern(null,"if");
public static final Symbol throwSymbol = Symbol.intern(null,"throw");
public static final Symbol exInfoSymbol = Symbol.intern("clojure.core","ex-info");
public static final Symbol objSymbol = Symbol.intern(null,"obj");
public static final Keyword validateKeyword = Keyword.intern(null,"validate");
public static final Keyword objKeyword = Keyword.intern(null,"obj");

public Object invoke(Object modelName,Object opts){
	Object validator = RT.get(opts,validateKeyword);
	return RT.list(defmethodSymbol,validateSymbol,((IFn)toKwVar.getRawRoot()).invoke(modelName),RT.vector(objSymbol),
			validator == null ? objSymbol : RT.list(ifSymbol,RT.list(validator,objSymbol),objSymbol,
					RT.list(throwSymbol,RT.list(exInfoSymbol,"Invalid " + modelName,RT.map(objKeyword,objSymbol)))));
}
}
