/*
 * Holds one shared GraphQL interface type descriptor named ChatMessage.
 */
package unnamed

import com.apollographql.apollo.api.InterfaceType

class ChatMessageInterfaceType  {

    companion object {
        public val chatMessageType: InterfaceType = InterfaceType.Builder("ChatMessage").build()
    }
}
