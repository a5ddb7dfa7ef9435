/*
 * Converts one JSON object of twelve profile attribute lists to and from
 * ProfileQuery.DatingProfile through Apollo's adapter API. fromJson loops over names matched
 * against FIELD_NAMES and reads each array through its element adapter wrapped by obj() and
 * list(). It then requires every list before building the result. toJson writes the same twelve
 * names in the same order with the same adapters. Neither method opens or closes the enclosing
 * object, so the caller must already be positioned inside it.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ProfileAttributesAdapter: Adapter<ProfileQuery.DatingProfile> {
    /**
     * Keys may arrive in any order, and a key that appears twice overwrites the list read for it
     * earlier.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.DatingProfile {

        // Each local starts null so that a field missing from the input can be told apart from one
        // present as an empty array; an empty array yields an empty list and passes the later
        // check.
        var alcohol: List<ProfileQuery.Alcohol>? = null
        var appearance: List<ProfileQuery.Appearance>? = null
        var kids: List<ProfileQuery.Kids>? = null
        var constitution: List<ProfileQuery.Constitution>? = null
        var datingGoals: List<ProfileQuery.DatingGoal>? = null
        var education: List<ProfileQuery.Education>? = null
        var homeStatus: List<ProfileQuery.HomeStatus>? = null
        var knownLanguages: List<ProfileQuery.KnownLanguage>? = null
        var lookFor: List<ProfileQuery.LookFor>? = null
        var materialStatus: List<ProfileQuery.MaterialStatus>? = null
        var orientation: List<ProfileQuery.Orientation>? = null
        var smoking: List<ProfileQuery.Smoking>? = null

        // The loop ends only through the return in the else branch or through an exception from
        // the reader or an adapter.
        while (true) {
            // selectName gives the position of the current name in FIELD_NAMES; for example,
            // "kids" yields 2 and is read by KidLexemeAdapter, so the branch numbers depend on
            // that list's order.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> alcohol = LexemeEntryAdapter.obj().list().fromJson(reader, customScalarAdapters)
                1 -> appearance = AppearanceLexemeAdapter.obj().list().fromJson(reader, customScalarAdapters)
                2 -> kids = KidLexemeAdapter.obj().list().fromJson(reader, customScalarAdapters)
                3 -> constitution = LexemeEntryAdapter2.obj().list().fromJson(reader, customScalarAdapters)
                4 -> datingGoals = DatingGoalsAdapter.obj().list().fromJson(reader, customScalarAdapters)
                5 -> education = EducationAdapter.obj().list().fromJson(reader, customScalarAdapters)
                6 -> homeStatus = HomeStatusAdapter.obj().list().fromJson(reader, customScalarAdapters)
                7 -> knownLanguages = KnownLanguagesAdapter.obj().list().fromJson(reader, customScalarAdapters)
                8 -> lookFor = WordFormAdapter.obj().list().fromJson(reader, customScalarAdapters)
                9 -> materialStatus = MaterialStatusLexemeAdapter.obj().list().fromJson(reader, customScalarAdapters)
                10 -> orientation = OrientationAdapter.obj().list().fromJson(reader, customScalarAdapters)
                11 -> smoking = SmokingLexemeAdapter.obj().list().fromJson(reader, customScalarAdapters)


                else -> {
                    // missingField does not return normally, so the first absent field in this
                    // fixed order ends parsing, and past these checks every local is non-null for
                    // the constructor.
                    if (alcohol == null) missingField(reader, "alcohol")
                    if (appearance == null) missingField(reader, "appearance")
                    if (kids == null) missingField(reader, "kids")
                    if (constitution == null) missingField(reader, "constitution")
                    if (datingGoals == null) missingField(reader, "datingGoals")
                    if (education == null) missingField(reader, "education")
                    if (homeStatus == null) missingField(reader, "homeStatus")
                    if (knownLanguages == null) missingField(reader, "knownLanguages")
                    if (lookFor == null) missingField(reader, "lookFor")
                    if (materialStatus == null) missingField(reader, "materialStatus")
                    if (orientation == null) missingField(reader, "orientation")
                    if (smoking == null) missingField(reader, "smoking")
                    return ProfileQuery.DatingProfile(alcohol = alcohol, appearance = appearance, kids = kids, constitution = constitution, datingGoals = datingGoals, education = education, homeStatus = homeStatus, knownLanguages = knownLanguages, lookFor = lookFor, materialStatus = materialStatus, orientation = orientation, smoking = smoking)
                }
            }
        }
    }

    /**
     * Every property is written, always in FIELD_NAMES order, with each value passed to its list
     * adapter as it is.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.DatingProfile) {
        writer.name("alcohol")
        LexemeEntryAdapter.obj().list().toJson(writer, customScalarAdapters, value.alcohol)
        writer.name("appearance")
        AppearanceLexemeAdapter.obj().list().toJson(writer, customScalarAdapters, value.appearance)
        writer.name("kids")
        KidLexemeAdapter.obj().list().toJson(writer, customScalarAdapters, value.kids)
        writer.name("constitution")
        LexemeEntryAdapter2.obj().list().toJson(writer, customScalarAdapters, value.constitution)
        writer.name("datingGoals")
        DatingGoalsAdapter.obj().list().toJson(writer, customScalarAdapters, value.datingGoals)
        writer.name("education")
        EducationAdapter.obj().list().toJson(writer, customScalarAdapters, value.education)
        writer.name("homeStatus")
        HomeStatusAdapter.obj().list().toJson(writer, customScalarAdapters, value.homeStatus)
        writer.name("knownLanguages")
        KnownLanguagesAdapter.obj().list().toJson(writer, customScalarAdapters, value.knownLanguages)
        writer.name("lookFor")
        WordFormAdapter.obj().list().toJson(writer, customScalarAdapters, value.lookFor)
        writer.name("materialStatus")
        MaterialStatusLexemeAdapter.obj().list().toJson(writer, customScalarAdapters, value.materialStatus)
        writer.name("orientation")
        OrientationAdapter.obj().list().toJson(writer, customScalarAdapters, value.orientation)
        writer.name("smoking")
        SmokingLexemeAdapter.obj().list().toJson(writer, customScalarAdapters, value.smoking)

    }
    /**
     * Reordering, adding or removing entries here shifts the indices matched in fromJson, so the
     * when branches must change with it; toJson uses its own literal names and would not follow
     * such a change.
     */
    private val FIELD_NAMES = listOf("alcohol", "appearance", "kids", "constitution", "datingGoals", "education", "homeStatus", "knownLanguages", "lookFor", "materialStatus", "orientation", "smoking")
}
