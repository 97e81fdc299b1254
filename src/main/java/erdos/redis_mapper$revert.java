/*
 * Reloads the stored copy of an object, so edits made after the last store are discarded. The key
 * is the table name and the id joined by a colon, and ->id! makes a missing id throw before any
 * request. The parsed copy takes the metadata of obj.
 */
package erdos;

import clojure.lang.AFunction;
import clojure.lang.EdnReader;
import clojure.lang.IFn;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (revert obj): what is stored under the id of obj, with the metadata of obj; nil where nothing is.
 */
public final class redis_mapper$revert extends AFunction{

public static final Var getTableVar = RT.var("erdos.redis-mapper","get-table");
public static final Var toIdBangVar = RT.var("erdos.redis-mapper","->id!");
public static final Var redisConfigVar = RT.var("erdos.redis-mapper","*redis-config*");
public static final Var wcarVar = RT.var("taoensso.carmine","wcar");
public static final Var getVar = RT.var("taoensso.carmine","get");
public static final Var strVar = RT.var("clojure.core","str");
public static final Var nameVar = RT.var("clojure.core","name");
public static final Var withMetaVar = RT.var("clojure.core","with-meta");
public static final Var metaVar = RT.var("clojure.core","meta");

public Object invoke(Object obj){
	Object path = ((IFn)strVar.getRawRoot()).invoke(((IFn)nameVar.getRawRoot()).invoke(((IFn)getTableVar.getRawRoot()).invoke(obj)),":",
			((IFn)toIdBangVar.getRawRoot()).invoke(obj));
	Object stored = ((IFn)wcarVar.getRawRoot()).invoke(redisConfigVar.deref(),((IFn)getVar.getRawRoot()).invoke(path));
	if(stored == null)
		return null;
	// Reattaching the metadata of obj keeps the table and id on the result, which get-user relies
	// on when it passes an empty map carrying only that metadata.
	return ((IFn)withMetaVar.getRawRoot()).invoke(EdnReader.readString((String)stored,PersistentArrayMap.EMPTY),((IFn)metaVar.getRawRoot()).invoke(obj));
}
}
