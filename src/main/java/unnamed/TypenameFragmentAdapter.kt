/*
 * Reads and writes an Apollo InterestNode whose fields come from a fragment. The __typename is
 * read on its own, and then the same JSON object is passed to the fragment adapter.
 */
package unnamed

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object InterestNodeTypenameFragmentAdapter : Adapter<AccountQuery.InterestNode> {
    val typenameFieldNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.InterestNode {
        var typename: String? = null
        // selectName returns 0 only while the next name is __typename. Any other name, or the end
        // of the object, stops the loop.
        while (reader.selectName(typenameFieldNames) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Rewinding returns the reader to the start of the object, so the fragment adapter sees
        // every field, including those the loop passed.
        reader.rewind()
        val myInterestFragment =
            MyInterestFragmentImpl_ResponseAdapter.MyInterestFragment.fromJson(reader, customScalarAdapters)
        return AccountQuery.InterestNode(
            typename ?: missingField(reader, "__typename"),
            myInterestFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AccountQuery.InterestNode
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        MyInterestFragmentImpl_ResponseAdapter.MyInterestFragment.toJson(
            writer,
            customScalarAdapters,
            value.myInterestFragment
        )
    }
}
