/*
 * Converts a profile InterestNode between JSON and Kotlin for Apollo. fromJson collects
 * interestId, text and matchMy as they arrive and then requires the first two. interestId and text
 * are non-null in the result, while matchMy may stay null. toJson writes the three fields back in
 * a fixed order without opening an object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import unnamed.ProfileQuery.InterestNode

public object InterestNodeAdapter : Adapter<InterestNode> {
    /**
     * Indices 0, 1 and 2 of this list select interestId, text and matchMy in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = ListUtils.listOf(*arrayOf("interestId", "text", "matchMy"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InterestNode {
        var interestId: Int? = null
        var text: String? = null
        var matchMy: Boolean? = null
        while (true) {
            val selectName = reader.selectName(RESPONSE_NAMES)
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        // Any other selectName result ends the read loop.
                        break
                    }
                    matchMy = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                } else {
                    text = StringAdapter.fromJson(reader, customScalarAdapters)
                }
            } else {
                interestId = IntAdapter.fromJson(reader, customScalarAdapters)
            }
        }
        // interestId is checked before text, so when both are missing the reported field is
        // interestId. missingField returns Nothing and throws, which is why no value is returned
        // on those branches.
        if (interestId != null) {
            if (text == null) {
                missingField(reader, "text")
            } else {
                return InterestNode(interestId, text, matchMy)
            }
        } else {
            missingField(reader, "interestId")
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InterestNode) {
        writer.name("interestId")
        IntAdapter.toJson(writer, customScalarAdapters, value.interestId)
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
        writer.name("matchMy")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.matchMy)
    }
}
