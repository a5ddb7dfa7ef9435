package ru.lorrevio.client.api.ql

import com.apollographql.apollo.api.ResponseField
import unnamed.FieldReader
import unnamed.FieldWriter
import unnamed.FragmentMarshaller
import unnamed.OperationName
import unnamed.Operation
import unnamed.Query

/**
 * The nested types mirror parts of the response. Each one pairs a reader (invoke) with a
 * marshaller, and both go through that type's private FIELDS array.
 */
class AccountQuery : Query<AccountQuery.Data, AccountQuery.Data, Operation.Variables> {

    class DatingGoal(
        val __typename: String,
        val value: String?,
        val lexeme: String?,
    ) {
        /**
         * This writes the three fields back through the same FIELDS entries invoke reads, so a
         * goal read and then marshalled keeps the same field names.
         */
        fun marshaller(): FragmentMarshaller = object : FragmentMarshaller {
            override fun marshal(writer: FieldWriter) {
                writer.writeString(FIELDS[0], this@DatingGoal.__typename)
                writer.writeString(FIELDS[1], this@DatingGoal.value)
                writer.writeString(FIELDS[2], this@DatingGoal.lexeme)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DatingGoal) return false

            if (__typename != other.__typename) return false
            if (value != other.value) return false
            if (lexeme != other.lexeme) return false

            return true
        }

        /**
         * This hashes the same fields that equals compares, so equal goals always hash alike. A
         * null field adds 0. Example: with value and lexeme both null, the result is 31 * (31 * h
         * + 0) + 0 = 961 * h, where h is the hash of __typename. Overflow wraps, as Int arithmetic
         * does.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (value?.hashCode() ?: 0)
            result = 31 * result + (lexeme?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "DatingGoal(__typename=$__typename, value=$value, lexeme=$lexeme)"
        }

        companion object {
            /**
             * FIELDS is indexed by position in both marshal and invoke, so reordering, inserting
             * or removing an entry silently shifts every index that follows. The boolean is false
             * exactly for __typename, the one field read with !!.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.g.i("__typename", "__typename", null, false, null),
                    ResponseField.g.i("value", "value", null, true, null),
                    ResponseField.g.i("lexeme", "lexeme", null, true, null)
            )

            /**
             * The read order follows FIELDS index order, and the result holds the values exactly
             * as read, with no defaults filled in.
             */
            operator fun invoke(reader: FieldReader): DatingGoal {
                // Only __typename is forced with !!. If the response omits it, this throws
                // NullPointerException, while a missing value or lexeme simply becomes null.
                val __typename = reader.readString(FIELDS[0])!!
                val value = reader.readString(FIELDS[1])
                val lexeme = reader.readString(FIELDS[2])
                return DatingGoal(
                        __typename = __typename,
                        value = value,
                        lexeme = lexeme
                )
            }
        }
    }

    class DatingProfile(
        val __typename: String,
        val alcohol: List<Alcohol>,
        val appearance: List<Appearance2>,
        val kids: List<Kid>,
        val constitution: List<Constitution2>,
        val datingGoals: List<DatingGoal>,
        val education: List<Education2>,
        val homeStatus: List<HomeStatus2>,
        val knownLanguages: List<KnownLanguage>,
        val lookFor: List<LookFor2>,
        val materialStatus: List<MaterialStatus2>,
        val orientation: List<Orientation2>,
        val smoking: List<Smoking>,
    ) {
        /**
         * The writes follow FIELDS order. Each list element is written through its own marshaller,
         * so nested items are serialised with their own FIELDS arrays. The ?. lets a null handed
         * to the callback write no items instead of throwing.
         */
        fun marshaller(): FragmentMarshaller = object : FragmentMarshaller {
            override fun marshal(writer: FieldWriter) {
                writer.writeString(FIELDS[0], this@DatingProfile.__typename)
                writer.writeList(FIELDS[1], this@DatingProfile.alcohol) { value, listItemWriter ->
                    value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                }
                writer.writeList(FIELDS[2], this@DatingProfile.appearance) { value, listItemWriter ->
                    value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                }
                writer.writeList(FIELDS[3], this@DatingProfile.kids) { value, listItemWriter ->
                    value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                }
                writer.writeList(FIELDS[4], this@DatingProfile.constitution) { value, listItemWriter ->
                    value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                }
                writer.writeList(FIELDS[5], this@DatingProfile.datingGoals) { value, listItemWriter ->
                    value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                }
                writer.writeList(FIELDS[6], this@DatingProfile.education) { value, listItemWriter ->
                    value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                }
                writer.writeList(FIELDS[7], this@DatingProfile.homeStatus) { value, listItemWriter ->
                    value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                }
                writer.writeList(FIELDS[8], this@DatingProfile.knownLanguages) { value, listItemWriter ->
                    value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                }
                writer.writeList(FIELDS[9], this@DatingProfile.lookFor) { value, listItemWriter ->
                    value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                }
                writer.writeList(FIELDS[10], this@DatingProfile.materialStatus) { value, listItemWriter ->
                    value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                }
                writer.writeList(FIELDS[11], this@DatingProfile.orientation) { value, listItemWriter ->
                    value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                }
                writer.writeList(FIELDS[12], this@DatingProfile.smoking) { value, listItemWriter ->
                    value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DatingProfile) return false

            if (__typename != other.__typename) return false
            // List equality compares elements in order, so the same items in a different order
            // make two profiles unequal.
            if (alcohol != other.alcohol) return false
            if (appearance != other.appearance) return false
            if (kids != other.kids) return false
            if (constitution != other.constitution) return false
            if (datingGoals != other.datingGoals) return false
            if (education != other.education) return false
            if (homeStatus != other.homeStatus) return false
            if (knownLanguages != other.knownLanguages) return false
            if (lookFor != other.lookFor) return false
            if (materialStatus != other.materialStatus) return false
            if (orientation != other.orientation) return false
            if (smoking != other.smoking) return false

            return true
        }

        /**
         * This folds the same thirteen fields, in the order equals checks them. Each list hash
         * depends on element order, which keeps it consistent with the order-sensitive equality.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + alcohol.hashCode()
            result = 31 * result + appearance.hashCode()
            result = 31 * result + kids.hashCode()
            result = 31 * result + constitution.hashCode()
            result = 31 * result + datingGoals.hashCode()
            result = 31 * result + education.hashCode()
            result = 31 * result + homeStatus.hashCode()
            result = 31 * result + knownLanguages.hashCode()
            result = 31 * result + lookFor.hashCode()
            result = 31 * result + materialStatus.hashCode()
            result = 31 * result + orientation.hashCode()
            result = 31 * result + smoking.hashCode()
            return result
        }

        /**
         * Lists are printed through their own toString, so each element appears in its own type's
         * format.
         */
        override fun toString(): String {
            return "DatingProfile(__typename=$__typename, alcohol=$alcohol, appearance=$appearance, kids=$kids, constitution=$constitution, datingGoals=$datingGoals, education=$education, homeStatus=$homeStatus, knownLanguages=$knownLanguages, lookFor=$lookFor, materialStatus=$materialStatus, orientation=$orientation, smoking=$smoking)"
        }

        /**
         * Entry positions must match the indices used in marshal and invoke: __typename is 0, then
         * the twelve lists from 1 to 12, in the same order as the constructor parameters.
         */
        companion object {
            // "kids" is the response name of the "children" field
            private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.g.i("__typename", "__typename", null, false, null),
                    ResponseField.g.g("alcohol", "alcohol", null, false, null),
                    ResponseField.g.g("appearance", "appearance", null, false, null),
                    ResponseField.g.g("kids", "children", null, false, null),
                    ResponseField.g.g("constitution", "constitution", null, false, null),
                    ResponseField.g.g("datingGoals", "datingGoals", null, false, null),
                    ResponseField.g.g("education", "education", null, false, null),
                    ResponseField.g.g("homeStatus", "homeStatus", null, false, null),
                    ResponseField.g.g("knownLanguages", "knownLanguages", null, false, null),
                    ResponseField.g.g("lookFor", "lookFor", null, false, null),
                    ResponseField.g.g("materialStatus", "materialStatus", null, false, null),
                    ResponseField.g.g("orientation", "orientation", null, false, null),
                    ResponseField.g.g("smoking", "smoking", null, false, null)
            )

            /**
             * Each list is read with !! and then mapped with it!!, so a missing list or any null
             * element throws NullPointerException and no DatingProfile is built. An empty list is
             * accepted and gives an empty property.
             */
            operator fun invoke(reader: FieldReader): DatingProfile {
                val __typename = reader.readString(FIELDS[0])!!
                val alcohol = reader.readList<Alcohol>(FIELDS[1]) { reader -> reader.readObject<Alcohol> { reader -> Alcohol(reader) } }!!.map { it!! }
                val appearance = reader.readList<Appearance2>(FIELDS[2]) { reader -> reader.readObject<Appearance2> { reader -> Appearance2(reader) } }!!.map { it!! }
                // Kid items are read through FIELDS[3], so they come back under the "kids"
                // response name, and marshal writes them through the same entry.
                val kids = reader.readList<Kid>(FIELDS[3]) { reader -> reader.readObject<Kid> { reader -> Kid(reader) } }!!.map { it!! }
                val constitution = reader.readList<Constitution2>(FIELDS[4]) { reader -> reader.readObject<Constitution2> { reader -> Constitution2(reader) } }!!.map { it!! }
                val datingGoals = reader.readList<DatingGoal>(FIELDS[5]) { reader -> reader.readObject<DatingGoal> { reader -> DatingGoal(reader) } }!!.map { it!! }
                val education = reader.readList<Education2>(FIELDS[6]) { reader -> reader.readObject<Education2> { reader -> Education2(reader) } }!!.map { it!! }
                val homeStatus = reader.readList<HomeStatus2>(FIELDS[7]) { reader -> reader.readObject<HomeStatus2> { reader -> HomeStatus2(reader) } }!!.map { it!! }
                val knownLanguages = reader.readList<KnownLanguage>(FIELDS[8]) { reader -> reader.readObject<KnownLanguage> { reader -> KnownLanguage(reader) } }!!.map { it!! }
                val lookFor = reader.readList<LookFor2>(FIELDS[9]) { reader -> reader.readObject<LookFor2> { reader -> LookFor2(reader) } }!!.map { it!! }
                val materialStatus = reader.readList<MaterialStatus2>(FIELDS[10]) { reader -> reader.readObject<MaterialStatus2> { reader -> MaterialStatus2(reader) } }!!.map { it!! }
                val orientation = reader.readList<Orientation2>(FIELDS[11]) { reader -> reader.readObject<Orientation2> { reader -> Orientation2(reader) } }!!.map { it!! }
                val smoking = reader.readList<Smoking>(FIELDS[12]) { reader -> reader.readObject<Smoking> { reader -> Smoking(reader) } }!!.map { it!! }
                return DatingProfile(
                        __typename = __typename,
                        alcohol = alcohol,
                        appearance = appearance,
                        kids = kids,
                        constitution = constitution,
                        datingGoals = datingGoals,
                        education = education,
                        homeStatus = homeStatus,
                        knownLanguages = knownLanguages,
                        lookFor = lookFor,
                        materialStatus = materialStatus,
                        orientation = orientation,
                        smoking = smoking
                )
            }
        }
    }

    class Default_(
        val __typename: String,
        val urls: Urls,
    ) {
        fun marshaller(): FragmentMarshaller = object : FragmentMarshaller {
            override fun marshal(writer: FieldWriter) {
                writer.writeString(FIELDS[0], this@Default_.__typename)
                // The nested object is written through its own marshaller, never inline, so its
                // field layout is whatever Urls defines.
                writer.writeObject(FIELDS[1], this@Default_.urls.marshaller())
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Default_) return false

            if (__typename != other.__typename) return false
            if (urls != other.urls) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + urls.hashCode()
            return result
        }

        override fun toString(): String {
            return "Default_(__typename=$__typename, urls=$urls)"
        }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.g.i("__typename", "__typename", null, false, null),
                    ResponseField.g.h("urls", "urls", null, false, null)
            )

            operator fun invoke(reader: FieldReader): Default_ {
                val __typename = reader.readString(FIELDS[0])!!
                // urls is required. A missing or null object throws NullPointerException here
                // instead of producing a Default_ with no urls.
                val urls = reader.readObject<Urls>(FIELDS[1]) { reader -> Urls(reader) }!!
                return Default_(
                        __typename = __typename,
                        urls = urls
                )
            }
        }
    }

    companion object {
        /**
         * This name is a fixed literal that does not depend on any instance, so every AccountQuery
         * reports the same name.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "AccountQuery"
            }
        }
    }

}
