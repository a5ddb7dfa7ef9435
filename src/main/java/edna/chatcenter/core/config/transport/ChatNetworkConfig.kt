/*
 * Groups the HTTP, WebSocket and SSL pinning settings, each starting from its default config.
 */
package edna.chatcenter.core.config.transport

data class ChatNetworkConfig(
    var httpConfig: HTTPConfig = HTTPConfig(),
    var wsConfig: WSConfig = WSConfig(),
    var sslPinning: SSLPinningConfig = SSLPinningConfig()
)
