/*
 * Converts the Relations object of SpaceTimeRelationsQuery to and from JSON. It handles two
 * nullable object fields, each with its own field adapter. fromJson reads names in any order until
 * selectName returns an index outside RESPONSE_NAMES. toJson always writes both fields in a fixed
 * order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

internal object SpaceTimeContactAdapter : Adapter<SpaceTimeRelationsQuery.Relations> {
    /**
     * The order matters because selectName returns a position in this list: 0 maps to
     * spaceTimeLocation and 1 to contact.
     */
    val RESPONSE_NAMES = ListUtils.listOf(
        "spaceTimeLocation",
        "contact",
    )


    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SpaceTimeRelationsQuery.Relations {
        // A field missing from the JSON stays null, and no error is raised for it.
        var spaceTimeLocation: SpaceTimeRelationsQuery.SpaceTimeLocation? = null
        var contact: SpaceTimeRelationsQuery.Contact2? = null
        loop@while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                // If a name appears twice, the later value replaces the earlier one.
                0 -> spaceTimeLocation =
                    _spaceTimeLocation_TextValue.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> contact = _contact_Favorite.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return SpaceTimeRelationsQuery.Relations(
                spaceTimeLocation = spaceTimeLocation,
                contact = contact
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SpaceTimeRelationsQuery.Relations,
    ) {
        writer.name("spaceTimeLocation")
        // nullable() lets a null field be written as a JSON null value instead of failing.
        _spaceTimeLocation_TextValue.obj().nullable().toJson(writer, customScalarAdapters,
                value.spaceTimeLocation)
        writer.name("contact")
        _contact_Favorite.obj().nullable().toJson(writer, customScalarAdapters, value.contact)
    }
}
