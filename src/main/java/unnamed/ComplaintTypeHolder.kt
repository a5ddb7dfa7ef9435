/*
 * Builds the ComplaintType GraphQL object type once and returns that same instance on every call.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class ComplaintTypeHolder {

    companion object {
        private val COMPLAINT_TYPE = ObjectType.Builder("ComplaintType").build()

        fun getComplaintType() = COMPLAINT_TYPE
    }

}
