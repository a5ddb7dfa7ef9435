/*
 * Fetches the user's chat auto-delete period in days through Apollo and turns the JSON answer into
 * the nested data classes Data, My, Settings and Chat. Reading runs down a chain of private
 * adapters, each taking its one field by name and handing the nested object to the next; toJson
 * walks the same chain down. rootSelections spells out the same field tree for Apollo, reached
 * through rootField, so QUERY_DOCUMENT, the adapters and rootSelections must name the same fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.obj

/**
 * The chat settings that GraphQlApi.getChatSettings asks for and ChatSettingsAdapter reads:
 * my.settings.chat.autoDeleteContactInDays. Takes no variables.
 */
class ChatSettingsQuery : Query<ChatSettingsQuery.Data> {

    /**
     * obj() wraps DataAdapter so the wrapper opens and closes the JSON object; DataAdapter and the
     * nested adapters only see field names and values.
     */
    override fun adapter(): Adapter<Data> = DataAdapter.obj()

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
     * The root is a field named data of the query type, whose children are rootSelections.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ApolloDefinitions.queryType)
            .selections(selections = rootSelections)
            .build()

    /**
     * With no variables every instance asks the same thing, so any two ChatSettingsQuery objects
     * are equal and share one hash code.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == ChatSettingsQuery::class

    override fun hashCode(): Int = ChatSettingsQuery::class.hashCode()

    data class Data(val my: My) : Query.Data

    data class My(val settings: Settings)

    data class Settings(val chat: Chat)

    data class Chat(val autoDeleteContactInDays: Int)

    private object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var my: My? = null
            while (true) {
                // selectName gives the index of the next listed name, 0 for my, and -1 once the
                // object has no more names, which ends the loop; names not in the list are
                // skipped.
                when (reader.selectName(listOf("my"))) {
                    // A repeated my key overwrites the earlier value.
                    0 -> my = MyAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField throws, so an answer without my fails rather than building Data with a
            // null.
            return Data(my ?: missingField(reader, "my"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            // Only the name is written here; the obj() wrapper of MyAdapter writes the braces
            // around settings.
            writer.name("my")
            MyAdapter.obj().toJson(writer, customScalarAdapters, value.my)
        }
    }

    private object MyAdapter : Adapter<My> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): My {
            var settings: Settings? = null
            while (true) {
                when (reader.selectName(listOf("settings"))) {
                    0 -> settings = SettingsAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Same pattern as DataAdapter one level down: a missing settings throws.
            return My(settings ?: missingField(reader, "settings"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: My) {
            writer.name("settings")
            SettingsAdapter.obj().toJson(writer, customScalarAdapters, value.settings)
        }
    }

    private object SettingsAdapter : Adapter<Settings> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Settings {
            var chat: Chat? = null
            while (true) {
                when (reader.selectName(listOf("chat"))) {
                    0 -> chat = ChatAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Settings(chat ?: missingField(reader, "chat"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Settings) {
            writer.name("chat")
            ChatAdapter.obj().toJson(writer, customScalarAdapters, value.chat)
        }
    }

    private object ChatAdapter : Adapter<Chat> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Chat {
            var days: Int? = null
            while (true) {
                when (reader.selectName(listOf("autoDeleteContactInDays"))) {
                    // IntAdapter reads the value as an int, so a JSON null in this field fails
                    // here instead of at missingField.
                    0 -> days = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Example: {"autoDeleteContactInDays": 30} gives Chat(30); {} throws as a missing
            // field.
            return Chat(days ?: missingField(reader, "autoDeleteContactInDays"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Chat) {
            writer.name("autoDeleteContactInDays")
            IntAdapter.toJson(writer, customScalarAdapters, value.autoDeleteContactInDays)
        }
    }

    companion object {
        const val OPERATION_NAME = "ChatSettings"

        /**
         * Identifies this operation alongside QUERY_DOCUMENT; the two must change together.
         */
        const val OPERATION_ID = "9ee1b1f3b458f644963aab3c71d8f4374a644d8aaa47a2e6256b48aa72a0f63a"

        const val QUERY_DOCUMENT =
            "query ChatSettings { my { settings { chat { autoDeleteContactInDays } } } }"

        /**
         * Each field is non-null, matching the adapters, which throw on a missing value; the type
         * names label the selections, and autoDeleteContactInDays is the only leaf.
         */
        private val rootSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(name = "my", type = ObjectType.Builder(name = "My").build().notNull())
                .selections(
                    listOf(
                        CompiledField.Builder(name = "settings", type = SettingsType.getType().notNull())
                            .selections(
                                listOf(
                                    CompiledField.Builder(
                                        name = "chat",
                                        type = ObjectType.Builder(name = "MyChatSettings").build().notNull()
                                    ).selections(
                                        listOf(
                                            CompiledField.Builder(
                                                name = "autoDeleteContactInDays",
                                                type = IntScalar.intType.notNull()
                                            ).build()
                                        )
                                    ).build()
                                )
                            ).build()
                    )
                ).build()
        )
    }
}
