/*
 * Loads the Clojure namespace erdos.redis-mapper when the class is initialised. The static block
 * first fills every static field with interned vars, symbols, keywords and metadata maps through
 * __init0, then runs load inside pushed namespace and loader bindings. load switches to the
 * namespace, records it as loaded, and then gives each var its metadata and root value in a fixed
 * order. Three vars are marked as macros, *redis-config* is made dynamic, and get-id and get-table
 * are built from clojure.core functions rather than dedicated function classes.
 */
package erdos;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class redis_mapper__init{

/**
 * The static fields are written once by __init0 and read by load, so __init0 must run before load
 * or load would dereference nulls.
 */
public static Var inNsVar;
public static AFn nsSymbol;
public static AFn coreNsSymbol;
public static Var redisConfigVar;
public static AFn redisConfigMeta;
public static Var setRedisConfigVar;
public static AFn setRedisConfigMeta;
public static Var clearRedisConfigVar;
public static AFn clearRedisConfigMeta;
public static Var toIdVar;
public static AFn toIdMeta;
public static Var toIdBangVar;
public static AFn toIdBangMeta;
public static Var wcarStarVar;
public static AFn wcarStarMeta;
public static Var pathByIdVar;
public static AFn pathByIdMeta;
public static Var pathByIdxVar;
public static AFn pathByIdxMeta;
public static Var getIdVar;
public static AFn getIdMeta;
public static Var compVar;
public static Keyword idKeyword;
public static Var metaVar;
public static Var getTableVar;
public static AFn getTableMeta;
public static Keyword tableKeyword;
public static Var persistBangUnsafeVar;
public static AFn persistBangUnsafeMeta;
public static Var persistBangVar;
public static AFn persistBangMeta;
public static Var toKwVar;
public static AFn toKwMeta;
public static Var emitCtorVar;
public static AFn emitCtorMeta;
public static Var emitGetVar;
public static AFn emitGetMeta;
public static Var emitIndexesVar;
public static AFn emitIndexesMeta;
public static Var emitValidateVar;
public static AFn emitValidateMeta;
public static Var revertVar;
public static AFn revertMeta;
public static Var defmodelVar;
public static AFn defmodelMeta;

static{
	// __init0 comes first because both the loader push and load depend on the interned vars and
	// symbols it creates.
	__init0();
	// Pushes thread bindings for the current namespace and the class loader, so the in-ns call
	// inside load changes only this thread's binding rather than the global root.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("erdos.redis_mapper__init").getClassLoader());
	try
		{
		load();
		}
	finally
		{
		// The pop sits in finally so the bindings pushed above are removed even when load throws,
		// leaving the calling thread's namespace as it was.
		Var.popThreadBindings();
		}
}

public static void load(){
	((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
	new redis_mapper$loading().invoke();
	// The namespace symbol is compared with clojure.core so that core itself is never added to the
	// loaded-libs set; here the two always differ, so the branch runs.
	if(!nsSymbol.equals(coreNsSymbol))
		{
		// Adding the namespace to the loaded libs happens inside an STM transaction because that
		// set is a ref. Util.sneakyThrow rethrows a checked exception without wrapping it.
		try{LockingTransaction.runInTransaction(new redis_mapper$add_to_loaded_libs());}
		catch(Exception e){throw clojure.lang.Util.sneakyThrow(e);}
		}
	// setDynamic allows binding to give *redis-config* per-thread values. This var gets no root
	// value in load, so it keeps whatever root it already had.
	redisConfigVar.setDynamic(true).setMeta(((IPersistentMap)redisConfigMeta));
	setRedisConfigVar.setMeta(((IPersistentMap)setRedisConfigMeta));
	setRedisConfigVar.bindRoot(new redis_mapper$set_redis_config_BANG_());
	clearRedisConfigVar.setMeta(((IPersistentMap)clearRedisConfigMeta));
	clearRedisConfigVar.bindRoot(new redis_mapper$clear_redis_config_BANG_());
	toIdVar.setMeta(((IPersistentMap)toIdMeta));
	toIdVar.bindRoot(new redis_mapper$__GT_id());
	toIdBangVar.setMeta(((IPersistentMap)toIdBangMeta));
	toIdBangVar.bindRoot(new redis_mapper$__GT_id_BANG_());
	// Runs a separate function at this point in the load sequence, between the ->id! definition
	// and the wcar* definition, so its effects happen in that position.
	new redis_mapper$defmulti_indexes().invoke();
	wcarStarVar.setMeta(((IPersistentMap)wcarStarMeta));
	wcarStarVar.bindRoot(new redis_mapper$wcar_STAR_());
	// setMacro is called after bindRoot, so the compiler expands forms that use wcar* with this
	// function instead of calling it at runtime. path-by-id and path-by-idx below follow the same
	// pattern.
	wcarStarVar.setMacro();
	pathByIdVar.setMeta(((IPersistentMap)pathByIdMeta));
	pathByIdVar.bindRoot(new redis_mapper$path_by_id());
	pathByIdVar.setMacro();
	pathByIdxVar.setMeta(((IPersistentMap)pathByIdxMeta));
	pathByIdxVar.bindRoot(new redis_mapper$path_by_idx());
	pathByIdxVar.setMacro();
	getIdVar.setMeta(((IPersistentMap)getIdMeta));
	// get-id becomes (comp :id meta): meta runs first and the keyword is then looked up in its
	// result. For example, a value whose metadata is {:id 7} yields 7, and a value with no
	// metadata yields nil. Because the root is a composed function, get-id's metadata carries no
	// arglists.
	getIdVar.bindRoot(((IFn)compVar.getRawRoot()).invoke(idKeyword,metaVar.getRawRoot()));
	getTableVar.setMeta(((IPersistentMap)getTableMeta));
	// get-table is built the same way with :table, so it reads the :table entry of a value's
	// metadata. Its metadata marks it private.
	getTableVar.bindRoot(((IFn)compVar.getRawRoot()).invoke(tableKeyword,metaVar.getRawRoot()));
	// Runs another separate function here, between get-table and persist!-unsafe, and like the
	// earlier one it keeps its place in this fixed order.
	new redis_mapper$defmulti_validate().invoke();
	persistBangUnsafeVar.setMeta(((IPersistentMap)persistBangUnsafeMeta));
	persistBangUnsafeVar.bindRoot(new redis_mapper$persist_BANG__unsafe());
	persistBangVar.setMeta(((IPersistentMap)persistBangMeta));
	persistBangVar.bindRoot(new redis_mapper$persist_BANG_());
	toKwVar.setMeta(((IPersistentMap)toKwMeta));
	toKwVar.bindRoot(new redis_mapper$__GT_kw());
	emitCtorVar.setMeta(((IPersistentMap)emitCtorMeta));
	emitCtorVar.bindRoot(new redis_mapper$emit_ctor());
	emitGetVar.setMeta(((IPersistentMap)emitGetMeta));
	emitGetVar.bindRoot(new redis_mapper$emit_get());
	emitIndexesVar.setMeta(((IPersistentMap)emitIndexesMeta));
	emitIndexesVar.bindRoot(new redis_mapper$emit_indexes());
	emitValidateVar.setMeta(((IPersistentMap)emitValidateMeta));
	emitValidateVar.bindRoot(new redis_mapper$emit_validate());
	revertVar.setMeta(((IPersistentMap)revertMeta));
	revertVar.bindRoot(new redis_mapper$revert());
	defmodelVar.setMeta(((IPersistentMap)defmodelMeta));
	defmodelVar.bindRoot(new redis_mapper$defmodel());
	// defmodel is bound and then flagged as a macro. Its arglists describe a model name followed
	// by rest arguments destructured into a map bound to opts.
	defmodelVar.setMacro();
}

/**
 * Interns each var with RT.var, which finds or creates the namespace and the var without giving
 * the var a value. It also builds the metadata maps that load attaches later.
 */
public static void __init0(){
	inNsVar = ((Var)RT.var("clojure.core","in-ns"));
	nsSymbol = Symbol.intern(null,"erdos.redis-mapper");
	coreNsSymbol = Symbol.intern(null,"clojure.core");
	redisConfigVar = ((Var)RT.var("erdos.redis-mapper","*redis-config*"));
	// The metadata maps hold :line, :column and :file for the source position. Most also hold
	// :arglists, and this one also holds :dynamic true to match the setDynamic call in load.
	redisConfigMeta = ((AFn)RT.map(new Object[]{RT.keyword(null, "dynamic"),Boolean.TRUE,RT.keyword(null, "line"),4,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"erdos/redis_mapper.clj"}));
	setRedisConfigVar = ((Var)RT.var("erdos.redis-mapper","set-redis-config!"));
	setRedisConfigMeta = ((AFn)RT.map(new Object[]{RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"x"))})),RT.keyword(null, "line"),6,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"erdos/redis_mapper.clj"}));
	clearRedisConfigVar = ((Var)RT.var("erdos.redis-mapper","clear-redis-config!"));
	clearRedisConfigMeta = ((AFn)RT.map(new Object[]{RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})),RT.keyword(null, "line"),7,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"erdos/redis_mapper.clj"}));
	toIdVar = ((Var)RT.var("erdos.redis-mapper","->id"));
	toIdMeta = ((AFn)RT.map(new Object[]{RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"x"))})),RT.keyword(null, "line"),9,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"erdos/redis_mapper.clj"}));
	toIdBangVar = ((Var)RT.var("erdos.redis-mapper","->id!"));
	toIdBangMeta = ((AFn)RT.map(new Object[]{RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"x"))})),RT.keyword(null, "line"),16,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"erdos/redis_mapper.clj"}));
	wcarStarVar = ((Var)RT.var("erdos.redis-mapper","wcar*"));
	wcarStarMeta = ((AFn)RT.map(new Object[]{RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"&"),Symbol.intern(null,"body"))})),RT.keyword(null, "line"),27,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"erdos/redis_mapper.clj"}));
	pathByIdVar = ((Var)RT.var("erdos.redis-mapper","path-by-id"));
	pathByIdMeta = ((AFn)RT.map(new Object[]{RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"table"),Symbol.intern(null,"id"))})),RT.keyword(null, "line"),30,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"erdos/redis_mapper.clj"}));
	pathByIdxVar = ((Var)RT.var("erdos.redis-mapper","path-by-idx"));
	pathByIdxMeta = ((AFn)RT.map(new Object[]{RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"table"),Symbol.intern(null,"k"),Symbol.intern(null,"v"))})),RT.keyword(null, "line"),35,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"erdos/redis_mapper.clj"}));
	getIdVar = ((Var)RT.var("erdos.redis-mapper","get-id"));
	getIdMeta = ((AFn)RT.map(new Object[]{RT.keyword(null, "line"),38,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"erdos/redis_mapper.clj"}));
	compVar = ((Var)RT.var("clojure.core","comp"));
	idKeyword = RT.keyword(null, "id");
	metaVar = ((Var)RT.var("clojure.core","meta"));
	getTableVar = ((Var)RT.var("erdos.redis-mapper","get-table"));
	// :private true appears on five vars: get-table, ->kw, emit-ctor, emit-get and emit-validate.
	// emit-indexes, defined between them, is not private.
	getTableMeta = ((AFn)RT.map(new Object[]{RT.keyword(null, "private"),Boolean.TRUE,RT.keyword(null, "line"),39,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"erdos/redis_mapper.clj"}));
	tableKeyword = RT.keyword(null, "table");
	persistBangUnsafeVar = ((Var)RT.var("erdos.redis-mapper","persist!-unsafe"));
	persistBangUnsafeMeta = ((AFn)RT.map(new Object[]{RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"obj"))})),RT.keyword(null, "line"),43,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"erdos/redis_mapper.clj"}));
	persistBangVar = ((Var)RT.var("erdos.redis-mapper","persist!"));
	persistBangMeta = ((AFn)RT.map(new Object[]{RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"obj"))})),RT.keyword(null, "line"),71,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"erdos/redis_mapper.clj"}));
	toKwVar = ((Var)RT.var("erdos.redis-mapper","->kw"));
	toKwMeta = ((AFn)RT.map(new Object[]{RT.keyword(null, "private"),Boolean.TRUE,RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"x"))})),RT.keyword(null, "line"),76,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"erdos/redis_mapper.clj"}));
	emitCtorVar = ((Var)RT.var("erdos.redis-mapper","emit-ctor"));
	emitCtorMeta = ((AFn)RT.map(new Object[]{RT.keyword(null, "private"),Boolean.TRUE,RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"model-name"),Symbol.intern(null,"opts"))})),RT.keyword(null, "line"),78,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"erdos/redis_mapper.clj"}));
	emitGetVar = ((Var)RT.var("erdos.redis-mapper","emit-get"));
	emitGetMeta = ((AFn)RT.map(new Object[]{RT.keyword(null, "private"),Boolean.TRUE,RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"model-name"),Symbol.intern(null,"opts"))})),RT.keyword(null, "line"),96,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"erdos/redis_mapper.clj"}));
	emitIndexesVar = ((Var)RT.var("erdos.redis-mapper","emit-indexes"));
	emitIndexesMeta = ((AFn)RT.map(new Object[]{RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"model-name"),Symbol.intern(null,"opts"))})),RT.keyword(null, "line"),115,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"erdos/redis_mapper.clj"}));
	emitValidateVar = ((Var)RT.var("erdos.redis-mapper","emit-validate"));
	emitValidateMeta = ((AFn)RT.map(new Object[]{RT.keyword(null, "private"),Boolean.TRUE,RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"model-name"),Symbol.intern(null,"opts"))})),RT.keyword(null, "line"),118,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"erdos/redis_mapper.clj"}));
	revertVar = ((Var)RT.var("erdos.redis-mapper","revert"));
	revertMeta = ((AFn)RT.map(new Object[]{RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"obj"))})),RT.keyword(null, "line"),128,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"erdos/redis_mapper.clj"}));
	defmodelVar = ((Var)RT.var("erdos.redis-mapper","defmodel"));
	// The arglists entry nests a map literal {:as opts} inside the tuple, which records the
	// destructured rest-argument form rather than plain symbols.
	defmodelMeta = ((AFn)RT.map(new Object[]{RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"model-name"),Symbol.intern(null,"&"),RT.map(new Object[]{RT.keyword(null, "as"),Symbol.intern(null,"opts")}))})),RT.keyword(null, "line"),137,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"erdos/redis_mapper.clj"}));
}
}
