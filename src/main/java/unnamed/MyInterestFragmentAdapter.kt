/*
 * Reads and writes the interestId and text fields of a MyInterestFragment, storing interestId in
 * the id property.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads and writes the fields of MyInterestFragment from the object that spreads it.
 */
object MyInterestFragmentAdapter : Adapter<MyInterestFragment> {
    private val RESPONSE_NAMES = listOf("interestId", "text")

    /**
     * Example: {"interestId":12,"text":"Chess"} yields MyInterestFragment(id = 12L, text =
     * "Chess"). An absent key throws through missingField, which reports the JSON name interestId
     * rather than id.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyInterestFragment {
        var _id: Long? = null
        var _text: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
                1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return MyInterestFragment(
            id = _id ?: missingField(reader, "interestId"),
            text = _text ?: missingField(reader, "text"),
        )
    }

    /**
     * Writes id back under interestId so the output uses the same names fromJson expects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyInterestFragment) {
        writer.name("interestId")
        LongAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
}
