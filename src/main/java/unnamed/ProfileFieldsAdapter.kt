/*
 * Reads and writes an AccountQuery.Dating, a dating profile with 19 fields, as a JSON object.
 * fromJson collects each field into a local variable through the index that selectName returns for
 * fieldNames. It then builds the object, requiring four fields: aboutMe, lookFor, lookForAge and
 * lookForAgeRangeMaxLength. toJson writes all 19 names in the same order, including nullable
 * fields whose value is null. Adding a field means keeping fieldNames, the when branches, the
 * constructor call and toJson aligned.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import ru.lorrevio.client.api.ql.type.AlcoholAttitude
import ru.lorrevio.client.api.ql.type.Appearance
import ru.lorrevio.client.api.ql.type.Children
import ru.lorrevio.client.api.ql.type.Constitution
import ru.lorrevio.client.api.ql.type.Education
import ru.lorrevio.client.api.ql.type.HomeStatus
import ru.lorrevio.client.api.ql.type.MaterialStatus
import ru.lorrevio.client.api.ql.type.Orientation
import ru.lorrevio.client.api.ql.type.SmokingAttitude

object ProfileFieldsAdapter : Adapter<AccountQuery.Dating> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.Dating {
      // Every local starts as null, so after the loop a null means the field was absent or was
      // explicitly null in the JSON.
      var alcohol: AlcoholAttitude? = null
      var aboutMe: kotlin.String? = null
      var appearance: Appearance? = null
      var children: Children? = null
      var constitution: Constitution? = null
      var datingGoals: List<*>? = null
      var education: Education? = null
      var employer: kotlin.String? = null
      var jobTitle: kotlin.String? = null
      var height: kotlin.Int? = null
      var homeStatus: HomeStatus? = null
      var knownLanguages: List<*>? = null
      var lookFor: List<*>? = null
      var lookForAge: AccountQuery.LookForAge? = null
      var materialStatus: MaterialStatus? = null
      var orientation: Orientation? = null
      var smoking: SmokingAttitude? = null
      var weight: kotlin.Int? = null
      var lookForAgeRangeMaxLength: kotlin.Int? = null
      while (true) {
        // Each branch index equals the field's position in fieldNames. Reordering that list
        // without renumbering the branches would store values in the wrong variables.
        when (reader.selectName(fieldNames)) {
          // nullable() lets an explicit JSON null decode to null instead of failing inside the
          // enum adapter.
          0 -> alcohol = AlcoholAttitudeAdapter.nullable().fromJson(reader, customScalarAdapters)
          // aboutMe uses the non-null StringAdapter, so a JSON null here is not accepted the way
          // the nullable fields accept it.
          1 -> aboutMe = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> appearance = AppearanceAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> children = ChildrenAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> constitution = ConstitutionAdapter.nullable().fromJson(reader, customScalarAdapters)
          // The list itself may be null, but its elements go through DatingGoalsAdapter without a
          // nullable wrapper.
          5 -> datingGoals = DatingGoalsAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          6 -> education = EducationAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> employer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> jobTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> homeStatus = HomeStatusAdapter.nullable().fromJson(reader, customScalarAdapters)
          // The elements are untyped values read by AnyAdapter, so the result is a List<*> with no
          // element type checks.
          11 -> knownLanguages = AnyAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // lookFor has no nullable wrapper, so the list must be present and not null.
          12 -> lookFor = LookForAdapter.list().fromJson(reader, customScalarAdapters)
          // obj() reads lookForAge as a nested JSON object through LookForAgeAdapter.
          13 -> lookForAge = LookForAgeAdapter.obj().fromJson(reader, customScalarAdapters)
          14 -> materialStatus = MaterialStatusAdapter.nullable().fromJson(reader, customScalarAdapters)
          15 -> orientation = OrientationAdapter.nullable().fromJson(reader, customScalarAdapters)
          16 -> smoking = SmokingAttitudeAdapter.nullable().fromJson(reader, customScalarAdapters)
          17 -> weight = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // IntAdapter is not nullable, so this count must be a number.
          18 -> lookForAgeRangeMaxLength = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fields without an elvis fallback accept null as absent. The four required ones go to
      // missingField when they were never read.
      return AccountQuery.Dating(
        alcohol = alcohol,
        aboutMe = aboutMe ?: missingField(reader, "aboutMe"),
        appearance = appearance,
        children = children,
        constitution = constitution,
        datingGoals = datingGoals,
        education = education,
        employer = employer,
        jobTitle = jobTitle,
        height = height,
        homeStatus = homeStatus,
        knownLanguages = knownLanguages,
        lookFor = lookFor ?: missingField(reader, "lookFor"),
        lookForAge = lookForAge ?: missingField(reader, "lookForAge"),
        materialStatus = materialStatus,
        orientation = orientation,
        smoking = smoking,
        weight = weight,
        lookForAgeRangeMaxLength = lookForAgeRangeMaxLength ?: missingField(reader, "lookForAgeRangeMaxLength")
      )
    }

    /**
     * Every field name is written even when its value is null, so the output always has all 19
     * keys; nullable adapters emit JSON null for them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AccountQuery.Dating) {
      writer.name("alcohol")
      AlcoholAttitudeAdapter.nullable().toJson(writer, customScalarAdapters, value.alcohol)
      writer.name("aboutMe")
      StringAdapter.toJson(writer, customScalarAdapters, value.aboutMe)
      writer.name("appearance")
      AppearanceAdapter.nullable().toJson(writer, customScalarAdapters, value.appearance)
      writer.name("children")
      ChildrenAdapter.nullable().toJson(writer, customScalarAdapters, value.children)
      writer.name("constitution")
      ConstitutionAdapter.nullable().toJson(writer, customScalarAdapters, value.constitution)
      writer.name("datingGoals")
      DatingGoalsAdapter.list().nullable().toJson(writer, customScalarAdapters, value.datingGoals)
      writer.name("education")
      EducationAdapter.nullable().toJson(writer, customScalarAdapters, value.education)
      writer.name("employer")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.employer)
      writer.name("jobTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.jobTitle)
      writer.name("height")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
      writer.name("homeStatus")
      HomeStatusAdapter.nullable().toJson(writer, customScalarAdapters, value.homeStatus)
      writer.name("knownLanguages")
      AnyAdapter.list().nullable().toJson(writer, customScalarAdapters, value.knownLanguages)
      writer.name("lookFor")
      // No nullable wrapper is used because value.lookFor is required.
      LookForAdapter.list().toJson(writer, customScalarAdapters, value.lookFor)
      writer.name("lookForAge")
      LookForAgeAdapter.obj().toJson(writer, customScalarAdapters, value.lookForAge)
      writer.name("materialStatus")
      MaterialStatusAdapter.nullable().toJson(writer, customScalarAdapters, value.materialStatus)
      writer.name("orientation")
      OrientationAdapter.nullable().toJson(writer, customScalarAdapters, value.orientation)
      writer.name("smoking")
      SmokingAttitudeAdapter.nullable().toJson(writer, customScalarAdapters, value.smoking)
      writer.name("weight")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.weight)
      writer.name("lookForAgeRangeMaxLength")
      IntAdapter.toJson(writer, customScalarAdapters, value.lookForAgeRangeMaxLength)
    }

    /**
     * The order of this list defines the indices used by the when branches in fromJson.
     */
    val fieldNames = listOf("alcohol", "aboutMe", "appearance", "children", "constitution", "datingGoals", "education", "employer", "jobTitle", "height", "homeStatus", "knownLanguages", "lookFor", "lookForAge", "materialStatus", "orientation", "smoking", "weight", "lookForAgeRangeMaxLength")
}
