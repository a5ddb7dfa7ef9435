package ru.lorrevio.client.api.ql

import com.apollographql.apollo.api.ResponseField
import ru.lorrevio.client.api.ql.type.AlcoholAttitude
import ru.lorrevio.client.api.ql.type.Appearance
import ru.lorrevio.client.api.ql.type.Children
import ru.lorrevio.client.api.ql.type.Constitution
import ru.lorrevio.client.api.ql.type.DatingGoals
import ru.lorrevio.client.api.ql.type.Education
import ru.lorrevio.client.api.ql.type.HomeStatus
import ru.lorrevio.client.api.ql.type.LookFor
import ru.lorrevio.client.api.ql.type.MaterialStatus
import ru.lorrevio.client.api.ql.type.Orientation
import ru.lorrevio.client.api.ql.type.SmokingAttitude
import unnamed.Operation
import unnamed.OperationName
import unnamed.Query
import unnamed.ResponseFieldMarshaller
import unnamed.ResponseReader
import unnamed.ResponseWriter

public class AccountQuery : Query<AccountQuery.Data, AccountQuery.Data, Operation.Variables> {

    public data class Data(
        public val my: My,

        public val ui: Ui,

        public val systemSettings: SystemSettings
    ) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // Write order follows the fields indices, with each nested object delegating
                    // to its own marshaller.
                    writer.writeObject(fields[0], this@Data.my.marshaller())
                    writer.writeObject(fields[1], this@Data.ui.marshaller())
                    writer.writeObject(fields[2], this@Data.systemSettings.marshaller())
                }
            }
        }

        public companion object {
            /**
             * Indices 0 to 2 are shared by marshal and invoke below, so both must stay in step
             * with this order.
             */
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.h("my", "my", null, false, null),
                ResponseField.h("ui", "ui", null, false, null),
                ResponseField.h("systemSettings", "systemSettings", null,
                    false, null))

            /**
             * All three nested objects are required; if any one is null, !! throws and no Data is
             * built.
             */
            public operator fun invoke(reader: ResponseReader): Data {
                val my = reader.d(fields[0]) { objectReader -> My(objectReader) }!!
                val ui = reader.d(fields[1]) { objectReader -> Ui(objectReader) }!!
                val systemSettings = reader.d(fields[2]) { objectReader -> SystemSettings(objectReader) }!!
                return Data(my, ui, systemSettings)
            }
        }
    }

    /**
     * Property order mirrors the fields array index for index, from __typename at 0 to
     * lookForAgeRangeMaxLength at 17.
     */
    public data class Dating(
        public val __typename: String,

        public val alcohol: AlcoholAttitude?,

        public val aboutMe: String,

        public val appearance: Appearance?,

        public val children: Children?,

        public val constitution: Constitution?,

        public val datingGoals: List<DatingGoals>?,

        public val education: Education?,

        public val height: Int?,

        public val homeStatus: HomeStatus?,

        public val knownLanguages: List<Any>?,

        public val lookFor: List<LookFor>,

        public val lookForAge: LookForAge,

        public val materialStatus: MaterialStatus?,

        public val orientation: Orientation?,

        public val smoking: SmokingAttitude?,

        public val weight: Int?,

        public val lookForAgeRangeMaxLength: Int
    ) {

        public fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(
                        fields[0],
                        this@Dating.__typename
                    )
                    // Enum properties are written as their rawValue; a null property writes null
                    // for that field.
                    writer.writeString(
                        fields[1],
                        this@Dating.alcohol?.rawValue)
                    writer.writeString(
                        fields[2],
                        this@Dating.aboutMe
                    )
                    writer.writeString(
                        fields[3],
                        this@Dating.appearance?.rawValue)
                    writer.writeString(
                        fields[4],
                        this@Dating.children?.rawValue)
                    writer.writeString(
                        fields[5],
                        this@Dating.constitution?.rawValue)
                    // A null list reaches the lambda as null and no items are written.
                    writer.writeList(fields[6], this@Dating.datingGoals) { value, listItemWriter ->
                        value?.forEach { listItemWriter.writeString(it.rawValue) }
                    }
                    writer.writeString(
                        fields[7],
                        this@Dating.education?.rawValue)
                    writer.writeInt(
                        fields[8],
                        this@Dating.height
                    )
                    writer.writeString(
                        fields[9],
                        this@Dating.homeStatus?.rawValue)
                    // Each item is written with toString(), matching the string reads in invoke.
                    writer.writeList(fields[10], this@Dating.knownLanguages) { value, listItemWriter ->
                        value?.forEach { listItemWriter.writeString(it.toString()) }
                    }
                    writer.writeList(fields[11], this@Dating.lookFor) { value, listItemWriter ->
                        value?.forEach { listItemWriter.writeString(it.rawValue) }
                    }
                    // lookForAge is non-null, so its marshaller is always invoked and the nested
                    // object is always written.
                    writer.writeObject(fields[12], this@Dating.lookForAge.marshaller())
                    writer.writeString(
                        fields[13],
                        this@Dating.materialStatus?.rawValue)
                    writer.writeString(
                        fields[14],
                        this@Dating.orientation?.rawValue)
                    writer.writeString(
                        fields[15],
                        this@Dating.smoking?.rawValue)
                    writer.writeInt(
                        fields[16],
                        this@Dating.weight
                    )
                    writer.writeInt(
                        fields[17],
                        this@Dating.lookForAgeRangeMaxLength
                    )
                }
            }
        }

        public companion object {
            /**
             * Position in this array is the contract: marshal and invoke address entries by index,
             * so inserting or reordering a field shifts every later index in both. The boolean
             * after the first null is true exactly for the properties declared nullable in Dating.
             */
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.i("__typename", "__typename", null, false, null),
                ResponseField.d("alcohol", "alcohol", null, true, null),
                ResponseField.i("aboutMe", "aboutMe", null, false, null),
                ResponseField.d("appearance", "appearance", null, true, null),
                ResponseField.d("children", "children", null, true, null),
                ResponseField.d("constitution", "constitution", null, true, null),
                ResponseField.g("datingGoals", "datingGoals", null, true, null),
                ResponseField.d("education", "education", null,
                    true, null),
                ResponseField.f("height", "height", null, true, null),
                ResponseField.d("homeStatus", "homeStatus", null, true, null),
                ResponseField.g("knownLanguages", "knownLanguages", null, true, null),
                ResponseField.g("lookFor", "lookFor", null, false, null),
                ResponseField.h("lookForAge", "lookForAge", null, false, null),
                ResponseField.d("materialStatus", "materialStatus", null,
                    true, null),
                ResponseField.d("orientation", "orientation", null, true, null),
                ResponseField.d("smoking", "smoking", null, true, null),
                ResponseField.f("weight", "weight", null, true, null),
                ResponseField.f("lookForAgeRangeMaxLength",
                    "lookForAgeRangeMaxLength", null, false, null))

            /**
             * Required values are unwrapped with !!, so a response lacking one throws
             * NullPointerException instead of building a partial Dating. Nullable ones stay null.
             */
            public operator fun invoke(reader: ResponseReader): Dating {
                val __typename = reader.g(fields[0])!!
                val alcohol = reader.g(fields[1])?.let { AlcoholAttitude.safeValueOf(it) }
                val aboutMe = reader.g(fields[2])!!
                val appearance = reader.g(fields[3])?.let { Appearance.safeValueOf(it) }
                val children = reader.g(fields[4])?.let { Children.safeValueOf(it) }
                val constitution = reader.g(fields[5])?.let { Constitution.safeValueOf(it) }
                // Every list item has to be present
                val datingGoals = reader.h(fields[6]) { item ->
                    DatingGoals.safeValueOf(item.readString())
                }?.map { it!! }
                val education = reader.g(fields[7])?.let { Education.safeValueOf(it) }
                val height = reader.j(fields[8])
                val homeStatus = reader.g(fields[9])?.let { HomeStatus.safeValueOf(it) }
                // Items are read as strings but stored as Any; marshal writes them back with
                // toString(), so a round trip yields strings. A null list stays null, while a null
                // item throws through !!.
                val knownLanguages = reader.h<Any>(fields[10]) { item ->
                    item.readString()
                }?.map { it!! }
                // Unlike datingGoals, the list itself is required here: a missing lookFor throws,
                // and so does any null item.
                val lookFor = reader.h(fields[11]) { item ->
                    LookFor.safeValueOf(item.readString())
                }!!.map { it!! }
                // lookForAge is required; a null object aborts parsing of the whole Dating.
                val lookForAge = reader.d(fields[12]) { objectReader -> LookForAge(objectReader) }!!
                val materialStatus = reader.g(fields[13])?.let {
                    MaterialStatus.safeValueOf(
                        it
                    )
                }
                val orientation = reader.g(fields[14])?.let {
                    Orientation.safeValueOf(it)
                }
                val smoking = reader.g(fields[15])?.let { SmokingAttitude.safeValueOf(it) }
                val weight = reader.j(fields[16])
                // Declared non-null Int, so an absent value throws rather than defaulting to 0.
                val lookForAgeRangeMaxLength = reader.j(fields[17])!!
                return Dating(
                    __typename,
                    alcohol,
                    aboutMe,
                    appearance,
                    children,
                    constitution,
                    datingGoals,
                    education,
                    height,
                    homeStatus,
                    knownLanguages,
                    lookFor,
                    lookForAge,
                    materialStatus,
                    orientation,
                    smoking,
                    weight,
                    lookForAgeRangeMaxLength
                )
            }
        }
    }

    public companion object {
        // Name under which this operation is reported
        public val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "AccountQuery"
            }
        }
    }

}
