/*
 * Converts the AddComplaintMutation result between JSON and its data object, passing the one
 * field, complaintsAddComplaint, to ComplaintsAddComplaintFields wrapped by obj(). fromJson loops
 * while selectName returns index 0 and keeps the last value read, stopping on any other result. If
 * the field never appeared, it fails through missingField. toJson writes the field name and then
 * the nested object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ComplaintsAddComplaintAdapter : Adapter<AddComplaintMutation.Data> {
    val FIELD_NAMES = listOf("complaintsAddComplaint")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddComplaintMutation.Data {
        var complaintsAddComplaint: AddComplaintMutation.ComplaintsAddComplaint? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> complaintsAddComplaint = ComplaintsAddComplaintFields.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return AddComplaintMutation.Data(
            complaintsAddComplaint = complaintsAddComplaint ?: missingField(reader, "complaintsAddComplaint"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddComplaintMutation.Data) {
        writer.name("complaintsAddComplaint")
        ComplaintsAddComplaintFields.obj().toJson(writer, customScalarAdapters, value.complaintsAddComplaint)
    }
}
