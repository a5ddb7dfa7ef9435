package unnamed

import ru.lorrevio.client.gcm.PushTokenType

/** A push token and the push service (FCM/HCM) it was issued by; EdnaRepository hands it to the chat SDK. */
data class PushToken(
    val value: String,
    val type: PushTokenType
)
