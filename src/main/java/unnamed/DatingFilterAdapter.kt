/*
 * Serializes the DatingFilter input object to JSON for Apollo GraphQL requests. It refuses to read
 * one back. toJson writes the three required fields lookFor, location and datingGoals on every
 * call. It then visits each optional field in a fixed order and writes it only when it is
 * Optional.Present. An Absent field therefore produces no key at all, while Present(null) produces
 * an explicit JSON null. Nested values go to per-type adapters wrapped with list(), obj(),
 * nullable() and present(), so this object only decides which keys appear and in what order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object DatingFilterAdapter : Adapter<DatingFilter> {
    /**
     * Any attempt to read a DatingFilter from JSON throws IllegalStateException, so this adapter
     * can only be used for writing.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): DatingFilter = throw IllegalStateException("Input type used in output position")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DatingFilter
    ) {
        // Only name/value pairs are emitted here, with no beginObject or endObject, so the caller
        // must open and close the enclosing JSON object, as the obj() wrapper does.
        writer.run {
            // These three fields are written unconditionally with non-nullable adapters, so every
            // DatingFilter must carry them.
            name("lookFor")
            LookForAdapter.list().toJson(writer, customScalarAdapters, value.lookFor)
            name("location")
            LocationAdapter.obj().toJson(writer, customScalarAdapters, value.location)
            name("datingGoals")
            DatingGoalsAdapter.list().toJson(writer, customScalarAdapters, value.datingGoals)
            // Example: ageFrom = Optional.Absent writes nothing, Optional.Present(null) writes
            // "ageFrom": null, and Optional.Present(25) writes "ageFrom": 25. Values are written
            // as given, without comparing ageFrom against ageTo.
            if (value.ageFrom is Optional.Present) {
                name("ageFrom")
                // present() unwraps the Optional before NullableIntAdapter writes the Int or null.
                // The is-check above is still needed because it decides whether the key is named
                // at all.
                NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.ageFrom)
            }
            if (value.ageTo is Optional.Present) {
                name("ageTo")
                NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.ageTo)
            }
            if (value.heightFrom is Optional.Present) {
                name("heightFrom")
                NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.heightFrom)
            }
            if (value.heightTo is Optional.Present) {
                name("heightTo")
                NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.heightTo)
            }
            if (value.weightFrom is Optional.Present) {
                name("weightFrom")
                NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.weightFrom)
            }
            if (value.weightTo is Optional.Present) {
                name("weightTo")
                NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.weightTo)
            }
            if (value.zodiacSign is Optional.Present) {
                name("zodiacSign")
                // The wrappers apply outside in: present() unwraps the Optional, nullable() writes
                // JSON null for a null list, and list() writes each element through
                // ZodiacSignAdapter. The same chain serves the other list-valued filters below.
                ZodiacSignAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.zodiacSign)
            }
            if (value.isNearby is Optional.Present) {
                name("isNearby")
                NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isNearby)
            }
            if (value.photo is Optional.Present) {
                name("photo")
                SearchPhotoAdapter.nullable().present().toJson(writer, customScalarAdapters, value.photo)
            }
            if (value.profileNewness is Optional.Present) {
                name("profileNewness")
                SearchProfileNewnessAdapter.nullable().present().toJson(writer, customScalarAdapters, value.profileNewness)
            }
            if (value.children is Optional.Present) {
                name("children")
                ChildrenAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.children)
            }
            if (value.education is Optional.Present) {
                name("education")
                EducationAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.education)
            }
            if (value.constitution is Optional.Present) {
                name("constitution")
                ConstitutionAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.constitution)
            }
            if (value.appearance is Optional.Present) {
                name("appearance")
                AppearanceAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.appearance)
            }
            if (value.languages is Optional.Present) {
                name("languages")
                // Elements go through the non-nullable StringAdapter, so the list is expected to
                // hold non-null strings.
                StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.languages)
            }
            if (value.smokingAttitude is Optional.Present) {
                name("smokingAttitude")
                SmokingAttitudeAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.smokingAttitude)
            }
            if (value.alcoholAttitude is Optional.Present) {
                name("alcoholAttitude")
                AlcoholAttitudeAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.alcoholAttitude)
            }
            if (value.materialStatus is Optional.Present) {
                name("materialStatus")
                MaterialStatusAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.materialStatus)
            }
            if (value.homeStatus is Optional.Present) {
                name("homeStatus")
                HomeStatusAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.homeStatus)
            }
            if (value.orientation is Optional.Present) {
                name("orientation")
                OrientationAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.orientation)
            }
            if (value.interests is Optional.Present) {
                name("interests")
                // interests are written as a list of non-null Ints through IntAdapter, and this is
                // the last key emitted.
                IntAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.interests)
            }
        }
    }
}
