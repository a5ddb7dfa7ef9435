/*
 * Converts a user profile to and from JSON. The profile has nine fields: photos, id, name, age,
 * vip, gender, verification, incognito and relations. fromJson reads the fields in any order until
 * selectName stops matching, and it hands nested objects to their own adapters wrapped with obj().
 * It then checks that every field except age is present. toJson writes all nine fields in the
 * fixed order of RESPONSE_NAMES.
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
import com.apollographql.apollo.api.obj

import ru.lorrevio.client.api.ql.type.Gender
import unnamed.UserProfileQuery.Photos
import unnamed.UserProfileQuery.Relations
import unnamed.UserProfileQuery.User
import unnamed.UserProfileQuery.Verification
import unnamed.UserProfileQuery.Vip

object UserProfileAdapter2 : Adapter<User> {
    /**
     * The position of each name here is the index that selectName returns, and the when branches
     * below depend on it. Reordering this list without changing those branches would store values
     * in the wrong fields.
     */
    val RESPONSE_NAMES = listOf("photos", "id", "name", "age", "vip", "gender", "verification", "incognito", "relations")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): User {
        // Every field starts as null, meaning not seen yet; a field that appears twice keeps its
        // last value.
        var _photos: Photos? = null
        var _id: String? = null
        var _name: String? = null
        var _age: Int? = null
        var _vip: Vip? = null
        var _gender: Gender? = null
        var _verification: Verification? = null
        var _incognito: Boolean? = null
        var _relations: Relations? = null
        while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // photos, vip, verification and relations are nested JSON objects, so their
                    // adapters are wrapped with obj() to read the braces. id, name, age, gender
                    // and incognito use scalar or value adapters directly.
                    0 -> _photos = PhotosAdapter3.obj().fromJson(reader, customScalarAdapters)
                    1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // age is read with a nullable adapter, so an explicit JSON null and an absent
                    // key both leave it null.
                    3 -> _age = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _vip = ActiveAdapter2.obj().fromJson(reader, customScalarAdapters)
                    5 -> _gender = GenderAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _verification = VerificationAdapter.obj().fromJson(reader, customScalarAdapters)
                    7 -> _incognito = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    8 -> _relations = ContactFieldAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
            }
        }
        // Required fields are checked in this order, so the first absent one in the list is the
        // one named in the failure. If both id and name are missing, the error names id.
        val photos = _photos ?: missingField(reader, "photos")
        val id = _id ?: missingField(reader, "id")
        val name = _name ?: missingField(reader, "name")
        val vip = _vip ?: missingField(reader, "vip")
        val gender = _gender ?: missingField(reader, "gender")
        val verification = _verification ?: missingField(reader, "verification")
        val incognito = _incognito ?: missingField(reader, "incognito")
        val relations = _relations ?: missingField(reader, "relations")
        return User(
            photos = photos,
            id = id,
            name = name,
            age = _age,
            vip = vip,
            gender = gender,
            verification = verification,
            incognito = incognito,
            relations = relations
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: User
    ) {
        // Every field is written, including age when it is null, and always in the order of
        // RESPONSE_NAMES, whatever order the input had. Only the fields are written here; the
        // enclosing object braces must already be open.
        writer.name("photos")
        PhotosAdapter3.obj().toJson(writer, customScalarAdapters, value.photos)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("age")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.age)
        writer.name("vip")
        ActiveAdapter2.obj().toJson(writer, customScalarAdapters, value.vip)
        writer.name("gender")
        GenderAdapter.toJson(writer, customScalarAdapters, value.gender)
        writer.name("verification")
        VerificationAdapter.obj().toJson(writer, customScalarAdapters, value.verification)
        writer.name("incognito")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.incognito)
        writer.name("relations")
        ContactFieldAdapter.obj().toJson(writer, customScalarAdapters, value.relations)
    }
}
