/*
 * Runs the namespace setup in order. Referring clojure.core makes the core names visible, and
 * requiring taoensso.carmine loads the namespace whose wcar and request functions the other
 * functions here call through their vars.
 */
package erdos;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The body of the ns form: refers clojure.core and requires taoensso.carmine.
 */
public final class redis_mapper$loading extends AFunction{

public static final Var referVar = RT.var("clojure.core","refer");
public static final Var requireVar = RT.var("clojure.core","require");
public static final Symbol coreSymbol = Symbol.intern(null,"clojure.core");
public static final Symbol carmineSymbol = Symbol.intern(null,"taoensso.carmine");

public Object invoke(){
	((IFn)referVar.getRawRoot()).invoke(coreSymbol);
	return ((IFn)requireVar.getRawRoot()).invoke(carmineSymbol);
}
}
