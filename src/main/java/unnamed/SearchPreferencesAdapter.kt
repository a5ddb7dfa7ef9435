/*
 * Serializes a SearchFilterInput into JSON for Apollo; the type can only be written, never read.
 * toJson emits 24 keys in a fixed order, each name immediately followed by its value through the
 * adapter for that field's type, with list adapters producing JSON arrays.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

object SearchPreferencesAdapter : Adapter<SearchFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFilterInput {
    // Input types are only sent to the server, so any attempt to parse one fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Every field is written on each call; none of these adapters is wrapped in nullable(), so these
   * fields get no null handling here.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFilterInput) {
    writer.name("lookFor")
    GeneratedAdapters.SearchLookFor_ResponseAdapter.toJson(writer, customScalarAdapters, value.lookFor)
    writer.name("location")
    LocationInputAdapter.obj().toJson(writer, customScalarAdapters, value.location)
    writer.name("datingGoals")
    DatingGoalsAdapter.list().toJson(writer, customScalarAdapters, value.datingGoals)
    writer.name("ageFrom")
    // The age, height and weight bounds are written as plain integers, each From before its To,
    // with no check that From is not greater than To.
    IntAdapter.toJson(writer, customScalarAdapters, value.ageFrom)
    writer.name("ageTo")
    IntAdapter.toJson(writer, customScalarAdapters, value.ageTo)
    writer.name("heightFrom")
    IntAdapter.toJson(writer, customScalarAdapters, value.heightFrom)
    writer.name("heightTo")
    IntAdapter.toJson(writer, customScalarAdapters, value.heightTo)
    writer.name("weightFrom")
    IntAdapter.toJson(writer, customScalarAdapters, value.weightFrom)
    writer.name("weightTo")
    IntAdapter.toJson(writer, customScalarAdapters, value.weightTo)
    writer.name("zodiacSign")
    GeneratedAdapters.ZodiacSign_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.zodiacSign)
    writer.name("isNearby")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isNearby)
    writer.name("photo")
    GeneratedAdapters.SearchPhoto_ResponseAdapter.toJson(writer, customScalarAdapters, value.photo)
    writer.name("profileNewness")
    SearchProfileNewnessAdapter.toJson(writer, customScalarAdapters, value.profileNewness)
    writer.name("children")
    ChildrenAdapter.list().toJson(writer, customScalarAdapters, value.children)
    writer.name("education")
    GeneratedAdapters.Education_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.education)
    writer.name("constitution")
    GeneratedAdapters.Constitution_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.constitution)
    writer.name("appearance")
    GeneratedAdapters.Appearance_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.appearance)
    writer.name("languages")
    // Languages go as a list of plain strings, unlike the other multi-choice fields, which have
    // their own element adapters.
    StringAdapter.list().toJson(writer, customScalarAdapters, value.languages)
    writer.name("smokingAttitude")
    SmokingAttitudeAdapter2.list().toJson(writer, customScalarAdapters, value.smokingAttitude)
    writer.name("alcoholAttitude")
    GeneratedAdapters.AlcoholAttitude_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.alcoholAttitude)
    writer.name("materialStatus")
    MaterialStatusAdapter.list().toJson(writer, customScalarAdapters, value.materialStatus)
    writer.name("homeStatus")
    GeneratedAdapters.HomeStatus_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.homeStatus)
    writer.name("orientation")
    OrientationAdapter.list().toJson(writer, customScalarAdapters, value.orientation)
    writer.name("interests")
    // Interests are sent as a list of integers.
    IntAdapter.list().toJson(writer, customScalarAdapters, value.interests)
  }
}
