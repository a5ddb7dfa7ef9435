/*
 * Builds one Apollo ObjectType named ChatContactConnection once and returns it from the companion.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class ChatContactConnectionType {
    companion object {
        private val connectionType = ObjectType.Builder("ChatContactConnection").build()

        fun getConnectionType(): ObjectType = connectionType
    }
}
