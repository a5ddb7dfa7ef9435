/*
 * Converts AccountCascadeQuery.Dating to and from JSON through Apollo's Adapter interface.
 * fromJson reads the object's fields by name and hands each one to a per-field adapter. Those
 * adapters are wrapped in nullable or list where the field allows it. It builds the result once
 * the reader has no more known fields. toJson writes all thirteen fields in a fixed order,
 * including null ones. FIELD_NAMES is the shared link between the two sides: a name's position in
 * that list is the branch number in fromJson.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import ru.lorrevio.client.api.ql.type.AlcoholAttitude
import ru.lorrevio.client.api.ql.type.Appearance
import ru.lorrevio.client.api.ql.type.Children
import ru.lorrevio.client.api.ql.type.Constitution
import ru.lorrevio.client.api.ql.type.Education
import ru.lorrevio.client.api.ql.type.HomeStatus
import ru.lorrevio.client.api.ql.type.MaterialStatus
import ru.lorrevio.client.api.ql.type.Orientation
import ru.lorrevio.client.api.ql.type.SmokingAttitude

object ProfileDataAdapter : Adapter<AccountCascadeQuery.Dating> {
    /**
     * Reordering or inserting names without renumbering the when branches in fromJson would store
     * values in the wrong fields. JvmField exposes the list to Java as a plain static field.
     */
    @JvmField
    val FIELD_NAMES = listOf(
        "orientation",
        "children",
        "education",
        "appearance",
        "constitution",
        "alcohol",
        "smoking",
        "homeStatus",
        "materialStatus",
        "datingGoals",
        "knownLanguages",
        "height",
        "weight"
    )

    /**
     * The reader must already be inside the object, since no beginObject or endObject call is made
     * here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountCascadeQuery.Dating {
        // Every field starts null, so a field missing from the JSON stays null in the result.
        var orientation: Orientation? = null
        var children: Children? = null
        var education: Education? = null
        var appearance: Appearance? = null
        var constitution: Constitution? = null
        var alcohol: AlcoholAttitude? = null
        var smoking: SmokingAttitude? = null
        var homeStatus: HomeStatus? = null
        var materialStatus: MaterialStatus? = null
        var datingGoals: List<AccountCascadeQuery.DatingGoal?>? = null
        var knownLanguages: List<Any>? = null
        var height: Int? = null
        var weight: Int? = null
        // The loop ends only through the else branch, and a field that appears twice keeps its
        // last value.
        while (true) {
            // selectName skips names not in FIELD_NAMES and returns -1 at the end of the object.
            // For example, {"height":180,"foo":1,"smoking":null} gives 11, so height is 180. Then
            // foo is skipped and 6 gives a null smoking. Finally -1 returns a Dating whose other
            // fields are all null.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    // nullable() turns a JSON null into Kotlin null instead of passing it to the
                    // enum adapter.
                    orientation = OrientationAdapter.nullable()
                        .fromJson(reader, customScalarAdapters)
                }

                1 -> {
                    children = ChildrenAdapter.nullable().fromJson(reader, customScalarAdapters)
                }

                2 -> {
                    education = EducationAdapter.nullable().fromJson(reader, customScalarAdapters)
                }

                3 -> {
                    appearance = AppearanceAdapter.nullable().fromJson(reader, customScalarAdapters)
                }

                4 -> {
                    constitution = ConstitutionAdapter.nullable().fromJson(reader, customScalarAdapters)
                }

                5 -> {
                    alcohol = AlcoholAttitudeAdapter.nullable().fromJson(reader, customScalarAdapters)
                }

                6 -> {
                    smoking = SmokingAttitudeAdapter.nullable().fromJson(reader, customScalarAdapters)
                }

                7 -> {
                    homeStatus = HomeStatusAdapter.nullable().fromJson(reader, customScalarAdapters)
                }

                8 -> {
                    materialStatus = MaterialStatusAdapter.nullable().fromJson(reader, customScalarAdapters)
                }

                9 -> {
                    // A null list is accepted, and each element present is read by
                    // DatingGoalsAdapter.
                    datingGoals = DatingGoalsAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                }

                10 -> {
                    // AnyAdapter reads each element as an untyped JSON value, so any element shape
                    // is kept.
                    knownLanguages = AnyAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                }

                11 -> {
                    // NullableIntAdapter already accepts null, so no nullable() wrapper is needed
                    // here.
                    height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                }

                12 -> {
                    weight = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                }

                else -> return AccountCascadeQuery.Dating(
                    orientation = orientation,
                    children = children,
                    education = education,
                    appearance = appearance,
                    constitution = constitution,
                    alcohol = alcohol,
                    smoking = smoking,
                    homeStatus = homeStatus,
                    materialStatus = materialStatus,
                    datingGoals = datingGoals,
                    knownLanguages = knownLanguages,
                    height = height,
                    weight = weight
                )
            }
        }
    }

    /**
     * Only names and values are written, so the caller must open and close the surrounding object.
     * Each field is written in FIELD_NAMES order, and a null value is written as JSON null rather
     * than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountCascadeQuery.Dating) {
        writer.name("orientation")
        OrientationAdapter.nullable().toJson(writer, customScalarAdapters, value.orientation)
        writer.name("children")
        ChildrenAdapter.nullable().toJson(writer, customScalarAdapters, value.children)
        writer.name("education")
        EducationAdapter.nullable().toJson(writer, customScalarAdapters, value.education)
        writer.name("appearance")
        AppearanceAdapter.nullable().toJson(writer, customScalarAdapters, value.appearance)
        writer.name("constitution")
        ConstitutionAdapter.nullable().toJson(writer, customScalarAdapters, value.constitution)
        writer.name("alcohol")
        AlcoholAttitudeAdapter.nullable().toJson(writer, customScalarAdapters, value.alcohol)
        writer.name("smoking")
        SmokingAttitudeAdapter.nullable().toJson(writer, customScalarAdapters, value.smoking)
        writer.name("homeStatus")
        HomeStatusAdapter.nullable().toJson(writer, customScalarAdapters, value.homeStatus)
        writer.name("materialStatus")
        MaterialStatusAdapter.nullable().toJson(writer, customScalarAdapters, value.materialStatus)
        writer.name("datingGoals")
        // Uses the same list and nullable chain as fromJson, so a null list is written as null.
        DatingGoalsAdapter.list().nullable().toJson(writer, customScalarAdapters, value.datingGoals)
        writer.name("knownLanguages")
        AnyAdapter.list().nullable().toJson(writer, customScalarAdapters, value.knownLanguages)
        writer.name("height")
        // Height and weight go through the same null-aware int adapter as in fromJson.
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
        writer.name("weight")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.weight)
    }
}
