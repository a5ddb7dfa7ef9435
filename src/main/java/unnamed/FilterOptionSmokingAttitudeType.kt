/*
 * Defines the GraphQL object type FilterOptionSmokingAttitude, declared to implement the interface
 * held by FilterOptionType.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public class FilterOptionSmokingAttitudeType {
    companion object {
        public val filterOptionSmokingAttitudeType: ObjectType = ObjectType.Builder("FilterOptionSmokingAttitude").interfaces(ListFactory.listOf(FilterOptionType.filterOptionType)).build()
    }
}
