/*
 * Holds one shared GraphQL object type named AgeRange, built once.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public class AgeRangeType {
    companion object {
        val ageRange: ObjectType = ObjectType.Builder("AgeRange").build()

    }
}
