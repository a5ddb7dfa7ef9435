/*
 * Holds the chat endpoint URLs and API version, storing them raw and normalizing trailing slashes
 * on every read. REST and datastore URLs end with exactly one slash, and the WebSocket URL ends
 * with none. The public constructor points REST and WebSocket at one host, and the internal one
 * then overrides the WebSocket URL, datastore, headers and route flag. Equality and hashing
 * compare the normalized values.
 */
package edna.chatcenter.core.config.transport

import edna.chatcenter.core.models.enums.ChatApiVersion

class ChatTransportConfig(
    cloudHost: String,
    val apiVersion: ChatApiVersion = ChatApiVersion.defaultApiVersionEnum
) {

    internal var datastore: String = ""
        get() {
            return normalizeRestUrl(field)
        }
    internal var newRoutesEnabled: Boolean = true
    internal var rest: String = cloudHost
        get() {
            return normalizeRestUrl(field)
        }
    internal var websocket: String = cloudHost
        get() = normalizeWebsocketUrl(field) 

    internal var dataStoreHTTPHeaders: Map<String, String> = mapOf()

    /**
     * Passes rest to the primary constructor as the host, so websocket starts as rest and is
     * replaced right after. Null headers become an empty map.
     */
    internal constructor(
        rest: String,
        webSocket: String,
        dataStore: String,
        dataStoreHTTPHeaders: Map<String, String>?,
        newRoutesEnabled: Boolean = true,
        apiVersion: ChatApiVersion = ChatApiVersion.defaultApiVersionEnum
    ) : this(rest, apiVersion) {
        this.websocket = webSocket
        this.datastore = dataStore
        this.dataStoreHTTPHeaders = dataStoreHTTPHeaders ?: mapOf()
        this.newRoutesEnabled = newRoutesEnabled
    }

    private fun normalizeRestUrl(url: String) : String {
        return url.dropLastWhile { it == '/' } + "/"
    }
    private fun normalizeWebsocketUrl(url: String) : String {
        return url.dropLastWhile { it == '/' }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check rejects null and subclasses.
        if (javaClass != other?.javaClass) return false

        other as ChatTransportConfig

        if (apiVersion != other.apiVersion) return false
        if (rest != other.rest) return false
        if (websocket != other.websocket) return false
        if (datastore != other.datastore) return false
        if (dataStoreHTTPHeaders != other.dataStoreHTTPHeaders) return false
        if (newRoutesEnabled != other.newRoutesEnabled) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes the same six fields as equals, read through their normalizing getters, so configs
        // that differ only in trailing slashes hash alike.
        var result = apiVersion.hashCode()
        result = 31 * result + rest.hashCode()
        result = 31 * result + websocket.hashCode()
        result = 31 * result + datastore.hashCode()
        result = 31 * result + dataStoreHTTPHeaders.hashCode()
        result = 31 * result + newRoutesEnabled.hashCode()
        return result
    }

}
