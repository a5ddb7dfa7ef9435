/*
 * Declares the Apollo object type named SetCountriesVisibilityOutput.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class SetCountriesVisibilityOutputType {
    companion object {
        val TYPE: ObjectType = ObjectType.Builder("SetCountriesVisibilityOutput").build()
    }
}
