/*
 * Holds the Apollo object type descriptor named HitListProfile as a single shared companion value.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class HitListProfileType {
    companion object {
        public val type = ObjectType.Builder("HitListProfile").build()
    }
}
