/*
 * Converts a search-filter set between GraphQL JSON and ApiModels.SearchSet, one field at a time.
 * fromJson walks the keys of an object the caller has already opened and sends each known key to
 * the adapter for its field. It then rewinds and lets ProfileFilterAdapter2 read the same object
 * again for the fragment value, and only after that requires all 25 named fields to be present.
 * toJson writes the same 25 keys in FIELD_NAMES order and then lets ProfileFilterAdapter2 add its
 * own keys to that object. Neither method opens or closes the object itself.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ProfileFilterAdapter : Adapter<ApiModels.SearchSet> {
    /**
     * Expects the reader to be positioned inside the object, after its opening brace. Each field
     * adapter is wrapped with obj(), so it consumes its nested object's braces itself.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ApiModels.SearchSet {
        // Every local starts as null so the checks after the loop can tell a missing key from one
        // that was read. A key that appears twice keeps the value read last.
        var location: unnamed.ApiModels.Location2? = null
        var byCoordinates: unnamed.ApiModels.ByCoordinates? = null
        var lookFor: unnamed.ApiModels.LookFor2? = null
        var datingGoals: unnamed.ApiModels.DatingGoals2? = null
        var ageFrom: unnamed.ApiModels.AgeFrom? = null
        var ageTo: unnamed.ApiModels.AgeTo? = null
        var weightFrom: unnamed.ApiModels.WeightFrom? = null
        var weightTo: unnamed.ApiModels.WeightTo? = null
        var heightFrom: unnamed.ApiModels.HeightFrom? = null
        var heightTo: unnamed.ApiModels.HeightTo? = null
        var photo: unnamed.ApiModels.IPhotoWithCenter? = null
        var children: unnamed.ApiModels.Children2? = null
        var languages: unnamed.ApiModels.Languages? = null
        var education: unnamed.ApiModels.Education2? = null
        var constitution: unnamed.ApiModels.Constitution2? = null
        var appearance: unnamed.ApiModels.Appearance2? = null
        var smokingAttitude: unnamed.ApiModels.SmokingAttitude2? = null
        var alcoholAttitude: unnamed.ApiModels.AlcoholAttitude2? = null
        var materialStatus: unnamed.ApiModels.MaterialStatus2? = null
        var homeStatus: unnamed.ApiModels.HomeStatus2? = null
        var orientation: unnamed.ApiModels.Orientation2? = null
        var zodiacSign: unnamed.ApiModels.ZodiacSign2? = null
        var profileNewness: unnamed.ApiModels.ProfileNewness? = null
        var interests: unnamed.ApiModels.Interests? = null
        var typename: String? = null
        // selectName maps the next key to its position in FIELD_NAMES. The loop ends as soon as it
        // returns anything outside 0..24.
        while (true) {
            // For the key "ageTo", selectName returns 6 because that is its index in FIELD_NAMES,
            // so TokenNode2 reads the value. The branch numbers must stay aligned with the order
            // of that list.
            when (reader.selectName(FIELD_NAMES)) {
                // __typename is a plain string, so it uses StringAdapter directly without obj().
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> location = LabeledValue.obj().fromJson(reader, customScalarAdapters)
                2 -> byCoordinates = Token3.obj().fromJson(reader, customScalarAdapters)
                3 -> lookFor = LookForAdapter.obj().fromJson(reader, customScalarAdapters)
                4 -> datingGoals = QuestionField.obj().fromJson(reader, customScalarAdapters)
                5 -> ageFrom = Entry.obj().fromJson(reader, customScalarAdapters)
                6 -> ageTo = TokenNode2.obj().fromJson(reader, customScalarAdapters)
                7 -> weightFrom = WeightFromAdapter.obj().fromJson(reader, customScalarAdapters)
                8 -> weightTo = ItemJson.obj().fromJson(reader, customScalarAdapters)
                9 -> heightFrom = HeightFromAdapter.obj().fromJson(reader, customScalarAdapters)
                10 -> heightTo = HeightToAdapter.obj().fromJson(reader, customScalarAdapters)
                11 -> photo = PhotoAdapter.obj().fromJson(reader, customScalarAdapters)
                12 -> children = Field.obj().fromJson(reader, customScalarAdapters)
                13 -> languages = LanguagesAdapter.obj().fromJson(reader, customScalarAdapters)
                14 -> education = EducationAdapter.obj().fromJson(reader, customScalarAdapters)
                15 -> constitution = ConstitutionAdapter.obj().fromJson(reader, customScalarAdapters)
                16 -> appearance = OptionValue.obj().fromJson(reader, customScalarAdapters)
                17 -> smokingAttitude = SmokingAttitudeAdapter.obj().fromJson(reader, customScalarAdapters)
                18 -> alcoholAttitude = AlcoholAttitudeAdapter.obj().fromJson(reader, customScalarAdapters)
                19 -> materialStatus = MaterialStatusAdapter.obj().fromJson(reader, customScalarAdapters)
                20 -> homeStatus = Question.obj().fromJson(reader, customScalarAdapters)
                21 -> orientation = OrientationAdapter.obj().fromJson(reader, customScalarAdapters)
                22 -> zodiacSign = Token.obj().fromJson(reader, customScalarAdapters)
                23 -> profileNewness = FilterItem.obj().fromJson(reader, customScalarAdapters)
                24 -> interests = ReportItem.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // rewind goes back to the start of this object, so the fragment adapter sees every key
        // again, including those the loop already consumed. Without it, ProfileFilterAdapter2
        // would start after the keys read above.
        reader.rewind()
        val fragment_searchFiltersSetValues = ProfileFilterAdapter2.fromJson(reader, customScalarAdapters)
        // missingField throws and never returns. Each check therefore rejects an absent or null
        // field and also lets the compiler treat the variable as non-null in the constructor call
        // below. These checks run only after the fragment has been read.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        if (location == null) {
            missingField(reader, "location")
        }
        if (byCoordinates == null) {
            missingField(reader, "byCoordinates")
        }
        if (lookFor == null) {
            missingField(reader, "lookFor")
        }
        if (datingGoals == null) {
            missingField(reader, "datingGoals")
        }
        if (ageFrom == null) {
            missingField(reader, "ageFrom")
        }
        if (ageTo == null) {
            missingField(reader, "ageTo")
        }
        if (weightFrom == null) {
            missingField(reader, "weightFrom")
        }
        if (weightTo == null) {
            missingField(reader, "weightTo")
        }
        if (heightFrom == null) {
            missingField(reader, "heightFrom")
        }
        if (heightTo == null) {
            missingField(reader, "heightTo")
        }
        if (photo == null) {
            missingField(reader, "photo")
        }
        if (children == null) {
            missingField(reader, "children")
        }
        if (languages == null) {
            missingField(reader, "languages")
        }
        if (education == null) {
            missingField(reader, "education")
        }
        if (constitution == null) {
            missingField(reader, "constitution")
        }
        if (appearance == null) {
            missingField(reader, "appearance")
        }
        if (smokingAttitude == null) {
            missingField(reader, "smokingAttitude")
        }
        if (alcoholAttitude == null) {
            missingField(reader, "alcoholAttitude")
        }
        if (materialStatus == null) {
            missingField(reader, "materialStatus")
        }
        if (homeStatus == null) {
            missingField(reader, "homeStatus")
        }
        if (orientation == null) {
            missingField(reader, "orientation")
        }
        if (zodiacSign == null) {
            missingField(reader, "zodiacSign")
        }
        if (profileNewness == null) {
            missingField(reader, "profileNewness")
        }
        if (interests == null) {
            missingField(reader, "interests")
        }
        // Arguments are positional, so their order must match the SearchSet constructor, with the
        // fragment value last.
        return ApiModels.SearchSet(
            typename,
            location,
            byCoordinates,
            lookFor,
            datingGoals,
            ageFrom,
            ageTo,
            weightFrom,
            weightTo,
            heightFrom,
            heightTo,
            photo,
            children,
            languages,
            education,
            constitution,
            appearance,
            smokingAttitude,
            alcoholAttitude,
            materialStatus,
            homeStatus,
            orientation,
            zodiacSign,
            profileNewness,
            interests,
            fragment_searchFiltersSetValues
        )
    }

    /**
     * Writes names and values into an object the caller has already begun. Each value goes through
     * the same adapter fromJson uses for that key, so each key is written in the shape fromJson
     * expects.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ApiModels.SearchSet,
    ) {
        // __typename is written first, matching index 0 of FIELD_NAMES.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("location")
        LabeledValue.obj().toJson(writer, customScalarAdapters, value.location)
        writer.name("byCoordinates")
        Token3.obj().toJson(writer, customScalarAdapters, value.byCoordinates)
        writer.name("lookFor")
        LookForAdapter.obj().toJson(writer, customScalarAdapters, value.lookFor)
        writer.name("datingGoals")
        QuestionField.obj().toJson(writer, customScalarAdapters, value.datingGoals)
        writer.name("ageFrom")
        Entry.obj().toJson(writer, customScalarAdapters, value.ageFrom)
        writer.name("ageTo")
        TokenNode2.obj().toJson(writer, customScalarAdapters, value.ageTo)
        writer.name("weightFrom")
        WeightFromAdapter.obj().toJson(writer, customScalarAdapters, value.weightFrom)
        writer.name("weightTo")
        ItemJson.obj().toJson(writer, customScalarAdapters, value.weightTo)
        writer.name("heightFrom")
        HeightFromAdapter.obj().toJson(writer, customScalarAdapters, value.heightFrom)
        writer.name("heightTo")
        HeightToAdapter.obj().toJson(writer, customScalarAdapters, value.heightTo)
        writer.name("photo")
        PhotoAdapter.obj().toJson(writer, customScalarAdapters, value.photo)
        writer.name("children")
        Field.obj().toJson(writer, customScalarAdapters, value.children)
        writer.name("languages")
        LanguagesAdapter.obj().toJson(writer, customScalarAdapters, value.languages)
        writer.name("education")
        EducationAdapter.obj().toJson(writer, customScalarAdapters, value.education)
        writer.name("constitution")
        ConstitutionAdapter.obj().toJson(writer, customScalarAdapters, value.constitution)
        writer.name("appearance")
        OptionValue.obj().toJson(writer, customScalarAdapters, value.appearance)
        writer.name("smokingAttitude")
        SmokingAttitudeAdapter.obj().toJson(writer, customScalarAdapters, value.smokingAttitude)
        writer.name("alcoholAttitude")
        AlcoholAttitudeAdapter.obj().toJson(writer, customScalarAdapters, value.alcoholAttitude)
        writer.name("materialStatus")
        MaterialStatusAdapter.obj().toJson(writer, customScalarAdapters, value.materialStatus)
        writer.name("homeStatus")
        Question.obj().toJson(writer, customScalarAdapters, value.homeStatus)
        writer.name("orientation")
        OrientationAdapter.obj().toJson(writer, customScalarAdapters, value.orientation)
        writer.name("zodiacSign")
        Token.obj().toJson(writer, customScalarAdapters, value.zodiacSign)
        writer.name("profileNewness")
        FilterItem.obj().toJson(writer, customScalarAdapters, value.profileNewness)
        writer.name("interests")
        ReportItem.obj().toJson(writer, customScalarAdapters, value.interests)
        // The fragment adapter writes its keys straight into the same object rather than under a
        // key of its own, mirroring the rewind-and-reread in fromJson.
        ProfileFilterAdapter2.toJson(writer, customScalarAdapters, value.fragment_searchFiltersSetValues)
    }

    /**
     * The order of this list is the contract for the when branches in fromJson. Inserting or
     * moving a name shifts every later index, so the branches and the list must change together.
     * The fragment has no key of its own and so does not appear here.
     */
    val FIELD_NAMES: List<String> = ListUtils.listOf("__typename", "location", "byCoordinates", "lookFor", "datingGoals", "ageFrom", "ageTo",
        "weightFrom", "weightTo", "heightFrom", "heightTo", "photo", "children", "languages", "education", "constitution",
        "appearance", "smokingAttitude", "alcoholAttitude", "materialStatus", "homeStatus", "orientation", "zodiacSign",
        "profileNewness", "interests")
}
