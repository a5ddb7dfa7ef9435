/*
 * Exposes an Apollo ObjectType for the GraphQL type named UpdateContactDraftOutput.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class UpdateContactDraftOutputType {
    companion object {
        val type: ObjectType = ObjectType.Builder("UpdateContactDraftOutput").build()
    }
}
