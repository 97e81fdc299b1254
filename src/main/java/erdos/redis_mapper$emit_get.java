/*
 * Builds a do form that defines two readers of a model. get-<name> puts the table and a checked id
 * into the metadata of an empty map and lets revert fetch and parse the stored object.
 * get-<name>-by fetches the members of an index set and maps the first reader over them.
 */
package erdos;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * For (defmodel user ...): get-user, which reads a user by id, and get-user-by, which reads the
 * users whose value under a key is v.
 */
public final class redis_mapper$emit_get extends AFunction{

public static final Var toKwVar = RT.var("erdos.redis-mapper","->kw");
public static final Symbol doSymbol = Symbol.intern(null,"do");
public static final Symbol defnSymbol = Symbol.intern("clojure.core","defn");
public static final Symbol withMetaSymbol = Symbol.intern("clojure.core","with-meta");
public static final Symbol mapvSymbol = Symbol.intern("clojure.core","mapv");
public static final Symbol revertSymbol = Symbol.intern("erdos.redis-mapper","revert");
public static final Symbol toIdBangSymbol = Symbol.intern("erdos.redis-mapper","->id!");
public static final Symbol wcarStarSymbol = Symbol.intern("erdos.redis-mapper","wcar*");
public static final Symbol pathByIdxSymbol = Symbol.intern("erdos.redis-mapper","path-by-idx");
public static final Symbol smembersSymbol = Symbol.intern("taoensso.carmine","smembers");
public static final Symbol idSymbol = Symbol.intern(null,"id");
public static final Symbol kSymbol = Symbol.intern(null,"k");
public static final Symbol vSymbol = Symbol.intern(null,"v");
public static final Keyword tableKeyword = Keyword.intern(null,"table");
public static final Keyword idKeyword = Keyword.intern(null,"id");

public Object invoke(Object modelName,Object opts){
	// ->kw turns the model symbol into the table keyword written into both generated bodies, e.g.
	// user gives :user.
	Object table = ((IFn)toKwVar.getRawRoot()).invoke(modelName);
	Symbol getSymbol = Symbol.intern(null,"get-" + modelName);
	// The -by reader refers to the first one by symbol, so the first defn stays ahead of it in the
	// do form. Each set member passes through get-<name> to ->id!, which turns string ids into
	// longs.
	return RT.list(doSymbol,
			RT.list(defnSymbol,getSymbol,RT.vector(idSymbol),RT.list(revertSymbol,RT.list(withMetaSymbol,PersistentArrayMap.EMPTY,
					RT.map(tableKeyword,table,idKeyword,RT.list(toIdBangSymbol,idSymbol))))),
			RT.list(defnSymbol,Symbol.intern(null,getSymbol + "-by"),RT.vector(kSymbol,vSymbol),
					RT.list(mapvSymbol,getSymbol,RT.list(wcarStarSymbol,RT.list(smembersSymbol,RT.list(pathByIdxSymbol,table,kSymbol,vSymbol))))));
}
}
