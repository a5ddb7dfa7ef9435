/*
 * Holds one Apollo ObjectType named AddComplaintOutput, built once with only its name.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class AddComplaintOutputType {
    companion object {
        val type: ObjectType = ObjectType.Builder("AddComplaintOutput")
            .build()
    }
}
