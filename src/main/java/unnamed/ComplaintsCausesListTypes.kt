/*
 * Holds the schema descriptors for the violatorId argument and the ComplaintsCausesList object
 * type, each built once in the companion object.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class ComplaintsCausesListTypes {
    companion object {
        val VIOLATOR_ID_ARGUMENT = CompiledArgumentDefinition.Builder("violatorId").build()
        val COMPLAINTS_CAUSES_LIST_TYPE = ObjectType.Builder("ComplaintsCausesList").build()
    }
}
