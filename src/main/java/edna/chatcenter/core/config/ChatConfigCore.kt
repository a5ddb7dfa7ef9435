/*
 * Groups the transport and network configs with chat behaviour settings. These are two socket
 * keep-alive flags that stay mutable, a history loading count defaulting to 30, and whether the
 * client's full name is shown in messages.
 */
package edna.chatcenter.core.config

import edna.chatcenter.core.config.transport.ChatNetworkConfig
import edna.chatcenter.core.config.transport.ChatTransportConfig

open class ChatConfigCore internal constructor(
    val transportConfig: ChatTransportConfig,
    val networkConfig: ChatNetworkConfig,
    var keepWebSocketActive: Boolean = false,
    var keepSocketActiveDuringOperatorSession: Boolean = false,
    val historyLoadingCount: Int = 30,
    val isShowClientFullNameInMessage: Boolean =
        true
) {
     /**
      * Not a constructor parameter, so it is set after construction and starts off false.
      */
     var enableHttpStandardLogging = false
}
