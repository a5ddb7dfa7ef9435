/*
 * Holds one shared Apollo ObjectType descriptor named ChatLimitsType.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class ChatLimitsTypeHolder {
    companion object {
        val chatLimitsType: ObjectType = ObjectType.Builder("ChatLimitsType").build()
    }
}
