/*
 * Converts the photoRating object of the filters query between JSON and the typed model. fromJson
 * first reads every field generically through AnyAdapter into nested maps, then picks the values
 * out with the private map helpers at the end, which throw IllegalStateException naming the
 * missing field. toJson rebuilds the same nesting as ordered maps with its local filter and place
 * builders and hands them to AnyAdapter in one call.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ru.lorrevio.client.api.ql.type.FilterLabel
import ru.lorrevio.client.api.ql.type.PreferencesFilterRequiredAction
import ru.lorrevio.client.api.ql.type.LookFor as LookForValue
import unnamed.EncountersFiltersQuery as Q

/**
 * Reads and writes EncountersFiltersQuery.PhotoRating as the query document selects it:
 * photoRating { filters { set { location byCoordinates lookFor ageFrom ageTo heightFrom heightTo } } }.
 * Each field of the photoRating object is read whole and the values are taken by their names; a
 * missing non-null field fails the read.
 */
object PhotoRatingAdapter : Adapter<Q.PhotoRating> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Q.PhotoRating {
        // Called inside the object (obj()): its fields are read one by one.
        val photoRating = LinkedHashMap<String, Any?>()
        // A repeated name overwrites the earlier value, and names other than filters are read but
        // then ignored.
        while (reader.hasNext()) {
            val name = reader.nextName()
            photoRating[name] = AnyAdapter.fromJson(reader, customScalarAdapters)
        }
        // filters and set must both be JSON objects; if either is absent or not an object, obj
        // throws.
        val set = photoRating.obj("filters").obj("set")
        val location = set.obj("location")
        val byCoordinates = set.obj("byCoordinates")
        val lookFor = set.obj("lookFor")
        val ageFrom = set.obj("ageFrom")
        val ageTo = set.obj("ageTo")
        val heightFrom = set.obj("heightFrom")
        val heightTo = set.obj("heightTo")
        // hasOptions here and byCoordinates' value are cast directly, so a missing or non-boolean
        // value fails with a cast error rather than the helpers' IllegalStateException; a missing
        // options list gives null options.
        return Q.PhotoRating(Q.Filters(Q.Set(
            location = Q.Location(
                required = location.required()?.let { Q.Required(it.first, it.second) },
                lexeme = Q.Lexeme(location.lexeme()),
                labels = location.labels(),
                hasOptions = location["hasOptions"] as Boolean,
                options = (location["options"] as List<*>?)?.map { option ->
                    val v = option.obj("value")
                    // Every option needs lexeme, and a value with id, name, city, region, country
                    // and metro objects. str accepts any scalar through toString, so a numeric id
                    // 12 becomes "12".
                    Q.Option(Q.Lexeme1(option.obj("lexeme").str("value")), Q.Value(v.str("id"), v.str("name"),
                        Q.City(v.obj("city").str("id")), Q.Region(v.obj("region").str("id")),
                        Q.Country(v.obj("country").str("id")), Q.Metro(v.obj("metro").str("id"))))
                },
                value = location.obj("value").let { v ->
                    Q.Value1(v.str("id"), v.str("name"), Q.City1(v.obj("city").str("id")), Q.Region1(v.obj("region").str("id")),
                        Q.Country1(v.obj("country").str("id")), Q.Metro1(v.obj("metro").str("id")))
                },
            ),
            byCoordinates = Q.ByCoordinates(byCoordinates.required()?.let { Q.Required1(it.first, it.second) },
                Q.Lexeme2(byCoordinates.lexeme()), byCoordinates.labels(), byCoordinates["value"] as Boolean),
            lookFor = Q.LookFor(lookFor.required()?.let { Q.Required2(it.first, it.second) },
                Q.Lexeme3(lookFor.lexeme()), lookFor.labels(), LookForValue.safeValueOf(lookFor.str("value"))),
            ageFrom = Q.AgeFrom(ageFrom.required()?.let { Q.Required3(it.first, it.second) }, Q.Lexeme4(ageFrom.lexeme()),
                ageFrom.labels(), ageFrom.limits().let { Q.Limitations(it[0], it[1], it[2]) }, ageFrom.int("value")),
            ageTo = Q.AgeTo(ageTo.required()?.let { Q.Required4(it.first, it.second) }, Q.Lexeme5(ageTo.lexeme()),
                ageTo.labels(), ageTo.limits().let { Q.Limitations1(it[0], it[1], it[2]) }, ageTo.int("value")),
            heightFrom = Q.HeightFrom(heightFrom.required()?.let { Q.Required5(it.first, it.second) }, Q.Lexeme6(heightFrom.lexeme()),
                heightFrom.labels(), heightFrom.limits().let { Q.Limitations2(it[0], it[1], it[2]) }, heightFrom.int("value")),
            heightTo = Q.HeightTo(heightTo.required()?.let { Q.Required6(it.first, it.second) }, Q.Lexeme7(heightTo.lexeme()),
                heightTo.labels(), heightTo.limits().let { Q.Limitations3(it[0], it[1], it[2]) }, heightTo.int("value")),
        )))
    }

    /**
     * Writes only the "filters" name and its value, so the caller must already have opened the
     * enclosing object, as fromJson expects to be called inside it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Q.PhotoRating) {
        val s = value.filters.set
        // Builds one filter entry with keys in the order required, lexeme, labels, optional
        // limitations, value; a null required is written as a JSON null.
        fun filter(required: Pair<PreferencesFilterRequiredAction, String?>?, lexeme: String, labels: List<FilterLabel>,
                   limits: List<Int>?, v: Any?) = linkedMapOf<String, Any?>(
            "required" to required?.let { mapOf("action" to it.first.rawValue, "parameters" to it.second) },
            "lexeme" to mapOf("value" to lexeme),
            "labels" to labels.map { it.rawValue },
        ).apply {
            // Index 0 is min, 1 max and 2 multiple, the same order limits() reads them in.
            limits?.let { put("limitations", mapOf("min" to it[0], "max" to it[1], "multiple" to it[2])) }
            put("value", v)
        }
        fun place(id: String, name: String, city: String, region: String, country: String, metro: String) = mapOf(
            "id" to id, "name" to name, "city" to mapOf("id" to city), "region" to mapOf("id" to region),
            "country" to mapOf("id" to country), "metro" to mapOf("id" to metro))
        val l = s.location
        // Location has no scalar value, so the null value is removed and re-added last, giving the
        // order required, lexeme, labels, hasOptions, options, value; null options are written as
        // null.
        val location = filter(l.required?.let { it.action to it.parameters }, l.lexeme.value, l.labels, null, null).apply {
            remove("value")
            put("hasOptions", l.hasOptions)
            put("options", l.options?.map { o ->
                mapOf("lexeme" to mapOf("value" to o.lexeme.value), "value" to o.value.let {
                    place(it.id, it.name, it.city.id, it.region.id, it.country.id, it.metro.id)
                })
            })
            put("value", l.value.let { place(it.id, it.name, it.city.id, it.region.id, it.country.id, it.metro.id) })
        }
        val set = mapOf(
            "location" to location,
            "byCoordinates" to s.byCoordinates.let { filter(it.required?.let { r -> r.action to r.parameters }, it.lexeme.value, it.labels, null, it.value) },
            "lookFor" to s.lookFor.let { filter(it.required?.let { r -> r.action to r.parameters }, it.lexeme.value, it.labels, null, it.value.rawValue) },
            "ageFrom" to s.ageFrom.let { filter(it.required?.let { r -> r.action to r.parameters }, it.lexeme.value, it.labels,
                listOf(it.limitations.min, it.limitations.max, it.limitations.multiple), it.value) },
            "ageTo" to s.ageTo.let { filter(it.required?.let { r -> r.action to r.parameters }, it.lexeme.value, it.labels,
                listOf(it.limitations.min, it.limitations.max, it.limitations.multiple), it.value) },
            "heightFrom" to s.heightFrom.let { filter(it.required?.let { r -> r.action to r.parameters }, it.lexeme.value, it.labels,
                listOf(it.limitations.min, it.limitations.max, it.limitations.multiple), it.value) },
            "heightTo" to s.heightTo.let { filter(it.required?.let { r -> r.action to r.parameters }, it.lexeme.value, it.labels,
                listOf(it.limitations.min, it.limitations.max, it.limitations.multiple), it.value) },
        )
        writer.name("filters")
        AnyAdapter.toJson(writer, customScalarAdapters, mapOf("set" to set))
    }

    /**
     * The receiver itself must be a map. A field that is present but not an object counts as
     * missing.
     */
    private fun Any?.obj(name: String): Map<*, *> =
        (this as Map<*, *>)[name] as? Map<*, *> ?: throw IllegalStateException("Field '$name' is missing")

    /**
     * Throws if the field is absent or null.
     */
    private fun Map<*, *>.str(name: String): String = this[name]?.toString() ?: throw IllegalStateException("Field '$name' is missing")

    /**
     * A JSON number is truncated by toInt, so 18.7 gives 18. Any other value goes through str, so
     * "18" gives 18, and a non-numeric string throws NumberFormatException.
     */
    private fun Map<*, *>.int(name: String): Int = (this[name] as? Number)?.toInt() ?: str(name).toInt()

    private fun Map<*, *>.lexeme(): String = obj("lexeme").str("value")

    /**
     * Absent or null labels give an empty list; each label is matched by its string form.
     */
    private fun Map<*, *>.labels(): List<FilterLabel> =
        (this["labels"] as List<*>? ?: emptyList<Any>()).map { FilterLabel.safeValueOf(it.toString()) }

    /**
     * Absent or non-object required gives null. action is mandatory inside it, and parameters
     * stays null when missing.
     */
    private fun Map<*, *>.required(): Pair<PreferencesFilterRequiredAction, String?>? =
        (this["required"] as? Map<*, *>)?.let { PreferencesFilterRequiredAction.safeValueOf(it.str("action")) to it["parameters"]?.toString() }

    /**
     * Always three values in min, max, multiple order, which is how the Limitations constructors
     * read it[0], it[1] and it[2].
     */
    private fun Map<*, *>.limits(): List<Int> = obj("limitations").let { listOf(it.int("min"), it.int("max"), it.int("multiple")) }
}
