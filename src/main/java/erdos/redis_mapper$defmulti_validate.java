/*
 * Creates the validate multimethod, whose dispatch value is what get-table returns for the object,
 * and binds it as the root of the var; persist! calls it before storing.
 */
package erdos;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.MultiFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defmulti validate get-table): throws where an object may not be stored.
 */
public final class redis_mapper$defmulti_validate extends AFunction{

public static final Var validateVar = RT.var("erdos.redis-mapper","validate");
public static final Var getTableVar = RT.var("erdos.redis-mapper","get-table");
public static final Var hierarchyVar = RT.var("clojure.core","global-hierarchy");
public static final Keyword defaultKeyword = Keyword.intern(null,"default");

public Object invoke(){
	// Rebinding replaces the multimethod together with every method defined on the old one.
	validateVar.bindRoot(new MultiFn("validate",(IFn)getTableVar.getRawRoot(),defaultKeyword,hierarchyVar));
	return validateVar;
}
}
