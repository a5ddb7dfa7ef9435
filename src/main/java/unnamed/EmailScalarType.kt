/*
 * Holds an Apollo custom scalar named Email, mapped to kotlin.Any.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarType

class EmailScalarType {
    companion object EmailScalarCompanion {
        val emailType = CustomScalarType("Email", "kotlin.Any")
    }
}
