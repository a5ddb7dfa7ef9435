/*
 * Lists the compiled selection of two non-null fields. id uses IntScalar.intType and text uses
 * StringScalarTypes.STRING_TYPE.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object ProfileSelections {
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = IntScalar.intType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "text",
            type = StringScalarTypes.STRING_TYPE.notNull()
        ).build()
    )
}
