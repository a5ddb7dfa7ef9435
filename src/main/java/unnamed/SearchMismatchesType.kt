/*
 * Holds one shared Apollo ObjectType built for the type named SearchMismatches.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public class SearchMismatchesType {

    public companion object {
        val type: ObjectType = ObjectType.Builder("SearchMismatches").build()
    }
}
