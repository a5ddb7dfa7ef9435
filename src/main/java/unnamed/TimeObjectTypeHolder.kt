/*
 * Builds the GraphQL object type named Time once and returns that same instance on every read.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class TimeObjectTypeHolder {
    companion object {

        private val TIME_TYPE_VALUE = ObjectType.Builder("Time").build()

        @JvmStatic
        val type: ObjectType
            get() = TIME_TYPE_VALUE
    }
}
