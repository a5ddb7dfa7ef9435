/*
 * Holds one shared Apollo ObjectType for the GraphQL type named Ui.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class UiTypeHolder {
    companion object {
        val UI_TYPE: ObjectType = ObjectType.Builder("Ui").build()
    }
}
