/*
 * Compiled selection set for the searchUpdateFilters mutation field, which takes the filter
 * variable as its argument and selects a non-null string mutationId.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

object SearchUpdateQuery {
    private val MUTATION_ID_SELECTIONS: List<CompiledSelection> = listOf(
        CompiledField.Builder("mutationId", StringScalarTypes.stringType.notNull()).build()
    )

    /**
     * CompiledVariable points to the operation variable named filter, so any operation using these
     * selections must declare a variable with that name.
     */
    val SEARCH_UPDATE_SELECTIONS: List<CompiledSelection> = listOf(
        CompiledField.Builder("searchUpdateFilters", UpdateFiltersOutputType.type.notNull())
            .arguments(
                listOf(
                    CompiledArgument.Builder(MutationArguments.filter)
                        .value(CompiledVariable("filter"))
                        .build()
                )
            )
            .selections(MUTATION_ID_SELECTIONS)
            .build()
    )
}
