/*
 * Parses and writes ProfileQuery.PhotoUrlsAlt, which holds four photo URL strings; only xHuge may
 * be null. fromJson loops over field names and stores each recognised value. Once selectName
 * returns an index other than 0 to 3, it checks the required fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ShapeSizesAdapter : Adapter<ProfileQuery.PhotoUrlsAlt> {
    /**
     * selectName returns the position in this list, so 0 is huge, 1 is xHuge, 2 is square and 3 is
     * squareLarge; reordering the list means changing the branches in fromJson.
     */
    val FIELD_NAMES: List<String> = ListUtils.of(*arrayOf("huge", "xHuge", "square", "squareLarge"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.PhotoUrlsAlt {
        var huge: String? = null
        var xHuge: String? = null
        var square: String? = null
        var squareLarge: String? = null
        while (true) {
            val index = reader.selectName(FIELD_NAMES)
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index == 3) {
                            squareLarge = StringAdapter.fromJson(reader, customScalarAdapters)
                        } else {
                            // Required fields are checked in the order huge, square, squareLarge,
                            // and missingField throws on the first one that is absent, so if huge
                            // and square are both missing the error names huge.
                            if (huge != null) {
                                if (square != null) {
                                    if (squareLarge != null) {
                                        return ProfileQuery.PhotoUrlsAlt(huge, xHuge, square, squareLarge)
                                    }
                                    missingField(reader, "squareLarge")
                                }
                                missingField(reader, "square")
                            }
                            missingField(reader, "huge")
                        }
                    } else {
                        square = StringAdapter.fromJson(reader, customScalarAdapters)
                    }
                } else {
                    // xHuge uses the nullable adapter and is never checked, so a null or absent
                    // value stays null.
                    xHuge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
            } else {
                huge = StringAdapter.fromJson(reader, customScalarAdapters)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.PhotoUrlsAlt) {
        writer.name("huge")
        StringAdapter.toJson(writer, customScalarAdapters, value.huge)
        writer.name("xHuge")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.xHuge)
        writer.name("square")
        StringAdapter.toJson(writer, customScalarAdapters, value.square)
        writer.name("squareLarge")
        StringAdapter.toJson(writer, customScalarAdapters, value.squareLarge)
    }
}
