/*
 * Expands one model definition into a single do form holding four generated forms, in order: the
 * constructor, the two readers, the indexes method and the validate method. Each emit function
 * receives the model symbol and the same options map built from the trailing key/value pairs.
 */
package erdos;

import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * Macro: (defmodel user & {:as opts}) defines ->user, get-user, get-user-by and the :user methods of
 * indexes and validate; opts takes :indexes and :validate.
 */
public final class redis_mapper$defmodel extends RestFn{

public static final Var emitCtorVar = RT.var("erdos.redis-mapper","emit-ctor");
public static final Var emitGetVar = RT.var("erdos.redis-mapper","emit-get");
public static final Var emitIndexesVar = RT.var("erdos.redis-mapper","emit-indexes");
public static final Var emitValidateVar = RT.var("erdos.redis-mapper","emit-validate");
public static final Symbol doSymbol = Symbol.intern(null,"do");

/**
 * Counts the implicit form and env arguments of a macro plus the model name, so everything after
 * the name arrives as the rest sequence.
 */
public int getRequiredArity(){
	return 3;
}

protected Object doInvoke(Object form,Object env,Object modelName,Object rest){
	Object opts = PersistentHashMap.create((ISeq)rest);
	return RT.list(doSymbol,((IFn)emitCtorVar.getRawRoot()).invoke(modelName,opts),((IFn)emitGetVar.getRawRoot()).invoke(modelName,opts),
			((IFn)emitIndexesVar.getRawRoot()).invoke(modelName,opts),((IFn)emitValidateVar.getRawRoot()).invoke(modelName,opts));
}
}
