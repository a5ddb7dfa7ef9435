/*
 * Reads and writes the dating-profile options object of an Apollo GraphQL response, which holds
 * eleven list fields such as alcohol, education and smoking. fromJson walks the object's keys and
 * matches each one against RESPONSE_NAMES. It decodes each value with the list adapter for that
 * field. toJson writes the same eleven keys back in a fixed order. RESPONSE_NAMES and the F_
 * constants together map a key's position to its branch, so the two must change together. Every
 * field is required, and reading fails when any list is absent.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ProfileOptionsAdapter : Adapter<EncountersQuery.DatingProfile> {

    /**
     * Each field starts as null, meaning not yet read. Keys may come in any order, and a key that
     * appears twice keeps the value read last. For example, a response that lists smoking before
     * alcohol still fills both, because selectName returns 10 and then 0.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersQuery.DatingProfile {

        var alcohol: List<EncountersQuery.Alcohol>? = null
        var appearance: List<EncountersQuery.Appearance>? = null
        var children: List<EncountersQuery.Children>? = null
        var constitution: List<EncountersQuery.Constitution>? = null
        var datingGoals: List<EncountersQuery.DatingGoals>? = null
        var education: List<EncountersQuery.Education>? = null
        var homeStatus: List<EncountersQuery.HomeStatus>? = null
        var knownLanguages: List<EncountersQuery.KnownLanguages>? = null
        var materialStatus: List<EncountersQuery.MaterialStatus>? = null
        var orientation: List<EncountersQuery.Orientation>? = null
        var smoking: List<EncountersQuery.Smoking>? = null

        // The loop runs until selectName returns a value outside 0 to 10. That value falls to the
        // else branch and breaks out, and only then are the collected fields checked.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The named adapter decodes each list element. obj() wraps that adapter for an
                // object value, and list() wraps it for the JSON array around it.
                F_ALCOHOL -> alcohol = LexemeAdapter11.obj().list().fromJson(
                    reader,
                    customScalarAdapters
                )
                F_APPEARANCE -> appearance = AppearanceAdapter.obj().list().fromJson(
                    reader,
                    customScalarAdapters
                )
                F_CHILDREN -> children = LexemeAdapter13.obj().list().fromJson(
                    reader,
                    customScalarAdapters
                )
                F_CONSTITUTION -> constitution = LexemeAdapter14.obj().list()
                    .fromJson(reader, customScalarAdapters)
                F_DATING_GOALS -> datingGoals =
                    DatingGoalsAdapter.obj().list().fromJson(
                        reader,
                        customScalarAdapters
                    )
                F_EDUCATION -> education = EducationAdapter.obj().list().fromJson(
                    reader,
                    customScalarAdapters
                )
                F_HOME_STATUS -> homeStatus = LexemeAdapter4.obj().list().fromJson(
                    reader,
                    customScalarAdapters
                )
                F_KNOWN_LANGUAGES -> knownLanguages =
                    LexemeDataAdapter.obj().list().fromJson(
                        reader,
                        customScalarAdapters
                    )
                F_MATERIAL_STATUS -> materialStatus =
                    LexemeAdapter7.obj().list().fromJson(
                        reader,
                        customScalarAdapters
                    )
                F_ORIENTATION -> orientation =
                    OrientationAdapter.obj().list().fromJson(
                        reader,
                        customScalarAdapters
                    )
                F_SMOKING -> smoking = LexemeAdapter.obj().list().fromJson(
                    reader,
                    customScalarAdapters
                )

                else -> break@loop
            }
        }

        // Any field still null here goes to missingField with its JSON name, so the error names
        // the absent key. An empty list counts as present and passes.
        return EncountersQuery.DatingProfile(
            alcohol = alcohol ?: missingField(reader, "alcohol"),
            appearance = appearance ?: missingField(reader, "appearance"),
            children = children ?: missingField(reader, "children"),
            constitution = constitution ?: missingField(reader, "constitution"),
            datingGoals = datingGoals ?: missingField(reader, "datingGoals"),
            education = education ?: missingField(reader, "education"),
            homeStatus = homeStatus ?: missingField(reader, "homeStatus"),
            knownLanguages = knownLanguages ?: missingField(reader, "knownLanguages"),
            materialStatus = materialStatus ?: missingField(reader, "materialStatus"),
            orientation = orientation ?: missingField(reader, "orientation"),
            smoking = smoking ?: missingField(reader, "smoking")
        )
    }

    /**
     * Writes only name and value pairs, with no beginObject or endObject. The caller must already
     * have opened the enclosing object and must close it afterwards. Keys go out in RESPONSE_NAMES
     * order, and each list goes through the same element adapter that fromJson uses for that key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersQuery.DatingProfile) {

        writer.name("alcohol")
        LexemeAdapter11.obj().list().toJson(
            writer,
            customScalarAdapters,
            value.alcohol
        )

        writer.name("appearance")
        AppearanceAdapter.obj().list().toJson(
            writer,
            customScalarAdapters,
            value.appearance
        )

        writer.name("children")
        LexemeAdapter13.obj().list().toJson(
            writer,
            customScalarAdapters,
            value.children
        )

        writer.name("constitution")
        LexemeAdapter14.obj().list().toJson(
            writer,
            customScalarAdapters,
            value.constitution
        )

        writer.name("datingGoals")
        DatingGoalsAdapter.obj().list().toJson(
            writer,
            customScalarAdapters,
            value.datingGoals
        )

        writer.name("education")
        EducationAdapter.obj().list().toJson(
            writer,
            customScalarAdapters,
            value.education
        )
        writer.name("homeStatus")
        LexemeAdapter4.obj().list().toJson(
            writer,
            customScalarAdapters,
            value.homeStatus
        )

        writer.name("knownLanguages")
        LexemeDataAdapter.obj().list().toJson(
            writer,
            customScalarAdapters,
            value.knownLanguages
        )

        writer.name("materialStatus")
        LexemeAdapter7.obj().list().toJson(
            writer,
            customScalarAdapters,
            value.materialStatus
        )

        writer.name("orientation")
        OrientationAdapter.obj().list().toJson(
            writer,
            customScalarAdapters,
            value.orientation
        )

        writer.name("smoking")
        // smoking is the last pair written, and nothing here closes the object.
        LexemeAdapter.obj().list().toJson(writer, customScalarAdapters, value.smoking)
    }

    /**
     * selectName returns a key's position in this list, and that position picks the branch through
     * the F_ constants below. For example, datingGoals sits at index 4, which is F_DATING_GOALS.
     * Reordering, inserting or removing a name without renumbering the constants sends values to
     * the wrong field.
     */
    val RESPONSE_NAMES = listOf(
        "alcohol",
        "appearance",
        "children",
        "constitution",
        "datingGoals",
        "education",
        "homeStatus",
        "knownLanguages",
        "materialStatus",
        "orientation",
        "smoking"
    )
    /**
     * Positions of each key in RESPONSE_NAMES, numbered 0 to 10 in list order.
     */
    private const val F_ALCOHOL = 0
    private const val F_APPEARANCE = 1
    private const val F_CHILDREN = 2
    private const val F_CONSTITUTION = 3
    private const val F_DATING_GOALS = 4
    private const val F_EDUCATION = 5
    private const val F_HOME_STATUS = 6
    private const val F_KNOWN_LANGUAGES = 7
    private const val F_MATERIAL_STATUS = 8
    private const val F_ORIENTATION = 9
    private const val F_SMOKING = 10
}
