package unnamed

import com.apollographql.apollo.api.CustomScalarType

/**
 * The GraphQL scalar MessageId (a chat message's id, number or string as the server sends it).
 */
class MessageIdType {
    companion object {
        val type: CustomScalarType = CustomScalarType("MessageId", "kotlin.Any")
    }
}
