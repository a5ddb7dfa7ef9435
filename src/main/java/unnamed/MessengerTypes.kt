/*
 * Builds, once, an Apollo object type named Messenger and an argument definition named userId;
 * both getters hand back those same shared instances on every call.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class MessengerTypes {
    companion object {
        private const val USER_ID_ARGUMENT_NAME = "userId"
        private val USER_ID_ARGUMENT =
            CompiledArgumentDefinition.Builder(USER_ID_ARGUMENT_NAME).build()

        private val MESSENGER_TYPE = ObjectType.Builder("Messenger").build()

        fun getMessengerType() = MESSENGER_TYPE

        fun getUserIdArgument() = USER_ID_ARGUMENT
    }
}
