/*
 * Declares the GraphQL object type FilterOptionDatingGoal, which implements the filter option
 * interface type.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class DatingGoalFilterOptionType {
    companion object {
        val type: ObjectType = ObjectType.Builder("FilterOptionDatingGoal")
                .interfaces(listOf(FilterOptionInterfaceType.type))
                .build()
    }
}
