/*
 * Builds a single ObjectType named ChatContact once and always returns that same instance.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class ChatContactHolder{
    companion object{
        private val CHAT_CONTACT: ObjectType = ObjectType.Builder("ChatContact").build()

        fun getChatContactType(): ObjectType{
            return CHAT_CONTACT
        }
    }


}
