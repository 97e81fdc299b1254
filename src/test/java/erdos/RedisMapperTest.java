/*
 * Loads the library through Clojure's load-string and defines a user model indexed and validated
 * by :email once per class. Each test checks one behaviour with a Clojure expression run in the
 * test namespace.
 */
package erdos;

import static org.junit.Assert.assertEquals;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Drives erdos.redis-mapper as a Clojure caller does, against Redis on 127.0.0.1:6379.
 */
public class RedisMapperTest{

static final IFn loadString = Clojure.var("clojure.core","load-string");

static void check(String forms){
	// The expression must give exactly true, so a merely truthy result such as a map fails. in-ns
	// runs first so that the names referred from erdos.redis-mapper resolve.
	assertEquals(forms,Boolean.TRUE,loadString.invoke("(in-ns 'erdos.redis-mapper-test) " + forms));
}

@BeforeClass
public static void defineModel(){
	loadString.invoke("(ns erdos.redis-mapper-test (:require [erdos.redis-mapper :refer :all] [taoensso.carmine :as car]))"
			+ "(defmodel user :indexes [:email] :validate :email)");
}

@Test
public void wcarRoundTrip(){
	check("(= [\"OK\" \"v\"] (wcar* (car/set \"test:k\" \"v\") (car/get \"test:k\")))");
}

@Test
public void configRouting(){
	// Port 1 is expected to refuse the connection. The finally clause unbinds the config, so the
	// following request still reaches the server.
	check("(and (try (set-redis-config! {:spec {:port 1}}) (wcar* (car/get \"test:k\")) false"
			+ " (catch Exception e true) (finally (clear-redis-config!)))"
			+ " (= \"OK\" (wcar* (car/set \"test:k\" \"v\"))))");
}

@Test
public void ids(){
	check("(and (instance? Long (->id (int 3))) (= 12 (->id \"12\")) (= 5 (->id (with-meta {} {:id 5}))) (nil? (->id {}))"
			+ " (= 7 (->id! 7)) (try (->id! {}) false (catch IllegalArgumentException e true)))");
}

@Test
public void keyMacros(){
	check("(and (= \"user:3\" (path-by-id :user 3)) (= \"user:email:a@x\" (path-by-idx :user :email \"a@x\")))");
}

@Test
public void persistAndGet(){
	check("(let [u (persist! (->user {:email \"ann@x\" :name \"Ann\"})) got (get-user (str (->id u)))]"
			+ " (and (= u got) (= {:table :user :id (->id u)} (meta u) (meta got))))");
}

@Test
public void changedObjectMovesBetweenIndexSets(){
	// Random emails keep index sets from earlier runs out of the result. The last persist! of an
	// unchanged object checks that its id stays in the set.
	check("(let [e1 (str (random-uuid)) e2 (str (random-uuid)) u (persist! (->user {:email e1}))"
			+ " u2 (persist! (assoc u :email e2))]"
			+ " (and (= (->id u) (->id u2)) (= [] (get-user-by :email e1)) (= [u2] (get-user-by :email e2))"
			+ " (= [u2] (do (persist! u2) (get-user-by :email e2)))))");
}

@Test
public void validateRefusesAndUnsafeStores(){
	check("(let [bad (->user {:name \"no email\"})]"
			+ " (and (try (persist! bad) false (catch clojure.lang.ExceptionInfo e (= bad (:obj (ex-data e)))))"
			+ " (= bad (get-user (->id (persist!-unsafe bad))))))");
}

@Test
public void revert(){
	// The counter never hands out an id of -1, so nothing is stored under user:-1 and revert gives
	// nil.
	check("(let [u (persist! (->user {:email \"r@x\" :name \"R\"})) r (revert (assoc u :name \"changed\"))]"
			+ " (and (= u r) (= (meta u) (meta r)) (nil? (revert (with-meta {} {:table :user :id -1})))"
			+ " (try (revert (->user {})) false (catch IllegalArgumentException e true))))");
}
}
