/*
 * Records erdos.redis-mapper as loaded by commuting conj of its symbol into the ref held in
 * *loaded-libs*, so a later require of the namespace finds it there instead of loading it again.
 */
package erdos;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * Adds erdos.redis-mapper to the ref in *loaded-libs*; run in a transaction.
 */
public final class redis_mapper$add_to_loaded_libs extends AFunction{

public static final Var commuteVar = RT.var("clojure.core","commute");
public static final Var loadedLibsVar = RT.var("clojure.core","*loaded-libs*");
public static final Var conjVar = RT.var("clojure.core","conj");
public static final Symbol nsSymbol = Symbol.intern(null,"erdos.redis-mapper");

public Object invoke(){
	return ((IFn)commuteVar.getRawRoot()).invoke(loadedLibsVar.deref(),conjVar.getRawRoot(),nsSymbol);
}
}
