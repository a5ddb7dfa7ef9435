/*
 * Converts a search filter set of seven nested filter objects between Apollo JSON and
 * SearchFilters.FilterSet. fromJson reads field names one at a time and hands each value to the
 * matching nested adapter wrapped with obj(). It then requires every field to have been seen.
 * toJson writes the same seven names in the same order through the same adapters.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ChatFilterAdapter : Adapter<SearchFilters.FilterSet> {
    /**
     * The position of each name here is the index that selectName returns, so reordering this list
     * requires reordering the branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> =
        ListUtils.listOf(
            arrayOf(
                "location",
                "byCoordinates",
                "lookFor",
                "ageFrom",
                "ageTo",
                "heightFrom",
                "heightTo"
            )
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFilters.FilterSet {
        var location: SearchFilters.Location? = null
        var byCoordinates: SearchFilters.ByCoordinatesFilter? = null
        var lookFor: SearchFilters.LookFor? = null
        var ageFrom: SearchFilters.AgeFromFilter? = null
        var ageTo: SearchFilters.AgeToFilter? = null
        var heightFrom: SearchFilters.HeightFromFilter? = null
        var heightTo: SearchFilters.HeightToFilter? = null
        // Fields may arrive in any order, and a later occurrence of the same name overwrites the
        // earlier value. Any index outside 0 to 6 ends the loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Each index pairs a field with its own adapter; they are not interchangeable,
                // since each result is assigned to a variable of one specific filter type.
                0 -> location =
                    LocationFilterAdapter.obj()
                        .fromJson(reader, customScalarAdapters)
                1 -> byCoordinates =
                    ValueNodeAdapter.obj()
                        .fromJson(reader, customScalarAdapters)
                2 -> lookFor =
                    SearchLexemeAdapter.obj()
                        .fromJson(reader, customScalarAdapters)
                3 -> ageFrom =
                    AgeFromFilterAdapter.obj()
                        .fromJson(reader, customScalarAdapters)
                4 -> ageTo =
                    AgeToFilterAdapter.obj()
                        .fromJson(reader, customScalarAdapters)
                5 -> heightFrom =
                    TokenNodeAdapter.obj()
                        .fromJson(reader, customScalarAdapters)
                6 -> heightTo =
                    LexemeNodeAdapter.obj()
                        .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // missingField throws, so the nested checks report the first absent field in declaration
        // order. If only heightFrom and heightTo are absent, the error names heightFrom. A
        // FilterSet is built only when all seven are present.
        if (location != null) {
            if (byCoordinates != null) {
                if (lookFor != null) {
                    if (ageFrom != null) {
                        if (ageTo != null) {
                            if (heightFrom != null) {
                                if (heightTo != null) {
                                    return SearchFilters.FilterSet(
                                        location,
                                        byCoordinates,
                                        lookFor,
                                        ageFrom,
                                        ageTo,
                                        heightFrom,
                                        heightTo
                                    )
                                }
                                missingField(reader, "heightTo")
                            }
                            missingField(reader, "heightFrom")
                        }
                        missingField(reader, "ageTo")
                    }
                    missingField(reader, "ageFrom")
                }
                missingField(reader, "lookFor")
            }
            missingField(reader, "byCoordinates")
        }
        missingField(reader, "location")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchFilters.FilterSet
    ) {
        // Only names and values are written; the enclosing object braces are left to the caller,
        // as the obj() wrapper provides for the nested adapters here.
        writer.name("location")
        LocationFilterAdapter.obj().toJson(writer, customScalarAdapters, value.location)
        writer.name("byCoordinates")
        ValueNodeAdapter.obj().toJson(writer, customScalarAdapters, value.byCoordinates)
        writer.name("lookFor")
        SearchLexemeAdapter.obj().toJson(writer, customScalarAdapters, value.lookFor)
        writer.name("ageFrom")
        AgeFromFilterAdapter.obj().toJson(writer, customScalarAdapters, value.ageFrom)
        writer.name("ageTo")
        AgeToFilterAdapter.obj().toJson(writer, customScalarAdapters, value.ageTo)
        writer.name("heightFrom")
        TokenNodeAdapter.obj().toJson(writer, customScalarAdapters, value.heightFrom)
        writer.name("heightTo")
        LexemeNodeAdapter.obj().toJson(writer, customScalarAdapters, value.heightTo)
    }
}
