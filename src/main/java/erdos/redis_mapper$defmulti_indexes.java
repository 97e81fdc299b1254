/*
 * Creates the indexes multimethod, which dispatches on its argument itself, with :default as the
 * fallback value and the global hierarchy, and binds it as the root of the var.
 */
package erdos;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.MultiFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defmulti indexes identity): for a table keyword, the keys whose values get index sets.
 */
public final class redis_mapper$defmulti_indexes extends AFunction{

public static final Var indexesVar = RT.var("erdos.redis-mapper","indexes");
public static final Var identityVar = RT.var("clojure.core","identity");
public static final Var hierarchyVar = RT.var("clojure.core","global-hierarchy");
public static final Keyword defaultKeyword = Keyword.intern(null,"default");

public Object invoke(){
	// A fresh MultiFn carries no methods, so running this after defmodel forms would drop their
	// indexes methods.
	indexesVar.bindRoot(new MultiFn("indexes",(IFn)identityVar.getRawRoot(),defaultKeyword,hierarchyVar));
	return indexesVar;
}
}
