/*
 * Converts between JSON and DatingProfile for twelve list fields. fromJson starts inside an
 * already opened object, matches each key against RESPONSE_NAMES and decodes its list with the
 * matching element adapter, then requires all twelve lists; toJson writes the same keys in the
 * same order. A name's position in RESPONSE_NAMES, its when branch and its missingField index must
 * stay in step, or values land in the wrong field.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ProfileFieldsAdapter2 : Adapter<DatingProfile> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DatingProfile {
    var _alcohol: List<Alcohol>? = null
    var _appearance: List<Appearance>? = null
    var _kids: List<ValueLexeme>? = null
    var _constitution: List<Constitution>? = null
    var _datingGoals: List<DatingGoals>? = null
    var _education: List<Education>? = null
    var _homeStatus: List<LexemeValue8>? = null
    var _knownLanguages: List<KnownLanguages>? = null
    var _lookFor: List<ValueLexeme2>? = null
    var _materialStatus: List<MaterialStatus>? = null
    var _orientation: List<LexemeValue3>? = null
    var _smoking: List<ValueLexeme3>? = null
    // Each pass reads one key: for example "kids" is index 2 in RESPONSE_NAMES, so its value is
    // decoded by ValueLexemeAdapter into _kids. A key seen twice keeps its last value, and any
    // result outside 0 to 11 ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _alcohol = AlcoholAdapter.obj().list().fromJson(reader, customScalarAdapters)
        1 -> _appearance = AppearanceAdapter.obj().list().fromJson(reader, customScalarAdapters)
        2 -> _kids = ValueLexemeAdapter.obj().list().fromJson(reader,
            customScalarAdapters)

        3 -> _constitution = ConstitutionAdapter.obj().list().fromJson(reader, customScalarAdapters)
        4 -> _datingGoals = DatingGoalsAdapter.obj().list().fromJson(reader,
            customScalarAdapters)

        5 -> _education = EducationAdapter.obj().list().fromJson(reader, customScalarAdapters)
        6 -> _homeStatus = LexemeValueAdapter8.obj().list().fromJson(reader, customScalarAdapters)
        7 -> _knownLanguages = KnownLanguagesAdapter.obj().list().fromJson(reader,
            customScalarAdapters)

        8 -> _lookFor = ValueLexemeAdapter2.obj().list().fromJson(reader, customScalarAdapters)
        9 -> _materialStatus = MaterialStatusAdapter.obj().list().fromJson(reader,
            customScalarAdapters)

        10 -> _orientation = LexemeValueAdapter3.obj().list().fromJson(reader, customScalarAdapters)
        11 -> _smoking = AccountSmokingAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A key never read leaves its slot null, and missingField then throws with that key's name, so
    // a DatingProfile is built only when all twelve lists were present; an empty list still counts
    // as present.
    val alcohol = _alcohol ?: missingField(reader, RESPONSE_NAMES[0])
    val appearance = _appearance ?: missingField(reader, RESPONSE_NAMES[1])
    val kids = _kids ?: missingField(reader, RESPONSE_NAMES[2])
    val constitution = _constitution ?: missingField(reader, RESPONSE_NAMES[3])
    val datingGoals = _datingGoals ?: missingField(reader, RESPONSE_NAMES[4])
    val education = _education ?: missingField(reader, RESPONSE_NAMES[5])
    val homeStatus = _homeStatus ?: missingField(reader, RESPONSE_NAMES[6])
    val knownLanguages = _knownLanguages ?: missingField(reader, RESPONSE_NAMES[7])
    val lookFor = _lookFor ?: missingField(reader, RESPONSE_NAMES[8])
    val materialStatus = _materialStatus ?: missingField(reader, RESPONSE_NAMES[9])
    val orientation = _orientation ?: missingField(reader, RESPONSE_NAMES[10])
    val smoking = _smoking ?: missingField(reader, RESPONSE_NAMES[11])
    return DatingProfile(
      alcohol = alcohol,
      appearance = appearance,
      kids = kids,
      constitution = constitution,
      datingGoals = datingGoals,
      education = education,
      homeStatus = homeStatus,
      knownLanguages = knownLanguages,
      lookFor = lookFor,
      materialStatus = materialStatus,
      orientation = orientation,
      smoking = smoking
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DatingProfile
  ) {
    // Only name and value pairs are written here; opening and closing the surrounding object is
    // left to the caller, just as fromJson expects to be inside it already. Each list goes through
    // obj().list() of the same adapter used for reading, so reading back what was written yields
    // the same fields.
    writer.name("alcohol")
    AlcoholAdapter.obj().list().toJson(writer, customScalarAdapters,
        value.alcohol)

    writer.name("appearance")
    AppearanceAdapter.obj().list().toJson(writer, customScalarAdapters,
        value.appearance)

    writer.name("kids")
    ValueLexemeAdapter.obj().list().toJson(writer, customScalarAdapters,
        value.kids)

    writer.name("constitution")
    ConstitutionAdapter.obj().list().toJson(writer, customScalarAdapters,
        value.constitution)

    writer.name("datingGoals")
    DatingGoalsAdapter.obj().list().toJson(writer, customScalarAdapters,
        value.datingGoals)

    writer.name("education")
    EducationAdapter.obj().list().toJson(writer, customScalarAdapters,
        value.education)

    writer.name("homeStatus")
    LexemeValueAdapter8.obj().list().toJson(writer, customScalarAdapters,
        value.homeStatus)

    writer.name("knownLanguages")
    KnownLanguagesAdapter.obj().list().toJson(writer, customScalarAdapters,
        value.knownLanguages)

    writer.name("lookFor")
    ValueLexemeAdapter2.obj().list().toJson(writer, customScalarAdapters,
        value.lookFor)

    writer.name("materialStatus")
    MaterialStatusAdapter.obj().list().toJson(writer, customScalarAdapters,
        value.materialStatus)

    writer.name("orientation")
    LexemeValueAdapter3.obj().list().toJson(writer, customScalarAdapters,
        value.orientation)

    writer.name("smoking")
    AccountSmokingAdapter.obj().list().toJson(writer, customScalarAdapters,
        value.smoking)
  }

  /**
   * The same keys appear again as literals in toJson, so renaming one means changing both places
   * while keeping its position, because selectName returns the index into this list.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "alcohol", "appearance", "kids", "constitution", "datingGoals", "education",
        "homeStatus",
    "knownLanguages", "lookFor", "materialStatus", "orientation", "smoking"
  )
}
