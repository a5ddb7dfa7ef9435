/*
 * Reads and writes the Profile2 object of a hits response in Apollo GraphQL JSON: id, match flag,
 * gender, name, online state, verification, age and relations. fromJson matches keys in any order
 * against RESPONSE_NAMES and then builds the profile, failing when a required key is missing.
 * toJson writes the eight keys back in list order. Six keys are required, while online and age may
 * be absent or null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

import ru.lorrevio.client.api.ql.type.Gender

object ProfileSummaryAdapter : Adapter<HitsResponse.Profile2> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): HitsResponse.Profile2 {
        // Null marks a key that has not been read yet. For online and age, null is also the final
        // value when the key is absent.
        var id: String? = null
        var hasMatch: Boolean? = null
        var gender: Gender? = null
        var name: String? = null
        var online: HitsResponse.Online? = null
        var verification: HitsResponse.Verification? = null
        var age: Int? = null
        var relations: HitsResponse.Relations? = null

        // Runs until selectName returns a value outside 0 to 7, which falls to else and breaks
        // out. A repeated key overwrites the earlier value.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                F_ID -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                F_HAS_MATCH -> hasMatch = BooleanAdapter.fromJson(reader, customScalarAdapters)
                F_GENDER -> gender = GenderAdapter.fromJson(reader, customScalarAdapters)
                F_NAME -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // online goes through nullable(), so an explicit JSON null is accepted and gives
                // null, the same as an absent key. verification and relations have no nullable()
                // wrapper.
                F_ONLINE -> online = OnlineAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                F_VERIFICATION -> verification = VerificationAdapter.obj().fromJson(reader, customScalarAdapters)
                // NullableIntAdapter lets age be null.
                F_AGE -> age = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                F_RELATIONS -> relations = RelationsAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // missingField is called only for the six required keys and names the absent key. online
        // and age pass through as read.
        return HitsResponse.Profile2(
            id = id ?: missingField(reader, "id"),
            hasMatch = hasMatch ?: missingField(reader, "hasMatch"),
            gender = gender ?: missingField(reader, "gender"),
            name = name ?: missingField(reader, "name"),
            online = online,
            verification = verification ?: missingField(reader, "verification"),
            age = age,
            relations = relations ?: missingField(reader, "relations"),
        )
    }

    /**
     * Writes name and value pairs in RESPONSE_NAMES order into an object the caller has opened. A
     * null online or age is written as JSON null through the nullable adapters.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: HitsResponse.Profile2
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("hasMatch")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasMatch)
        writer.name("gender")
        GenderAdapter.toJson(writer, customScalarAdapters, value.gender)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("online")
        OnlineAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.online)
        writer.name("verification")
        VerificationAdapter.obj().toJson(writer, customScalarAdapters, value.verification)
        writer.name("age")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.age)
        writer.name("relations")
        RelationsAdapter.obj().toJson(writer, customScalarAdapters, value.relations)
    }

    /**
     * A key's index here selects its branch through the F_ constants. For example, online at index
     * 4 maps to F_ONLINE. The list and the constants must stay in step.
     */
    val RESPONSE_NAMES = listOf("id", "hasMatch", "gender", "name", "online", "verification", "age", "relations")

    /**
     * Indices into RESPONSE_NAMES, from 0 to 7. They are internal, so other code in the module can
     * read them.
     */
    internal const val F_ID = 0
    internal const val F_HAS_MATCH = 1
    internal const val F_GENDER = 2
    internal const val F_NAME = 3
    internal const val F_ONLINE = 4
    internal const val F_VERIFICATION = 5
    internal const val F_AGE = 6
    internal const val F_RELATIONS = 7
}
