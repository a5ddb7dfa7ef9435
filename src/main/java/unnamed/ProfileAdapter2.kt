/*
 * Reads and writes a profile User as GraphQL JSON for the Apollo client. fromJson scans the
 * object's keys, matching each against RESPONSE_NAMES by position and passing its value to a
 * per-field scalar or nested adapter, until selectName gives an index outside that list, then
 * builds the User. toJson writes the same 22 keys in the same order. Required fields fail through
 * missingField when absent, while the six nullable fields fall back to null.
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
import unnamed.ProfileQuery.Compatibility
import unnamed.ProfileQuery.Dating
import unnamed.ProfileQuery.Interests
import unnamed.ProfileQuery.Location2
import unnamed.ProfileQuery.Online
import unnamed.ProfileQuery.Photos
import unnamed.ProfileQuery.Relations
import unnamed.ProfileQuery.TravelAtlas
import unnamed.ProfileQuery.User
import unnamed.ProfileQuery.Verification
import unnamed.ProfileQuery.Vip

/**
 * Stateless singleton; each call works only on its arguments and the fixed RESPONSE_NAMES list.
 */
object ProfileAdapter2: Adapter<User> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User {
    // Each local stays null until its key is read, so a null left after the loop marks a key that
    // never arrived, or a JSON null for the nullable fields; a repeated key simply overwrites the
    // earlier value.
    var id: String? = null
    var name: String? = null
    var gender: Gender? = null
    var isBirthdayToday: Boolean? = null
    var location: Location2? = null
    var age: Int? = null
    var verification: Verification? = null
    var dating: Dating? = null
    var photos: Photos? = null
    var travelAtlas: TravelAtlas? = null
    var online: Online? = null
    var deleted: Boolean? = null
    var deletedOnly: Boolean? = null
    var banned: Boolean? = null
    var vip: Vip? = null
    var relations: Relations? = null
    var teamo: Compatibility? = null
    var interests: Interests? = null
    var zodiacSign: ZodiacSign? = null
    var compatibility: Int? = null
    var incognito: Boolean? = null
    var isPossibleIgnore: Boolean? = null

    while (true) {
      // selectName yields the position of the key in RESPONSE_NAMES, so each branch number below
      // must match that list's order; any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        // Plain adapters such as StringAdapter and BooleanAdapter back required fields, while the
        // Nullable ones back optional fields.
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> gender = GenderAdapter.fromJson(reader, customScalarAdapters)
        3 -> isBirthdayToday = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // obj() wraps a nested adapter so the value is read as a JSON object.
        4 -> location = LocationAdapter.obj().fromJson(reader, customScalarAdapters)
        5 -> age = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        6 -> verification = VerificationAdapter.obj().fromJson(reader, customScalarAdapters)
        7 -> dating = DatingAdapter.obj().fromJson(reader, customScalarAdapters)
        8 -> photos = PhotosAdapter2.obj().fromJson(reader, customScalarAdapters)
        9 -> travelAtlas = VisitedCountriesAdapter.obj().fromJson(reader, customScalarAdapters)
        // nullable() around obj() accepts JSON null for online, leaving it null.
        10 -> online = OnlineAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        11 -> deleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
        12 -> deletedOnly = BooleanAdapter.fromJson(reader, customScalarAdapters)
        13 -> banned = BooleanAdapter.fromJson(reader, customScalarAdapters)
        14 -> vip = VipAdapter.obj().fromJson(reader, customScalarAdapters)
        15 -> relations = RelationsAdapter.obj().fromJson(reader, customScalarAdapters)
        // The teamo key holds a Compatibility object and may be null, unlike the required integer
        // under the compatibility key.
        16 -> teamo = CompatibilityAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        17 -> interests = InterestsAdapter.obj().fromJson(reader, customScalarAdapters)
        18 -> zodiacSign = ZodiacSignAdapter.nullable().fromJson(reader, customScalarAdapters)
        19 -> compatibility = IntAdapter.fromJson(reader, customScalarAdapters)
        20 -> incognito = BooleanAdapter.fromJson(reader, customScalarAdapters)
        21 -> isPossibleIgnore = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Every required field goes through missingField when still null, which fails the read naming
    // that key; for example, a response without banned never produces a User. Nullable fields pass
    // through as read.
    return User(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name"),
            gender = gender ?: missingField(reader, "gender"),
            isBirthdayToday = isBirthdayToday,
            location = location ?: missingField(reader, "location"),
            age = age,
            verification = verification ?: missingField(reader, "verification"),
            dating = dating ?: missingField(reader, "dating"),
            photos = photos ?: missingField(reader, "photos"),
            travelAtlas = travelAtlas ?: missingField(reader, "travelAtlas"),
            online = online,
            deleted = deleted ?: missingField(reader, "deleted"),
            deletedOnly = deletedOnly ?: missingField(reader, "deletedOnly"),
            banned = banned ?: missingField(reader, "banned"),
            vip = vip ?: missingField(reader, "vip"),
            relations = relations ?: missingField(reader, "relations"),
            teamo = teamo,
            interests = interests ?: missingField(reader, "interests"),
            zodiacSign = zodiacSign,
            compatibility = compatibility ?: missingField(reader, "compatibility"),
            incognito = incognito ?: missingField(reader, "incognito"),
            isPossibleIgnore = isPossibleIgnore
    )
  }

  /**
   * Writes only names and values, never beginObject or endObject, so the caller must already have
   * opened an object; key order matches RESPONSE_NAMES.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: User) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("gender")
    GenderAdapter.toJson(writer, customScalarAdapters, value.gender)
    writer.name("isBirthdayToday")
    // Optional fields use the Nullable adapters here too, writing JSON null when the value is
    // null.
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBirthdayToday)
    writer.name("location")
    LocationAdapter.obj().toJson(writer, customScalarAdapters, value.location)
    writer.name("age")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.age)
    writer.name("verification")
    VerificationAdapter.obj().toJson(writer, customScalarAdapters, value.verification)
    writer.name("dating")
    DatingAdapter.obj().toJson(writer, customScalarAdapters, value.dating)
    writer.name("photos")
    PhotosAdapter2.obj().toJson(writer, customScalarAdapters, value.photos)
    writer.name("travelAtlas")
    VisitedCountriesAdapter.obj().toJson(writer, customScalarAdapters, value.travelAtlas)
    writer.name("online")
    // nullable() writes JSON null when online is null instead of calling the object adapter.
    OnlineAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.online)
    writer.name("deleted")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.deleted)
    writer.name("deletedOnly")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.deletedOnly)
    writer.name("banned")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.banned)
    writer.name("vip")
    VipAdapter.obj().toJson(writer, customScalarAdapters, value.vip)
    writer.name("relations")
    RelationsAdapter.obj().toJson(writer, customScalarAdapters, value.relations)
    writer.name("teamo")
    CompatibilityAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.teamo)
    writer.name("interests")
    InterestsAdapter.obj().toJson(writer, customScalarAdapters, value.interests)
    writer.name("zodiacSign")
    ZodiacSignAdapter.nullable().toJson(writer, customScalarAdapters, value.zodiacSign)
    writer.name("compatibility")
    // compatibility goes through the non-null IntAdapter because User holds it as a required
    // value.
    IntAdapter.toJson(writer, customScalarAdapters, value.compatibility)
    writer.name("incognito")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.incognito)
    writer.name("isPossibleIgnore")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPossibleIgnore)
  }

  /**
   * Order matters: the index of each name is the branch number in fromJson, so inserting a key
   * means renumbering those branches; for example, age sits at 5 and is read by branch 5.
   */
  val RESPONSE_NAMES = listOf(
          "id",
          "name",
          "gender",
          "isBirthdayToday",
          "location",
          "age",
          "verification",
          "dating",
          "photos",
          "travelAtlas",
          "online",
          "deleted",
          "deletedOnly",
          "banned",
          "vip",
          "relations",
          "teamo",
          "interests",
          "zodiacSign",
          "compatibility",
          "incognito",
          "isPossibleIgnore"
  )
}
