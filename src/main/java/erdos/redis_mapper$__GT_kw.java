package erdos;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (->kw x): the keyword of the name of x, the table of a model.
 */
public final class redis_mapper$__GT_kw extends AFunction{

public static final Var keywordVar = RT.var("clojure.core","keyword");
public static final Var nameVar = RT.var("clojure.core","name");

public Object invoke(Object x){
	return ((IFn)keywordVar.getRawRoot()).invoke(((IFn)nameVar.getRawRoot()).invoke(x));
}
}
