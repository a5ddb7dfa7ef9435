/*
 * Turns the mutation's JSON answer into the nested Data, Draft and Result classes and writes them
 * back in the same shape. Each level reads its single expected name and hands the nested object to
 * the next adapter. It fails through missingField if that name never appears, and the contact
 * itself goes to ConversationAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Reads SaveDraftMutation.Data: { draft { result { contact { ...ChatContactCustom } } } }; the
 * contact's fields go through ConversationAdapter.
 */
object SaveDraftMutationDataAdapter : Adapter<SaveDraftMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveDraftMutation.Data {
        var draft: SaveDraftMutation.Draft? = null
        // The loop runs while selectName gives 0, meaning the next name is "draft", and stops on
        // any other result. A repeated "draft" replaces the earlier value.
        while (reader.selectName(listOf("draft")) == 0) {
            draft = DraftAdapter.obj().fromJson(reader, customScalarAdapters)
        }
        return SaveDraftMutation.Data(draft ?: missingField(reader, "draft"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveDraftMutation.Data) {
        writer.name("draft")
        // obj() wraps the nested adapter so the draft is written as its own JSON object, opened
        // and closed around its fields.
        DraftAdapter.obj().toJson(writer, customScalarAdapters, value.draft)
    }

    private object DraftAdapter : Adapter<SaveDraftMutation.Draft> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveDraftMutation.Draft {
            var result: SaveDraftMutation.Result? = null
            while (reader.selectName(listOf("result")) == 0) {
                result = ResultAdapter.obj().fromJson(reader, customScalarAdapters)
            }
            return SaveDraftMutation.Draft(result ?: missingField(reader, "result"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveDraftMutation.Draft) {
            writer.name("result")
            ResultAdapter.obj().toJson(writer, customScalarAdapters, value.result)
        }
    }

    private object ResultAdapter : Adapter<SaveDraftMutation.Result> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveDraftMutation.Result {
            var contact: ChatContactCustom? = null
            while (reader.selectName(listOf("contact")) == 0) {
                // ConversationAdapter reads the fields of the ChatContactCustom fragment that the
                // document spreads into contact.
                contact = ConversationAdapter.obj().fromJson(reader, customScalarAdapters)
            }
            return SaveDraftMutation.Result(contact ?: missingField(reader, "contact"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveDraftMutation.Result) {
            writer.name("contact")
            ConversationAdapter.obj().toJson(writer, customScalarAdapters, value.contact)
        }
    }
}
