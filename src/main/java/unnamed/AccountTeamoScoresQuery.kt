/*
 * Defines a GraphQL query that takes no variables and asks for the current account's teamo survey
 * results: id, description, points and title. The Apollo runtime takes the id, the document text
 * and the root field from it, and parses responses through AccountTeamoScoresDataAdapter into
 * Data, then My, Teamo and SurveyResult.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class AccountTeamoScoresQuery : Query<AccountTeamoScoresQuery.Data> {

    override fun id(): String = "a6944b1c9b52f1a60e4f7250a274209ca8b19d00d07d2ebc96dac69a769846d0"

    override fun name(): String = "AccountTeamoScoresQuery"

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * There are no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {}

    override fun adapter(): Adapter<Data> = AccountTeamoScoresDataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", ApolloDefinitions.queryType)
        .selections(AccountTeamoSelections.selections())
        .build()

    /**
     * With no state, any two instances are equal, and hashCode hashes the class to match.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = AccountTeamoScoresQuery::class.hashCode()

    data class Data(val my: My): Query.Data

    data class My(val teamo: Teamo?)

    /**
     * Both the list and its items may be null.
     */
    data class Teamo(val surveyResults: List<SurveyResult?>?)

    data class SurveyResult(
        val id: Int,
        val description: String,
        val points: Int,
        val title: String
    )

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "query AccountTeamoScoresQuery { my { teamo { surveyResults { id description points title } } } }"
    }
}
