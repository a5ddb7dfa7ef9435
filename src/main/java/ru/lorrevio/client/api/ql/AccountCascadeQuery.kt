/*
 * Fetches the current account's dating profile attributes through a single GraphQL query that
 * takes no variables. The response comes in through DataMapper, which calls Data.read. Data.read
 * calls My.read, and My.read calls Dating.read. Each level reads its values by index from its own
 * companion fields array. The marshallers write the same fields back in the same index order. The
 * order of entries in each fields array must therefore match the indexes used in read and
 * marshaller, and must name the same fields the query text selects.
 */
package ru.lorrevio.client.api.ql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString
import ru.lorrevio.client.api.ql.type.AlcoholAttitude
import ru.lorrevio.client.api.ql.type.Appearance
import ru.lorrevio.client.api.ql.type.Children
import ru.lorrevio.client.api.ql.type.Constitution
import ru.lorrevio.client.api.ql.type.CustomType
import ru.lorrevio.client.api.ql.type.DatingGoals
import ru.lorrevio.client.api.ql.type.Education
import ru.lorrevio.client.api.ql.type.HomeStatus
import ru.lorrevio.client.api.ql.type.MaterialStatus
import ru.lorrevio.client.api.ql.type.Orientation
import ru.lorrevio.client.api.ql.type.SmokingAttitude
import unnamed.FieldReader
import unnamed.FieldWriter
import unnamed.FragmentMarshaller
import unnamed.Operation
import unnamed.OperationName
import unnamed.Query
import unnamed.QueryDocumentHelper
import unnamed.RequestBodyComposer
import unnamed.ResponseFieldMapper

/**
 * Both response type parameters are Data because adaptData hands back the parsed object unchanged.
 */
class AccountCascadeQuery : Query<AccountCascadeQuery.Data, AccountCascadeQuery.Data, Operation.Variables> {

    companion object {
        /**
         * Kept in the companion so name() returns the same instance on every call instead of
         * building a new object.
         */
        val operationName: OperationName = object : OperationName {
            override fun name(): String =
                "AccountCascadeQuery"
        }
        /**
         * The selection asks for __typename at each nesting level, and the fields arrays of My and
         * Dating list the same names in the same order as this text.
         */
        val queryDocument: String = QueryDocumentHelper.normalize("query AccountCascadeQuery {\n" +
                "  my {\n" +
                "    __typename\n" +
                "    dating {\n" +
                "      __typename\n" +
                "      orientation\n" +
                "      children\n" +
                "      education\n" +
                "      appearance\n" +
                "      constitution\n" +
                "      alcohol\n" +
                "      smoking\n" +
                "      homeStatus\n" +
                "      materialStatus\n" +
                "      datingGoals\n" +
                "      knownLanguages\n" +
                "      height\n" +
                "      weight\n" +
                "    }\n" +
                "  }\n" +
                "}")
    }

    /**
     * A constant string; nothing in this class derives it from queryDocument.
     */
    override fun operationId(): String =
        "c6a0c69d48fa2f29b43c9a080af55cbf6538d4dba076ba85ad224dcead7e22fb"

    override fun queryDocument(): String =
        queryDocument

    /**
     * The query text declares no arguments, so the shared empty variables object is returned.
     */
    override fun variables(): Operation.Variables =
        Operation.EMPTY_VARIABLES

    /**
     * Builds the body by passing this query and all three flags unchanged to RequestBodyComposer;
     * the class adds nothing of its own.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        RequestBodyComposer.compose(this, autoPersistQueries,
                withQueryDocument, scalarTypeAdapters)

    override fun name(): OperationName =
        AccountCascadeQuery.operationName

    /**
     * Returns a new mapper on each call; the mapper holds no state, so any instance behaves the
     * same.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        DataMapper()

    /**
     * The parsed Data is both the raw and the final result type, so it passes through as is, and
     * null stays null.
     */
    override fun adaptData(data: Data?): Data? =
        data

    class Data(val my: My) : Operation.Data {
        /**
         * Writes the one root field at fields[0] and delegates the nested content to My's
         * marshaller, mirroring read.
         */
        override fun marshaller(): FragmentMarshaller =
            FragmentMarshaller { writer ->
                writer.writeObject(fields[0], my.marshaller())
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (my != other.my) return false

            return true
        }

        override fun hashCode(): Int =
            my.hashCode()

        override fun toString(): String =
            "Data(my=$my)"

        companion object {
            /**
             * Index 0 here must line up with the fields[0] used in both read and marshaller.
             */
            val fields = arrayOf(ResponseField.g.h("my", "my", null, false, null))

            /**
             * Reads my through the nested My.read; the !! turns a missing or null my into a
             * NullPointerException rather than a Data with no object.
             */
            fun read(reader: FieldReader): Data {
                val my = reader.readObject<My>(fields[0]) { reader ->
                    My.read(reader)
                }

                return Data(my!!)
            }
        }
    }

    class My(
        val __typename: String,
        val dating: Dating
    ) {
        /**
         * Writes __typename, then dating, in the same index order that read uses.
         */
        fun marshaller(): FragmentMarshaller =
            FragmentMarshaller { writer ->
                writer.writeString(fields[0], __typename)
                writer.writeObject(fields[1], dating.marshaller())
            }

        /**
         * Compares by value over both properties, so two separately read responses are equal when
         * their content matches.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is My) return false

            if (__typename != other.__typename) return false
            if (dating != other.dating) return false

            return true
        }

        /**
         * Uses the usual 31-multiplier combination; for example, if __typename hashed to 1 and
         * dating to 2, the result would be 31 * 1 + 2 = 33.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + dating.hashCode()
            return result
        }

        override fun toString(): String =
            "My(__typename=$__typename, dating=$dating)"

        companion object {
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.g.i("__typename", "__typename", null, false, null),
                ResponseField.g.h("dating", "dating", null, false, null))

            /**
             * Both values are asserted non-null, so a null __typename or dating throws a
             * NullPointerException here.
             */
            fun read(reader: FieldReader): My {
                val __typename = reader.readString(fields[0])!!
                val dating = reader.readObject<Dating>(fields[1]) { reader ->
                    Dating.read(reader)
                }

                return My(__typename, dating!!)
            }
        }
    }

    /**
     * Every attribute except __typename is nullable, so a profile with unset attributes still
     * parses.
     */
    class Dating(
        val __typename: String,
        val orientation: Orientation?,
        val children: Children?,
        val education: Education?,
        val appearance: Appearance?,
        val constitution: Constitution?,
        val alcohol: AlcoholAttitude?,
        val smoking: SmokingAttitude?,
        val homeStatus: HomeStatus?,
        val materialStatus: MaterialStatus?,
        val datingGoals: List<DatingGoals>?,
        val knownLanguages: List<Any>?,
        val height: Int?,
        val weight: Int?
    ) {
        /**
         * Enums are written as their rawValue strings, and the safe call passes null through for
         * an unset enum; both lists are written item by item.
         */
        fun marshaller(): FragmentMarshaller =
            FragmentMarshaller { writer ->
                writer.writeString(fields[0], __typename)
                writer.writeString(fields[1], orientation?.rawValue)
                writer.writeString(fields[2], children?.rawValue)
                writer.writeString(fields[3], education?.rawValue)
                writer.writeString(fields[4], appearance?.rawValue)
                writer.writeString(fields[5], constitution?.rawValue)
                writer.writeString(fields[6], alcohol?.rawValue)
                writer.writeString(fields[7], smoking?.rawValue)
                writer.writeString(fields[8], homeStatus?.rawValue)
                writer.writeString(fields[9], materialStatus?.rawValue)
                // For a null list the safe call skips forEach, so no items are written.
                writer.writeList(fields[10], datingGoals) { list: List<DatingGoals>?, listItemWriter: FieldWriter.ListItemWriter ->
                    list?.forEach { listItem: DatingGoals ->
                        listItemWriter.writeString(listItem.rawValue)
                    }
                }
                // Each language item goes through the LANGUAGE custom type rather than being
                // written as a plain string, matching readCustomType in read.
                writer.writeList(fields[11], knownLanguages) { list: List<Any>?, listItemWriter: FieldWriter.ListItemWriter ->
                    list?.forEach { listItem: Any ->
                        listItemWriter.writeCustom(CustomType.LANGUAGE, listItem)
                    }
                }
                writer.writeInt(fields[12], height)
                writer.writeInt(fields[13], weight)
            }

        /**
         * Lists are compared with List equality, so the same elements in a different order make
         * two Dating objects unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Dating) return false

            if (__typename != other.__typename) return false
            if (orientation != other.orientation) return false
            if (children != other.children) return false
            if (education != other.education) return false
            if (appearance != other.appearance) return false
            if (constitution != other.constitution) return false
            if (alcohol != other.alcohol) return false
            if (smoking != other.smoking) return false
            if (homeStatus != other.homeStatus) return false
            if (materialStatus != other.materialStatus) return false
            if (datingGoals != other.datingGoals) return false
            if (knownLanguages != other.knownLanguages) return false
            if (height != other.height) return false
            if (weight != other.weight) return false

            return true
        }

        /**
         * A null property adds 0. For example, a Dating whose 13 optional properties are all null
         * hashes to __typename.hashCode() multiplied by 31 thirteen times, with ordinary Int
         * overflow wrapping.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (orientation?.hashCode() ?: 0)
            result = 31 * result + (children?.hashCode() ?: 0)
            result = 31 * result + (education?.hashCode() ?: 0)
            result = 31 * result + (appearance?.hashCode() ?: 0)
            result = 31 * result + (constitution?.hashCode() ?: 0)
            result = 31 * result + (alcohol?.hashCode() ?: 0)
            result = 31 * result + (smoking?.hashCode() ?: 0)
            result = 31 * result + (homeStatus?.hashCode() ?: 0)
            result = 31 * result + (materialStatus?.hashCode() ?: 0)
            result = 31 * result + (datingGoals?.hashCode() ?: 0)
            result = 31 * result + (knownLanguages?.hashCode() ?: 0)
            result = 31 * result + (height?.hashCode() ?: 0)
            result = 31 * result + (weight?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "Dating(__typename=$__typename, orientation=$orientation, children=$children, education=$education, appearance=$appearance, constitution=$constitution, alcohol=$alcohol, smoking=$smoking, homeStatus=$homeStatus, materialStatus=$materialStatus, datingGoals=$datingGoals, knownLanguages=$knownLanguages, height=$height, weight=$weight)"

        companion object {
            /**
             * The fourth argument is false only for __typename and true for the other thirteen
             * entries, matching which constructor parameters are nullable.
             */
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.g.i("__typename", "__typename", null, false, null),
                ResponseField.g.d("orientation", "orientation", null, true, null),
                ResponseField.g.d("children", "children", null, true, null),
                ResponseField.g.d("education", "education", null, true, null),
                ResponseField.g.d("appearance", "appearance", null, true, null),
                ResponseField.g.d("constitution", "constitution", null, true, null),
                ResponseField.g.d("alcohol", "alcohol", null, true, null),
                ResponseField.g.d("smoking", "smoking", null, true, null),
                ResponseField.g.d("homeStatus", "homeStatus", null, true, null),
                ResponseField.g.d("materialStatus", "materialStatus", null, true, null),
                ResponseField.g.g("datingGoals", "datingGoals", null, true, null),
                ResponseField.g.g("knownLanguages", "knownLanguages", null, true, null),
                ResponseField.g.f("height", "height", null, true, null),
                ResponseField.g.f("weight", "weight", null, true, null))

            /**
             * Reads the 14 fields in array order; each enum string is converted only when present,
             * because ?.let skips safeValueOf on null.
             */
            fun read(reader: FieldReader): Dating {
                val __typename = reader.readString(fields[0])!!
                val orientation = reader.readString(fields[1])
                    ?.let { Orientation.safeValueOf(it) }
                val children = reader.readString(fields[2])
                    ?.let { Children.safeValueOf(it) }
                val education = reader.readString(fields[3])
                    ?.let { Education.safeValueOf(it) }
                val appearance = reader.readString(fields[4])
                    ?.let { Appearance.safeValueOf(it) }
                val constitution = reader.readString(fields[5])
                    ?.let { Constitution.safeValueOf(it) }
                val alcohol = reader.readString(fields[6])
                    ?.let { AlcoholAttitude.safeValueOf(it) }
                val smoking = reader.readString(fields[7])
                    ?.let { SmokingAttitude.safeValueOf(it) }
                val homeStatus = reader.readString(fields[8])
                    ?.let { HomeStatus.safeValueOf(it) }
                val materialStatus = reader.readString(fields[9])
                    ?.let { MaterialStatus.safeValueOf(it) }
                // Each item string goes through DatingGoals.safeValueOf. The map with !! then
                // copies the items into a new list and throws if any item came back null. A null
                // list stays null.
                val datingGoals = reader.readList<DatingGoals>(fields[10]) { reader: FieldReader.ListItemReader ->
                    DatingGoals.safeValueOf(reader.readString())
                }?.map { it!! }
                // Follows the same pattern for languages, with each item decoded through the
                // LANGUAGE custom type.
                val knownLanguages = reader.readList<Any>(fields[11]) { reader: FieldReader.ListItemReader ->
                    reader.readCustomType(CustomType.LANGUAGE)
                }?.map { it!! }
                // Height and weight are kept as nullable Int values, with no conversion or range
                // check.
                val height = reader.readInt(fields[12])
                val weight = reader.readInt(fields[13])

                return Dating(__typename, orientation, children,
                    education, appearance, constitution, alcohol, smoking,
                    homeStatus, materialStatus, datingGoals, knownLanguages, height, weight)
            }
        }
    }

    /**
     * Links the mapper interface to Data.read, which is where the nested read chain starts.
     */
    class DataMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: FieldReader): Data =
            Data.read(responseReader)

    }

}
