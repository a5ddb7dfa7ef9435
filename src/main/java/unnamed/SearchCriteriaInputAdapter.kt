/*
 * Writes a search criteria value as JSON through Apollo's JsonWriter. Three fields are always
 * written; every other field goes through writeIfPresent. Enum lists pass through writeRawValues,
 * which turns an Optional list of enums into an Optional list of strings with the private
 * Optional.map. That way a single presence check covers every optional field.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list

/**
 * Writes the SearchCriteriaInput variable of SearchUsersBasicQuery and SearchWaveUsersQuery. Input
 * type only: it is never read. Enums go out as their rawValue; an Absent field is left out.
 */
object SearchCriteriaInputAdapter : Adapter<SearchCriteriaInput> {
    /**
     * Throws without touching the reader, so no partially built value can come out.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCriteriaInput =
        throw IllegalStateException("Input type used in output position")

    /**
     * Only name and value pairs are written here, with no beginObject or endObject around them, so
     * the caller must open and close the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchCriteriaInput) {
        writer.name("lookFor")
        // lookFor is a plain list, not an Optional, so it is always written, and an empty list
        // goes out as [].
        StringAdapter.list().toJson(writer, customScalarAdapters, value.lookFor.map { it.rawValue })
        writer.name("location")
        // location is written inline as a nested object rather than through its own adapter, so
        // all four ids always appear.
        writer.beginObject()
        writer.name("countryId").value(value.location.countryId)
        writer.name("regionId").value(value.location.regionId)
        writer.name("cityId").value(value.location.cityId)
        writer.name("metroId").value(value.location.metroId)
        writer.endObject()
        writer.name("datingGoals")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.datingGoals.map { it.rawValue })
        // Every field from here on is Optional: Absent leaves out both the name and the value,
        // while Present writes both.
        writeIfPresent(writer, customScalarAdapters, "ageFrom", value.ageFrom, IntAdapter)
        writeIfPresent(writer, customScalarAdapters, "ageTo", value.ageTo, IntAdapter)
        writeIfPresent(writer, customScalarAdapters, "heightFrom", value.heightFrom, IntAdapter)
        writeIfPresent(writer, customScalarAdapters, "heightTo", value.heightTo, IntAdapter)
        writeIfPresent(writer, customScalarAdapters, "weightFrom", value.weightFrom, IntAdapter)
        writeIfPresent(writer, customScalarAdapters, "weightTo", value.weightTo, IntAdapter)
        // For example, a Present list of two signs becomes a JSON array holding the two signs'
        // rawValue strings.
        writeRawValues(writer, customScalarAdapters, "zodiacSign", value.zodiacSign) { it.rawValue }
        writeIfPresent(writer, customScalarAdapters, "isNearby", value.isNearby, BooleanAdapter)
        // A single enum is mapped inside its Optional and written as a string: Present(x) becomes
        // x.rawValue, and Absent stays Absent and is skipped.
        writeIfPresent(writer, customScalarAdapters, "photo", value.photo.map { it.rawValue }, StringAdapter)
        writeIfPresent(writer, customScalarAdapters, "profileNewness", value.profileNewness.map { it.rawValue }, StringAdapter)
        writeRawValues(writer, customScalarAdapters, "children", value.children) { it.rawValue }
        writeRawValues(writer, customScalarAdapters, "education", value.education) { it.rawValue }
        writeRawValues(writer, customScalarAdapters, "constitution", value.constitution) { it.rawValue }
        writeRawValues(writer, customScalarAdapters, "appearance", value.appearance) { it.rawValue }
        // languages are already strings, so they need no rawValue conversion.
        writeIfPresent(writer, customScalarAdapters, "languages", value.languages, StringAdapter.list())
        writeRawValues(writer, customScalarAdapters, "smokingAttitude", value.smokingAttitude) { it.rawValue }
        writeRawValues(writer, customScalarAdapters, "alcoholAttitude", value.alcoholAttitude) { it.rawValue }
        writeRawValues(writer, customScalarAdapters, "materialStatus", value.materialStatus) { it.rawValue }
        writeRawValues(writer, customScalarAdapters, "homeStatus", value.homeStatus) { it.rawValue }
        writeRawValues(writer, customScalarAdapters, "orientation", value.orientation) { it.rawValue }
        // interests are ints and are written with IntAdapter.list().
        writeIfPresent(writer, customScalarAdapters, "interests", value.interests, IntAdapter.list())
    }

    /**
     * The name is written only together with its value, so the JSON never holds a name with no
     * value after it.
     */
    private fun <T> writeIfPresent(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        name: String,
        value: Optional<T>,
        adapter: Adapter<T>,
    ) {
        // The is-check also smart-casts value, which makes .value reachable.
        if (value is Optional.Present) {
            writer.name(name)
            adapter.toJson(writer, customScalarAdapters, value.value)
        }
    }

    /**
     * The mapping runs inside the Optional, so rawValue is called only for a Present list, once
     * per element.
     */
    private fun <E> writeRawValues(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        name: String,
        value: Optional<List<E>>,
        rawValue: (E) -> String,
    ) = writeIfPresent(writer, customScalarAdapters, name, value.map { list -> list.map(rawValue) }, StringAdapter.list())

    /**
     * For Absent the transform is never called and the result is Absent of the new type.
     */
    private fun <T, R> Optional<T>.map(transform: (T) -> R): Optional<R> =
        if (this is Optional.Present) Optional.Present(transform(value)) else Optional.Absent
}
