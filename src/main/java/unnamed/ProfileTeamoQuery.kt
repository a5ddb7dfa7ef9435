/*
 * Builds a GraphQL query, run through Apollo Kotlin, that fetches one user's compatibility score
 * and survey results by user id. serializeVariables writes the single userId variable. The
 * response JSON is parsed top-down: DataAdapter hands the my object to MyAdapter, then
 * SurveyResultsAdapter, then one SurveyResultAdapter call per list element. The companion's
 * compiled selections and QUERY_DOCUMENT describe the same tree, so a change to one needs the same
 * change to the other and to the adapters.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * A user's Teamo compatibility and survey scores (GraphQlApi.getProfileTeamoResult). Its document
 * was not in the tree: the fields are those of the Apollo 2 ProfileTeamoScoresQuery (user(userId)
 * { teamo { compatibility surveyResult { id description points title } } }), aliased to the names
 * GraphQlApi reads (data.my.surveyResults, handed to ProfileTeamoResultAdapter). The operation id
 * is the SHA-256 of the document.
 */
data class ProfileTeamoQuery(
    val userId: String,
) : Query<ProfileTeamoQuery.Data> {

    /**
     * Returns the stored constant rather than hashing document() at run time, so OPERATION_ID must
     * be updated whenever QUERY_DOCUMENT changes.
     */
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = QUERY_DOCUMENT

    /**
     * obj() wraps DataAdapter so the wrapper opens and closes the surrounding JSON object; the
     * inner adapters only handle the field names and values inside it.
     */
    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    /**
     * Root of the compiled field tree, typed as the schema's query type; Apollo walks
     * rootSelections from here when it maps the response to fields.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ApolloDefinitions.queryType)
            .selections(selections = rootSelections)
            .build()

    /**
     * Writes only the name and value, inside the object the caller provides; withDefaultValues is
     * not used because the single variable has no default and is always sent.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("userId")
        StringAdapter.toJson(writer, customScalarAdapters, userId)
    }

    /**
     * my is the user (null for an unknown user).
     */
    data class Data(val my: My?) : Query.Data

    /**
     * surveyResults is the user's teamo (null when there is none).
     */
    data class My(val surveyResults: SurveyResults?)

    /**
     * compatibility may be null, and so may the list, but every element of the list is non-null.
     */
    data class SurveyResults(
        val compatibility: Int?,
        val surveyResult: List<SurveyResult>?,
    )

    /**
     * Every field is required; if any key is absent from an element, parsing of the whole response
     * fails.
     */
    data class SurveyResult(
        val id: Int,
        val description: String,
        val points: Int,
        val title: String,
    )

    private object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var my: My? = null
            while (true) {
                // selectName returns the index of the next listed key and skips keys it does not
                // list; it returns -1 once the object has no more names, which ends the loop. If
                // the key never appears, my stays null.
                when (reader.selectName(listOf("my"))) {
                    0 -> my = MyAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Data(my)
        }

        /**
         * A null my is written as JSON null through nullable(); obj() supplies the braces around
         * this field.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("my")
            MyAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.my)
        }
    }

    private object MyAdapter : Adapter<My> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): My {
            var surveyResults: SurveyResults? = null
            while (true) {
                when (reader.selectName(listOf("surveyResults"))) {
                    // For example, {"my":{"surveyResults":null}} yields My(null) rather than an
                    // error.
                    0 -> surveyResults = SurveyResultsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return My(surveyResults)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: My) {
            writer.name("surveyResults")
            SurveyResultsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.surveyResults)
        }
    }

    private object SurveyResultsAdapter : Adapter<SurveyResults> {
        private val RESPONSE_NAMES = listOf("compatibility", "surveyResult")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SurveyResults {
            var compatibility: Int? = null
            var surveyResult: List<SurveyResult>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Unlike IntAdapter, this adapter accepts a JSON null for the score.
                    0 -> compatibility = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() returns null for a JSON null; otherwise list() reads an array and
                    // passes each element to SurveyResultAdapter through obj().
                    1 -> surveyResult = SurveyResultAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SurveyResults(compatibility, surveyResult)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SurveyResults) {
            writer.name("compatibility")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.compatibility)
            writer.name("surveyResult")
            SurveyResultAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.surveyResult)
        }
    }

    private object SurveyResultAdapter : Adapter<SurveyResult> {
        private val RESPONSE_NAMES = listOf("id", "description", "points", "title")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SurveyResult {
            // Nullable holders let the keys arrive in any order; they are checked for presence
            // only after the loop.
            var id: Int? = null
            var description: String? = null
            var points: Int? = null
            var title: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> points = IntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField returns Nothing, so it must throw. For example,
            // {"id":1,"points":3,"title":"a"} fails on description.
            return SurveyResult(
                id = id ?: missingField(reader, "id"),
                description = description ?: missingField(reader, "description"),
                points = points ?: missingField(reader, "points"),
                title = title ?: missingField(reader, "title"),
            )
        }

        /**
         * Writes the fields in the same order as RESPONSE_NAMES; every value is non-null, so the
         * plain adapters suffice.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SurveyResult) {
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("description")
            StringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("points")
            IntAdapter.toJson(writer, customScalarAdapters, value.points)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
        }
    }

    companion object {
        const val OPERATION_NAME = "ProfileTeamo"

        const val OPERATION_ID = "a527acbc769437392c3197503f260f05b8b785ee10e85b42d9bba0711b1c6c34"

        /**
         * The \$ escapes keep Kotlin from treating $userId as a string template, so the literal
         * variable reference reaches the server. The aliases my and surveyResults rename the
         * response keys, which is why the adapters look for those names instead of user and teamo.
         */
        const val QUERY_DOCUMENT =
            "query ProfileTeamo(\$userId: UserId!) { my: user(userId: \$userId) { surveyResults: teamo { compatibility surveyResult { id description points title } } } }"

        /**
         * Each field is marked notNull to match the non-null properties of SurveyResult.
         */
        private val surveyResultSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(name = "id", type = IntScalar.intType.notNull()).build(),
            CompiledField.Builder(name = "description", type = StringScalarTypes.stringType.notNull()).build(),
            CompiledField.Builder(name = "points", type = IntScalar.intType.notNull()).build(),
            CompiledField.Builder(name = "title", type = StringScalarTypes.stringType.notNull()).build(),
        )

        /**
         * notNull().list() makes the elements non-null and leaves the list itself nullable, the
         * same shape SurveyResultsAdapter reads.
         */
        private val teamoSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(name = "compatibility", type = IntScalar.intType).build(),
            CompiledField.Builder(name = "surveyResult", type = SurveyResultType.type.notNull().list())
                .selections(surveyResultSelections).build(),
        )

        /**
         * The field keeps its schema name teamo, with alias("surveyResults") matching the key that
         * MyAdapter reads.
         */
        private val userSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(name = "teamo", type = TeamoProfileType.type).alias("surveyResults")
                .selections(teamoSelections).build(),
        )

        /**
         * The userId argument is bound to the variable rather than a literal, so its value at run
         * time is the one that serializeVariables writes.
         */
        private val rootSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(name = "user", type = UserType.type).alias("my")
                .arguments(
                    listOf(
                        CompiledArgument.Builder(CompiledArgumentDefinition.Builder("userId").build())
                            .value(CompiledVariable("userId")).build(),
                    )
                )
                .selections(userSelections).build(),
        )
    }
}
