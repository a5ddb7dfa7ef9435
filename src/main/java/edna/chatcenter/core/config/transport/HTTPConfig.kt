/*
 * Holds the HTTP connection, download and upload timeouts, each defaulting to 30.
 */
package edna.chatcenter.core.config.transport

data class HTTPConfig(
    val connectionTimeout: Int = 30,
    val downloadTimeout: Int = 30,
    val uploadTimeout: Int = 30
)
