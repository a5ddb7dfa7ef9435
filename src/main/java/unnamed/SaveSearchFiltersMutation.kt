/*
 * Describes the SaveSearchFilters GraphQL mutation for Apollo. It takes one required
 * SearchFilterInput variable and selects only mutationId from searchUpdateFilters. Parsing and
 * variable writing are delegated to SearchUpdateFiltersAdapter and SaveSearchFiltersSerializer,
 * and the field selections are reused from SearchUpdateQuery.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class SaveSearchFiltersMutation(
    val filter: SearchFilterInput,
) : Mutation<SaveSearchFiltersMutation.Data> {
    data class SearchUpdateFilters(
        val mutationId: String,
    )

    /**
     * searchUpdateFilters is non-null, so the response must contain it for Data to be built.
     */
    data class Data(
        val searchUpdateFilters: SearchUpdateFilters,
    ) : Mutation.Data

    /**
     * A fixed operation id handed to Apollo together with the document; it is a literal, not
     * computed from queryText.
     */
    override fun id(): String = "cbe7523cb5dd05098bfa63219f0659a9a1d01caeff07c3a1ee9f23310c0adeaa"

    override fun document(): String = queryText

    override fun name(): String = "SaveSearchFilters"

    /**
     * The selections come from SearchUpdateQuery.SEARCH_UPDATE_SELECTIONS rather than being built
     * here.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = MutationArguments.mutationType)
            .selections(selections = SearchUpdateQuery.SEARCH_UPDATE_SELECTIONS)
            .build()

    /**
     * obj() wraps the adapter so that it reads and writes Data as a JSON object.
     */
    override fun adapter(): Adapter<Data> = SearchUpdateFiltersAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        SaveSearchFiltersSerializer.serialize(
            writer,
            this,
            customScalarAdapters,
            withDefaultValues
        )
    }

    companion object {
        /**
         * The text declares $filter as non-null and selects only mutationId, which matches the
         * single field of SearchUpdateFilters.
         */
        val queryText: String
            get() = "mutation SaveSearchFilters(\$filter: SearchFilterInput!) { searchUpdateFilters(filter: \$filter) { mutationId } }"
    }
}
