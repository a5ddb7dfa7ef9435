/*
 * Converts the PhotoOwner object of EncountersQuery between JSON and its Kotlin type, one field at
 * a time. fromJson gathers fields into nullable locals in whatever order the names arrive, then
 * requires that every mandatory field was seen before building the object; toJson writes all
 * fields in a fixed order. Nested objects go through their own adapters wrapped with obj(), and
 * fields that may be null use Nullable adapters or nullable() wrappers, while every other field
 * must be present.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import ru.lorrevio.client.api.ql.type.Gender
import ru.lorrevio.client.api.ql.type.ZodiacSign

object UserFieldsAdapter : Adapter<EncountersQuery.PhotoOwner> {
  /**
   * Order matters: selectName returns a position in this list, and each branch of the when in
   * fromJson must match it; for example "age" is 3 and goes to NullableIntAdapter. Adding or
   * moving a name needs the same change there.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "name", "gender", "age", "deleted", "banned", "deletedOnly", "photos", "location", "verification", "online", "vip", "interests", "dating", "teamo", "zodiacSign", "compatibility", "incognito", "isPossibleIgnore", "travelAtlas", "relations")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersQuery.PhotoOwner {
    // Each local starts null, which means both "not seen yet" and, for nullable fields, an
    // explicit JSON null; the two cases end up the same.
    var id: String? = null
    var name: String? = null
    var gender: Gender? = null
    var age: Int? = null
    var deleted: Boolean? = null
    var banned: Boolean? = null
    var deletedOnly: Boolean? = null
    var photos: EncountersQuery.Photos? = null
    var location: EncountersQuery.Location2? = null
    var verification: EncountersQuery.Verification? = null
    var online: EncountersQuery.Online? = null
    var vip: EncountersQuery.Vip? = null
    var interests: EncountersQuery.Interests? = null
    var dating: EncountersQuery.Dating? = null
    var teamo: EncountersQuery.Teamo? = null
    var zodiacSign: ZodiacSign? = null
    var compatibility: Int? = null
    var incognito: Boolean? = null
    var isPossibleIgnore: Boolean? = null
    var travelAtlas: EncountersQuery.TravelAtlas? = null
    var relations: EncountersQuery.Relations? = null
    while (true) {
      // Loops until selectName returns something outside 0 to 20; a name that appears twice simply
      // overwrites the earlier value.
      when (reader.selectName(UserFieldsAdapter.RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> gender = GenderAdapter.fromJson(reader, customScalarAdapters)
        // age reads through the nullable int adapter, so a JSON null is accepted and age has no
        // presence check below.
        3 -> age = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        4 -> deleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> banned = BooleanAdapter.fromJson(reader, customScalarAdapters)
        6 -> deletedOnly = BooleanAdapter.fromJson(reader, customScalarAdapters)
        7 -> photos = PhotosCountAdapter.obj().fromJson(reader, customScalarAdapters)
        8 -> location = NameRegionAdapter.obj().fromJson(reader, customScalarAdapters)
        9 -> verification = VerifiedFlagsAdapter.obj().fromJson(reader, customScalarAdapters)
        // online wraps its object adapter with nullable(), so a null object is allowed and it is
        // not checked below.
        10 -> online = StatusAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        11 -> vip = ActiveAdapter.obj().fromJson(reader, customScalarAdapters)
        12 -> interests = InterestsAdapter.obj().fromJson(reader, customScalarAdapters)
        13 -> dating = DatingAdapter.obj().fromJson(reader, customScalarAdapters)
        // teamo is nullable the same way as online.
        14 -> teamo = TeamoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // zodiacSign also accepts null and may stay unset.
        15 -> zodiacSign = ZodiacSignAdapter.nullable().fromJson(reader, customScalarAdapters)
        16 -> compatibility = IntAdapter.fromJson(reader, customScalarAdapters)
        17 -> incognito = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // isPossibleIgnore accepts null and has no presence check.
        18 -> isPossibleIgnore = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        19 -> travelAtlas = TravelAtlasAdapter.obj().fromJson(reader, customScalarAdapters)
        20 -> relations = RelationsAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws, so the first absent required field stops parsing. Sixteen fields are
    // checked; age, online, teamo, zodiacSign and isPossibleIgnore are left out and may be null.
    if (id == null) missingField(reader, "id")
    if (name == null) missingField(reader, "name")
    if (gender == null) missingField(reader, "gender")
    if (deleted == null) missingField(reader, "deleted")
    if (banned == null) missingField(reader, "banned")
    if (deletedOnly == null) missingField(reader, "deletedOnly")
    if (photos == null) missingField(reader, "photos")
    if (location == null) missingField(reader, "location")
    if (verification == null) missingField(reader, "verification")
    if (vip == null) missingField(reader, "vip")
    if (interests == null) missingField(reader, "interests")
    if (dating == null) missingField(reader, "dating")
    if (compatibility == null) missingField(reader, "compatibility")
    if (incognito == null) missingField(reader, "incognito")
    if (travelAtlas == null) missingField(reader, "travelAtlas")
    if (relations == null) missingField(reader, "relations")
    // Because missingField never returns, the null checks smart-cast the locals, so required
    // fields pass here as non-null.
    return EncountersQuery.PhotoOwner(
      id = id,
      name = name,
      gender = gender,
      age = age,
      deleted = deleted,
      banned = banned,
      deletedOnly = deletedOnly,
      photos = photos,
      location = location,
      verification = verification,
      online = online,
      vip = vip,
      interests = interests,
      dating = dating,
      teamo = teamo,
      zodiacSign = zodiacSign,
      compatibility = compatibility,
      incognito = incognito,
      isPossibleIgnore = isPossibleIgnore,
      travelAtlas = travelAtlas,
      relations = relations
    )
  }

  /**
   * Writes all 21 fields in RESPONSE_NAMES order as name and value pairs only, opening no object
   * of its own.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EncountersQuery.PhotoOwner,
  ) {
    // Each name must be followed by exactly one value write, or the JSON output falls out of step.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("gender")
    GenderAdapter.toJson(writer, customScalarAdapters, value.gender)
    writer.name("age")
    // A null age is written as JSON null rather than skipped, so the field is always present in
    // the output.
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.age)
    writer.name("deleted")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.deleted)
    writer.name("banned")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.banned)
    writer.name("deletedOnly")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.deletedOnly)
    writer.name("photos")
    PhotosCountAdapter.obj().toJson(writer, customScalarAdapters, value.photos)
    writer.name("location")
    NameRegionAdapter.obj().toJson(writer, customScalarAdapters, value.location)
    writer.name("verification")
    VerifiedFlagsAdapter.obj().toJson(writer, customScalarAdapters, value.verification)
    writer.name("online")
    // These nullable() wrappers mirror fromJson, so online and teamo may be written as null.
    StatusAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.online)
    writer.name("vip")
    ActiveAdapter.obj().toJson(writer, customScalarAdapters, value.vip)
    writer.name("interests")
    InterestsAdapter.obj().toJson(writer, customScalarAdapters, value.interests)
    writer.name("dating")
    DatingAdapter.obj().toJson(writer, customScalarAdapters, value.dating)
    writer.name("teamo")
    TeamoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.teamo)
    writer.name("zodiacSign")
    ZodiacSignAdapter.nullable().toJson(writer, customScalarAdapters, value.zodiacSign)
    writer.name("compatibility")
    IntAdapter.toJson(writer, customScalarAdapters, value.compatibility)
    writer.name("incognito")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.incognito)
    writer.name("isPossibleIgnore")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPossibleIgnore)
    writer.name("travelAtlas")
    TravelAtlasAdapter.obj().toJson(writer, customScalarAdapters, value.travelAtlas)
    writer.name("relations")
    RelationsAdapter.obj().toJson(writer, customScalarAdapters, value.relations)
  }
}
