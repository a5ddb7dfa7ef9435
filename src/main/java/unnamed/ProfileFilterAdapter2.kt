/*
 * Converts a SearchFiltersSetValues between an Apollo JSON object and its 24 fields, handing each
 * field's value to that field's own adapter wrapped with obj(). fromJson matches each key against
 * FIELD_NAMES, and the returned index selects the variable and adapter to use. toJson writes every
 * field, in the same order as FIELD_NAMES. Neither method opens or closes the enclosing object, so
 * callers must supply the braces, for example through obj().
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import unnamed.SearchFiltersSetValues.AgeFrom
import unnamed.SearchFiltersSetValues.AgeTo
import unnamed.SearchFiltersSetValues.AlcoholAttitude2
import unnamed.SearchFiltersSetValues.Appearance2
import unnamed.SearchFiltersSetValues.ByCoordinates
import unnamed.SearchFiltersSetValues.Children2
import unnamed.SearchFiltersSetValues.Constitution2
import unnamed.SearchFiltersSetValues.DatingGoals2
import unnamed.SearchFiltersSetValues.Education2
import unnamed.SearchFiltersSetValues.HeightFrom
import unnamed.SearchFiltersSetValues.HeightTo
import unnamed.SearchFiltersSetValues.HomeStatus2
import unnamed.SearchFiltersSetValues.Interests
import unnamed.SearchFiltersSetValues.Languages
import unnamed.SearchFiltersSetValues.Location2
import unnamed.SearchFiltersSetValues.LookFor2
import unnamed.SearchFiltersSetValues.MaterialStatus2
import unnamed.SearchFiltersSetValues.Orientation2
import unnamed.SearchFiltersSetValues.IPhotoWithCenter
import unnamed.SearchFiltersSetValues.ProfileNewness
import unnamed.SearchFiltersSetValues.SmokingAttitude2
import unnamed.SearchFiltersSetValues.WeightFrom
import unnamed.SearchFiltersSetValues.WeightTo
import unnamed.SearchFiltersSetValues.ZodiacSign2

object ProfileFilterAdapter2 : Adapter<SearchFiltersSetValues> {
  /**
   * Each name's position is the index that selectName returns and that the when branches in
   * fromJson handle. Reordering this list without renumbering those branches would send values to
   * the wrong fields and adapters.
   */
  val FIELD_NAMES: List<String> = listOf(
    "location",
    "byCoordinates",
    "lookFor",
    "datingGoals",
    "ageFrom",
    "ageTo",
    "weightFrom",
    "weightTo",
    "heightFrom",
    "heightTo",
    "photo",
    "children",
    "languages",
    "education",
    "constitution",
    "appearance",
    "smokingAttitude",
    "alcoholAttitude",
    "materialStatus",
    "homeStatus",
    "orientation",
    "zodiacSign",
    "profileNewness",
    "interests"
  )

  /**
   * Every field starts as null and is filled only when its key appears, so the nulls here show
   * which keys the input lacked.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersSetValues {
    var location: Location2? = null
    var byCoordinates: ByCoordinates? = null
    var lookFor: LookFor2? = null
    var datingGoals: DatingGoals2? = null
    var ageFrom: AgeFrom? = null
    var ageTo: AgeTo? = null
    var weightFrom: WeightFrom? = null
    var weightTo: WeightTo? = null
    var heightFrom: HeightFrom? = null
    var heightTo: HeightTo? = null
    var photo: IPhotoWithCenter? = null
    var children: Children2? = null
    var languages: Languages? = null
    var education: Education2? = null
    var constitution: Constitution2? = null
    var appearance: Appearance2? = null
    var smokingAttitude: SmokingAttitude2? = null
    var alcoholAttitude: AlcoholAttitude2? = null
    var materialStatus: MaterialStatus2? = null
    var homeStatus: HomeStatus2? = null
    var orientation: Orientation2? = null
    var zodiacSign: ZodiacSign2? = null
    var profileNewness: ProfileNewness? = null
    var interests: Interests? = null
    // Reads keys until selectName returns a value outside 0..23. Keys may come in any order, since
    // matching is by name, not by position.
    while (true) {
      // Example: for the key "ageFrom", selectName returns 4, because that name is fifth in
      // FIELD_NAMES, so the value is parsed by IntValueAdapter into ageFrom.
      when (reader.selectName(FIELD_NAMES)) {
        // If a key appears twice, each branch simply reassigns its variable, so the last value
        // read wins.
        0 -> location = AddFriendAdapter3.obj().fromJson(reader, customScalarAdapters)
        1 -> byCoordinates = BooleanValueAdapter.obj().fromJson(reader, customScalarAdapters)
        2 -> lookFor = AddFriendByIdAdapter.obj().fromJson(reader, customScalarAdapters)
        3 -> datingGoals = DatingGoalsAdapter2.obj().fromJson(reader, customScalarAdapters)
        4 -> ageFrom = IntValueAdapter.obj().fromJson(reader, customScalarAdapters)
        5 -> ageTo = IntValueAdapter2.obj().fromJson(reader, customScalarAdapters)
        6 -> weightFrom = IntValueAdapter3.obj().fromJson(reader, customScalarAdapters)
        7 -> weightTo = ValueAdapter7.obj().fromJson(reader, customScalarAdapters)
        8 -> heightFrom = ValueWrapperAdapter.obj().fromJson(reader, customScalarAdapters)
        9 -> heightTo = HeightToAdapter.obj().fromJson(reader, customScalarAdapters)
        10 -> photo = PhotoAdapter.obj().fromJson(reader, customScalarAdapters)
        11 -> children = ChildrenAdapter.obj().fromJson(reader, customScalarAdapters)
        12 -> languages = LanguagesAdapter.obj().fromJson(reader, customScalarAdapters)
        13 -> education = ValueListAdapter2.obj().fromJson(reader, customScalarAdapters)
        14 -> constitution = ValueListAdapter.obj().fromJson(reader, customScalarAdapters)
        15 -> appearance = ListValueAdapter2.obj().fromJson(reader, customScalarAdapters)
        16 -> smokingAttitude = SmokingAttitudeAdapter.obj().fromJson(reader, customScalarAdapters)
        17 -> alcoholAttitude = AlcoholAttitudeAdapter2.obj().fromJson(reader, customScalarAdapters)
        18 -> materialStatus = MaterialStatusAdapter2.obj().fromJson(reader, customScalarAdapters)
        19 -> homeStatus = HomeStatusAdapter.obj().fromJson(reader, customScalarAdapters)
        20 -> orientation = ListValueAdapter.obj().fromJson(reader, customScalarAdapters)
        21 -> zodiacSign = ZodiacSignAdapter.obj().fromJson(reader, customScalarAdapters)
        22 -> profileNewness = ProfileNewnessAdapter.obj().fromJson(reader, customScalarAdapters)
        23 -> interests = InterestsAdapter2.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws, so the object is built only when all 24 keys were present. If any one
    // is absent, for instance "interests", the whole parse fails and names that field, and no
    // partial result is returned.
    return SearchFiltersSetValues(
      location = location ?: missingField(reader, "location"),
      byCoordinates = byCoordinates ?: missingField(reader, "byCoordinates"),
      lookFor = lookFor ?: missingField(reader, "lookFor"),
      datingGoals = datingGoals ?: missingField(reader, "datingGoals"),
      ageFrom = ageFrom ?: missingField(reader, "ageFrom"),
      ageTo = ageTo ?: missingField(reader, "ageTo"),
      weightFrom = weightFrom ?: missingField(reader, "weightFrom"),
      weightTo = weightTo ?: missingField(reader, "weightTo"),
      heightFrom = heightFrom ?: missingField(reader, "heightFrom"),
      heightTo = heightTo ?: missingField(reader, "heightTo"),
      photo = photo ?: missingField(reader, "photo"),
      children = children ?: missingField(reader, "children"),
      languages = languages ?: missingField(reader, "languages"),
      education = education ?: missingField(reader, "education"),
      constitution = constitution ?: missingField(reader, "constitution"),
      appearance = appearance ?: missingField(reader, "appearance"),
      smokingAttitude = smokingAttitude ?: missingField(reader, "smokingAttitude"),
      alcoholAttitude = alcoholAttitude ?: missingField(reader, "alcoholAttitude"),
      materialStatus = materialStatus ?: missingField(reader, "materialStatus"),
      homeStatus = homeStatus ?: missingField(reader, "homeStatus"),
      orientation = orientation ?: missingField(reader, "orientation"),
      zodiacSign = zodiacSign ?: missingField(reader, "zodiacSign"),
      profileNewness = profileNewness ?: missingField(reader, "profileNewness"),
      interests = interests ?: missingField(reader, "interests")
    )
  }

  /**
   * Every field is written unconditionally, because all of them are non-null properties of value.
   * The output therefore always carries the full set of 24 keys that fromJson requires.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchFiltersSetValues
  ) {
    // Each name must be written before its value, because the field adapter then writes only the
    // value that goes with this key.
    writer.name("location")
    AddFriendAdapter3.obj().toJson(writer, customScalarAdapters, value.location)
    writer.name("byCoordinates")
    BooleanValueAdapter.obj().toJson(writer, customScalarAdapters, value.byCoordinates)
    writer.name("lookFor")
    AddFriendByIdAdapter.obj().toJson(writer, customScalarAdapters, value.lookFor)
    writer.name("datingGoals")
    DatingGoalsAdapter2.obj().toJson(writer, customScalarAdapters, value.datingGoals)
    writer.name("ageFrom")
    IntValueAdapter.obj().toJson(writer, customScalarAdapters, value.ageFrom)
    writer.name("ageTo")
    IntValueAdapter2.obj().toJson(writer, customScalarAdapters, value.ageTo)
    writer.name("weightFrom")
    IntValueAdapter3.obj().toJson(writer, customScalarAdapters, value.weightFrom)
    writer.name("weightTo")
    ValueAdapter7.obj().toJson(writer, customScalarAdapters, value.weightTo)
    writer.name("heightFrom")
    ValueWrapperAdapter.obj().toJson(writer, customScalarAdapters, value.heightFrom)
    writer.name("heightTo")
    HeightToAdapter.obj().toJson(writer, customScalarAdapters, value.heightTo)
    writer.name("photo")
    PhotoAdapter.obj().toJson(writer, customScalarAdapters, value.photo)
    writer.name("children")
    ChildrenAdapter.obj().toJson(writer, customScalarAdapters, value.children)
    writer.name("languages")
    LanguagesAdapter.obj().toJson(writer, customScalarAdapters, value.languages)
    writer.name("education")
    ValueListAdapter2.obj().toJson(writer, customScalarAdapters, value.education)
    writer.name("constitution")
    ValueListAdapter.obj().toJson(writer, customScalarAdapters, value.constitution)
    writer.name("appearance")
    ListValueAdapter2.obj().toJson(writer, customScalarAdapters, value.appearance)
    writer.name("smokingAttitude")
    SmokingAttitudeAdapter.obj().toJson(writer, customScalarAdapters, value.smokingAttitude)
    writer.name("alcoholAttitude")
    AlcoholAttitudeAdapter2.obj().toJson(writer, customScalarAdapters, value.alcoholAttitude)
    writer.name("materialStatus")
    MaterialStatusAdapter2.obj().toJson(writer, customScalarAdapters, value.materialStatus)
    writer.name("homeStatus")
    HomeStatusAdapter.obj().toJson(writer, customScalarAdapters, value.homeStatus)
    writer.name("orientation")
    ListValueAdapter.obj().toJson(writer, customScalarAdapters, value.orientation)
    writer.name("zodiacSign")
    ZodiacSignAdapter.obj().toJson(writer, customScalarAdapters, value.zodiacSign)
    writer.name("profileNewness")
    ProfileNewnessAdapter.obj().toJson(writer, customScalarAdapters, value.profileNewness)
    writer.name("interests")
    // Ends right after the last value, leaving the writer inside the object for the caller to
    // close.
    InterestsAdapter2.obj().toJson(writer, customScalarAdapters, value.interests)
  }
}
