/*
 * Apollo adapter that converts ProfileQuery.Profile2 to and from JSON field by field. fromJson
 * fills one nullable local for each name as selectName reports that name's index, then builds the
 * profile. toJson writes the same seven names in the same order. Nested objects go through their
 * own adapters wrapped by obj(), and the online object is also wrapped by nullable().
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

object UserDataAdapter2 : Adapter<ProfileQuery.Profile2> {
  /**
   * Each name's position is the index that selectName returns and that the when in fromJson
   * branches on. Reordering this list requires renumbering those branches.
   */
  val RESPONSE_NAMES: List<String> = ListUtils.listOf(
    "id",
    "name",
    "age",
    "incognito",
    "verification",
    "online",
    "photos",
  )


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Profile2 {
    var _id: String? = null
    var _name: String? = null
    var _age: Int? = null
    var _isIncognito: Boolean? = null
    var _verification: ProfileQuery.Verification? = null
    var _online: ProfileQuery.Online? = null
    var _photos: ProfileQuery.Photos? = null
    // Example: for fields id, name, incognito, selectName yields 0, 1, 3 in turn. Any index
    // outside 0..6 ends the loop.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _age = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        3 -> _isIncognito = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> _verification = VerificationAdapter.obj().fromJson(reader, customScalarAdapters)
        5 -> _online = StatusAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        6 -> _photos = PhotosAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id, name, incognito, verification and photos are required, and missingField throws when any
    // of them was never read. age and online stay null if absent.
    return ProfileQuery.Profile2(
      id = _id ?: missingField(reader, "id"),
      name = _name ?: missingField(reader, "name"),
      age = _age,
      isIncognito = _isIncognito ?: missingField(reader, "incognito"),
      verification = _verification ?: missingField(reader, "verification"),
      online = _online,
      photos = _photos ?: missingField(reader, "photos")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Profile2) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    // age and online are written even when null, so toJson always emits all seven names.
    writer.name("age")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.age)

    writer.name("incognito")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isIncognito)

    writer.name("verification")
    VerificationAdapter.obj().toJson(writer, customScalarAdapters, value.verification)

    writer.name("online")
    StatusAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.online)

    writer.name("photos")
    PhotosAdapter.obj().toJson(writer, customScalarAdapters, value.photos)
  }
}
