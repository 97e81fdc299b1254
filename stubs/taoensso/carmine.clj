;; Stand-in for the part of Carmine (taoensso.carmine) that erdos.redis-mapper calls: each command
;; gives its request, and wcar sends the requests to Redis through Jedis.
(ns taoensso.carmine
  (:refer-clojure :exclude [get set])
  (:import (redis.clients.jedis Jedis Protocol Protocol$Command)))

(defn- reply [x]
  (cond (bytes? x) (String. ^bytes x "UTF-8")
        (instance? java.util.List x) (mapv reply x)
        :else x))

(defn wcar [conn & requests]
  (let [{:keys [host port] :or {host Protocol/DEFAULT_HOST port Protocol/DEFAULT_PORT}} (:spec conn)]
    (with-open [jedis (Jedis. host (int port))]
      (let [replies (mapv (fn [[command & args]]
                            (reply (.sendCommand jedis command (into-array String (map str args)))))
                          requests)]
        (if (next replies) replies (first replies))))))

(defn- request [command] (fn [& args] (into [command] args)))
(def get (request Protocol$Command/GET))
(def set (request Protocol$Command/SET))
(def incr (request Protocol$Command/INCR))
(def sadd (request Protocol$Command/SADD))
(def srem (request Protocol$Command/SREM))
(def smembers (request Protocol$Command/SMEMBERS))
