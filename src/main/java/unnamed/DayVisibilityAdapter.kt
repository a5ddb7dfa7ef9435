/*
 * Converts ProfileQuery.PresentVip to and from JSON as an Apollo Adapter. fromJson collects fields
 * by name into local nullable variables and then builds the object. toJson writes the same three
 * fields back in a fixed order. The nested presenter object is handed to PresenterAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object DayVisibilityAdapter : Adapter<ProfileQuery.PresentVip> {
    /**
     * The when branches in fromJson match fields by their index in this list, so reordering the
     * list needs the same change there.
     */
    val FIELD_NAMES = listOf("days", "hidden", "presenter")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.PresentVip {

        var days: Int? = null
        var hidden: Boolean? = null
        var presenter: ProfileQuery.Presenter? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> days = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> hidden = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> presenter = PresenterAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // days and hidden are required and fail through missingField when absent, while presenter
        // may stay null.
        return ProfileQuery.PresentVip(
            days = days ?: missingField(reader, "days"),
            hidden = hidden ?: missingField(reader, "hidden"),
            presenter = presenter
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.PresentVip) {
        writer.name("days")
        IntAdapter.toJson(writer, customScalarAdapters, value.days)
        writer.name("hidden")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hidden)
        writer.name("presenter")
        PresenterAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.presenter)
    }
}
