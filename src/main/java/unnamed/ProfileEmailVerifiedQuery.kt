/*
 * Describes the ProfileEmailVerified operation to the Apollo client. document() gives the query
 * text, id() and name() its identifiers, and adapter() the parser of the response. rootField()
 * gives a compiled selection tree that repeats the document's my/user/settings/isEmailVerified
 * path, with each field non-null. Data, My, User and Settings are the nested result types that
 * parsing produces.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.obj

/**
 * The query that GraphQlApi.checkPromoStatus runs: my.user.settings.isEmailVerified, read by
 * ProfileQueryDataAdapter. Takes no variables.
 */
class ProfileEmailVerifiedQuery : Query<ProfileEmailVerifiedQuery.Data> {

    override fun adapter(): Adapter<Data> = ProfileQueryDataAdapter.obj()

    override fun document(): String = QUERY_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * Writes nothing, as the query declares no variables.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
    }

    /**
     * Places rootSelections under a field named "data" of the query type.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ApolloDefinitions.queryType)
            .selections(selections = rootSelections)
            .build()

    /**
     * Any two instances are equal, and hashCode is the class's own, since an instance carries no
     * variables that could tell them apart.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == ProfileEmailVerifiedQuery::class

    override fun hashCode(): Int = ProfileEmailVerifiedQuery::class.hashCode()

    data class Data(val my: My) : Query.Data

    data class My(val user: User)

    data class User(val settings: Settings)

    data class Settings(val isEmailVerified: Boolean)

    companion object {
        const val OPERATION_NAME = "ProfileEmailVerified"

        const val OPERATION_ID = "0884002fdc7aa0f1dae45f3a4ca4ecd02e120f2a5077f5b7e646f935d3eb1101"

        const val QUERY_DOCUMENT = "query ProfileEmailVerified { my { user { settings { isEmailVerified } } } }"

        /**
         * Each level is marked notNull to match the non-null fields of the result classes; the
         * type names My, User and UserSettings only label the compiled objects.
         */
        private val rootSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder("my", ObjectType.Builder("My").build().notNull()).selections(
                listOf(
                    CompiledField.Builder("user", ObjectType.Builder("User").build().notNull()).selections(
                        listOf(
                            CompiledField.Builder("settings", ObjectType.Builder("UserSettings").build().notNull()).selections(
                                listOf(
                                    CompiledField.Builder("isEmailVerified", BooleanScalarType.booleanType.notNull()).build()
                                )
                            ).build()
                        )
                    ).build()
                )
            ).build()
        )
    }
}
