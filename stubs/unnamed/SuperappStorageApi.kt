// Stand-in for the VK API's mini-app storage (storage.get, storage.getKeys, storage.set on the VK
// API server, not available to this build): the values live in memory, one map for each app.
package unnamed

import io.reactivex.rxjava3.core.Observable
import org.json.JSONArray
import org.json.JSONObject

class SuperappStorageApi {
    private val values = HashMap<Long, LinkedHashMap<String, String>>()

    private fun appValues(appId: Long) = synchronized(values) { values.getOrPut(appId) { LinkedHashMap() } }

    /** The entries of [keys] as objects with "key" and "value"; a key never set has "". */
    fun getValues(vararg keys: String, appId: Long): Observable<JSONArray> = Observable.fromCallable {
        val stored = appValues(appId)
        val result = JSONArray()
        synchronized(stored) {
            keys.forEach { result.put(JSONObject().put("key", it).put("value", stored[it].orEmpty())) }
        }
        result
    }

    /** Up to [count] keys of the app from [offset], in the order they were first set. */
    fun getKeys(appId: Long, offset: Int, count: Int): Observable<JSONArray> = Observable.fromCallable {
        val stored = appValues(appId)
        JSONArray(synchronized(stored) { stored.keys.drop(offset).take(count) })
    }

    /** Sets the value; an empty value removes the key. */
    fun setValue(key: String, value: String, appId: Long): Observable<Boolean> = Observable.fromCallable {
        val stored = appValues(appId)
        synchronized(stored) { if (value.isEmpty()) stored.remove(key) else stored[key] = value }
        true
    }
}
