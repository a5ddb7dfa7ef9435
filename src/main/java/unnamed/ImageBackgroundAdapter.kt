/*
 * Converts a CoverPhoto to and from a JSON object with three required string fields: url, format
 * and backgroundColor. fromJson stores each field it recognises until selectName reports none,
 * then requires all three to be present. toJson writes the three name and value pairs but does not
 * open or close an object itself.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ImageBackgroundAdapter : Adapter<CoverPhoto> {
    private val FIELD_NAMES = listOf(
        "url",
        "format",
        "backgroundColor",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CoverPhoto {
        var url: String? = null
        var format: String? = null
        var backgroundColor: String? = null

        while (true) {
            // selectName gives the index of the next name in FIELD_NAMES, and any other result
            // goes to the checks below.
            when (reader.selectName(ImageBackgroundAdapter.FIELD_NAMES)) {
                0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> format = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> backgroundColor = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    if (url == null) {
                        missingField(reader, "url")
                    }

                    if (format == null) {
                        missingField(reader, "format")
                    }

                    // missingField throws, so reaching this line means url and format are set, and
                    // a result is built only when all three fields were read.
                    if (backgroundColor != null) return CoverPhoto(url, format, backgroundColor)

                    // This line throws, so the loop never resumes after the end of the object.
                    missingField(reader, "backgroundColor")
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CoverPhoto) {
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("format")
        StringAdapter.toJson(writer, customScalarAdapters, value.format)
        writer.name("backgroundColor")
        StringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor)
    }
}
