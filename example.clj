(ns example (:require [erdos.redis-mapper :refer :all]))

(set-redis-config! {:spec {:host "127.0.0.1" :port 6379}})
(defmodel user :indexes [:email] :validate :email)

(def ann (persist! (->user {:name "Ann" :email "ann@example.org"})))
(def bob (persist! (->user {:name "Bob" :email "bob@example.org"})))
(println "stored:" ann (meta ann) bob (meta bob))
(println "fetched:" (get-user (->id ann)))
(def ann2 (persist! (assoc ann :email "ann@example.net")))
(println "by old email:" (get-user-by :email "ann@example.org"))
(println "by new email:" (get-user-by :email "ann@example.net"))
(println "reverted:" (revert (assoc ann2 :name "Anna")))
(println "refused:" (try (persist! (->user {:name "Nobody"})) (catch Exception e (ex-message e))))
