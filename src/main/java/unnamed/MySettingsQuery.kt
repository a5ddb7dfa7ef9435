/*
 * Defines a GraphQL query without variables that reads the dndSettings block (mode plus optional
 * timeFrom and timeTo) under my.settings.main. It supplies the query text, a fixed id and a name
 * to the Apollo runtime. The runtime decodes responses into the nested data classes through the
 * data adapter, guided by the root field's selections.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class MySettingsQuery : Query<MySettingsQuery.Data> {
    override fun adapter(): Adapter<Data> = MySettingsQueryDataAdapter.obj()

    override fun document(): String = operationDocument()

    /**
     * All instances are equal, since the query carries no variables; hashCode stays consistent by
     * hashing only the class.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == MySettingsQuery::class

    override fun hashCode(): Int = MySettingsQuery::class.hashCode()

    /**
     * A fixed string handed to the runtime as the operation id; nothing in this class computes it.
     */
    override fun id(): String = "296b6cb42914739848e2f9d7e06b42057db75edf4144e492423c16ec8f6caa6a"

    override fun name(): String = "MySettingsQuery"

    /**
     * The classes nest in the same order as the query text: Data, My, Settings, Main, DndSettings,
     * then the two time objects.
     */
    data class Data(
        val my: My
    ) : Query.Data

    data class My(
        val settings: Settings
    )

    data class Settings(
        val main: Main
    )

    /**
     * dndSettings may be null, and so may timeFrom and timeTo inside it.
     */
    data class Main(
        val dndSettings: DndSettings?
    )

    data class DndSettings(
        val mode: String,
        val timeFrom: TimeFrom?,
        val timeTo: TimeTo?
    )

    data class TimeFrom(
        val hours: Int,
        val minutes: Int,
        val seconds: Int
    )

    data class TimeTo(
        val hours: Int,
        val minutes: Int,
        val seconds: Int
    )

    companion object {
        fun operationDocument(): String =
            "query MySettingsQuery { my { settings { main { dndSettings { mode timeFrom { hours minutes seconds } timeTo { hours minutes seconds } } } } } }"
    }

    /**
     * The root field is named data and has the query type; its child selections must match
     * operationDocument().
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = ApolloDefinitions.queryType
        ).selections(
            selections = MySettingsSelections.MY_SELECTIONS
        ).build()

    // The query takes no variables.
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ): Unit {
    }
}
