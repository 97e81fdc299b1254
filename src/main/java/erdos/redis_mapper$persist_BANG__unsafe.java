/*
 * Writes an object as a printed string and keeps its index sets in step. It finds the table and
 * id, and takes a new id from a per-table counter when the object has none. It reads the
 * previously stored string to learn the old index values, then sends the set and every srem and
 * sadd request in one wcar call.
 */
package erdos;

import clojure.lang.AFunction;
import clojure.lang.EdnReader;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (persist!-unsafe obj): stores obj under its id, a new one where it has none, moves the id between
 * the index sets of its table, and gives obj with the id in its metadata. Does not validate.
 */
public final class redis_mapper$persist_BANG__unsafe extends AFunction{

public static final Var getTableVar = RT.var("erdos.redis-mapper","get-table");
public static final Var getIdVar = RT.var("erdos.redis-mapper","get-id");
public static final Var indexesVar = RT.var("erdos.redis-mapper","indexes");
public static final Var redisConfigVar = RT.var("erdos.redis-mapper","*redis-config*");
public static final Var wcarVar = RT.var("taoensso.carmine","wcar");
public static final Var incrVar = RT.var("taoensso.carmine","incr");
public static final Var getVar = RT.var("taoensso.carmine","get");
public static final Var setVar = RT.var("taoensso.carmine","set");
public static final Var saddVar = RT.var("taoensso.carmine","sadd");
public static final Var sremVar = RT.var("taoensso.carmine","srem");
public static final Var strVar = RT.var("clojure.core","str");
public static final Var nameVar = RT.var("clojure.core","name");
public static final Var varyMetaVar = RT.var("clojure.core","vary-meta");
public static final Var assocVar = RT.var("clojure.core","assoc");
public static final Keyword idKeyword = Keyword.intern(null,"id");

public Object invoke(Object obj){
	Object table = ((IFn)getTableVar.getRawRoot()).invoke(obj);
	Object tableName = ((IFn)nameVar.getRawRoot()).invoke(table);
	Object id = ((IFn)getIdVar.getRawRoot()).invoke(obj);
	// A new id comes from incrementing the counter key <table>:id. For example, a first user gets
	// 1 under user:id and is then written to user:1.
	if(id == null)
		id = ((IFn)wcarVar.getRawRoot()).invoke(redisConfigVar.deref(),((IFn)incrVar.getRawRoot()).invoke(((IFn)strVar.getRawRoot()).invoke(tableName,":id")));
	Object path = ((IFn)strVar.getRawRoot()).invoke(tableName,":",id);
	Object stored = ((IFn)wcarVar.getRawRoot()).invoke(redisConfigVar.deref(),((IFn)getVar.getRawRoot()).invoke(path));
	// The old stored string is parsed as EDN only to read its index values; with nothing stored
	// there are no old sets to leave.
	Object old = stored == null ? null : EdnReader.readString((String)stored,PersistentArrayMap.EMPTY);
	IPersistentVector requests = RT.vector(((IFn)setVar.getRawRoot()).invoke(path,RT.printString(obj)));
	for(ISeq s = RT.seq(((IFn)indexesVar.getRawRoot()).invoke(table)); s != null; s = s.next())
		{
		Object prefix = ((IFn)strVar.getRawRoot()).invoke(tableName,":",((IFn)nameVar.getRawRoot()).invoke(s.first()),":");
		// For each indexed key, the srem for the old value is queued before the sadd for the new
		// one. Re-storing an unchanged value therefore removes and then re-adds the id, which
		// leaves it in the set. A missing value gives the bare prefix, because str turns nil into
		// an empty string.
		if(old != null)
			requests = requests.cons(((IFn)sremVar.getRawRoot()).invoke(((IFn)strVar.getRawRoot()).invoke(prefix,RT.get(old,s.first())),id));
		requests = requests.cons(((IFn)saddVar.getRawRoot()).invoke(((IFn)strVar.getRawRoot()).invoke(prefix,RT.get(obj,s.first())),id));
		}
	((IFn)wcarVar.getRawRoot()).applyTo(RT.cons(redisConfigVar.deref(),requests.seq()));
	return ((IFn)varyMetaVar.getRawRoot()).invoke(obj,assocVar.getRawRoot(),idKeyword,id);
}
}
