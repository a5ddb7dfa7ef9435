/*
 * Declares an Apollo custom scalar named DateTime that maps to java.util.Date, for use by GraphQL
 * code.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarType

class DateTimeScalar {

    companion object {
        val dateTimeScalar = CustomScalarType(
            name = "DateTime",
            className = "java.util.Date"
        )
    }
}
