package ru.lorrevio.client.api.ql

import com.apollographql.apollo.api.ResponseField
import unnamed.FieldReader
import unnamed.FieldWriter
import unnamed.FragmentMarshaller
import unnamed.Operation
import unnamed.OperationName
import unnamed.Query

// Nested response types of AccountQuery, each with its field list, marshaller and reader.
class AccountQuery : Query<AccountQuery.Data, AccountQuery.Data, Operation.Variables> {

    companion object {
        /**
         * This name is returned as a fixed string and is independent of the variables, which this
         * query does not declare.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "AccountQuery"
            }
        }
    }

    /**
     * value and lexeme are independent nullable strings. Either may be null while the other is
     * set.
     */
    data class Education(
        val __typename: String,
        val value: String?,
        val lexeme: String?
    ) {
        /**
         * The write order matches the read order in invoke. Marshalling an instance and reading it
         * back through the same RESPONSE_FIELDS rebuilds equal data.
         */
        fun marshaller(): FragmentMarshaller {
            return object : FragmentMarshaller {
                override fun marshal(writer: FieldWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@Education.__typename)
                    writer.writeString(RESPONSE_FIELDS[1], this@Education.value)
                    writer.writeString(RESPONSE_FIELDS[2], this@Education.lexeme)
                }
            }
        }

        companion object {
            /**
             * Each RESPONSE_FIELDS list is indexed by position in marshal and invoke. Reordering
             * it means updating both, or values land under the wrong field.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.g.i("__typename", "__typename", null, false, null),
                ResponseField.g.i("value", "value", null, true, null),
                ResponseField.g.i("lexeme", "lexeme", null, true, null)
            )

            operator fun invoke(reader: FieldReader): Education {
                // __typename is required. A null here throws NullPointerException instead of
                // building a partial Education. The fourth field argument is true only for the
                // fields read without !!.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val value = reader.readString(RESPONSE_FIELDS[1])
                val lexeme = reader.readString(RESPONSE_FIELDS[2])
                return Education(__typename, value, lexeme)
            }
        }
    }

    data class Gifts(
        val __typename: String,
        val gifts: Gifts1,
        val giftsCount: Int
    ) {
        fun marshaller(): FragmentMarshaller {
            return object : FragmentMarshaller {
                override fun marshal(writer: FieldWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@Gifts.__typename)
                    // The nested object is written through its own marshaller, so Gifts1 alone
                    // decides how its fields are laid out.
                    writer.writeObject(RESPONSE_FIELDS[1], this@Gifts.gifts.marshaller())
                    writer.writeInt(RESPONSE_FIELDS[2], this@Gifts.giftsCount)
                }
            }
        }

        companion object {
            /**
             * The gifts field is requested with limit "1" and a null cursor, so it asks for at
             * most one node from the start. giftsCount is a separate field and is not derived from
             * nodes.size.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.g.i("__typename", "__typename", null, false, null),
                ResponseField.g.h("gifts", "gifts", mapOf("after" to null, "limit" to "1"), false, null),
                ResponseField.g.f("giftsCount", "giftsCount", null, false, null)
            )

            operator fun invoke(reader: FieldReader): Gifts {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val gifts = reader.readObject<Gifts1>(RESPONSE_FIELDS[1]) { fieldReader ->
                    Gifts1.invoke(fieldReader)
                }!!
                // readInt returns a nullable value. !! makes a missing giftsCount throw rather
                // than default to zero.
                val giftsCount = reader.readInt(RESPONSE_FIELDS[2])!!
                return Gifts(__typename, gifts, giftsCount)
            }
        }
    }

    data class Gifts1(
        val __typename: String,
        val nodes: List<Node>
    ) {
        fun marshaller(): FragmentMarshaller {
            return object : FragmentMarshaller {
                override fun marshal(writer: FieldWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@Gifts1.__typename)
                    // The writer tolerates a null list or null items, though the property types
                    // rule them out. Each Node is written through its own marshaller in list
                    // order.
                    writer.writeList(RESPONSE_FIELDS[1], this@Gifts1.nodes) { value, listItemWriter ->
                        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
                    }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.g.i("__typename", "__typename", null, false, null),
                ResponseField.g.g("nodes", "nodes", null, false, null)
            )

            operator fun invoke(reader: FieldReader): Gifts1 {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Both the list and every element are required. A null list fails at the first !!,
                // and a null element fails in map. An empty list passes and yields an empty nodes.
                val nodes = reader.readList<Node>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<Node> { fieldReader ->
                        Node.invoke(fieldReader)
                    }
                }!!.map { it!! }
                return Gifts1(__typename, nodes)
            }
        }
    }

    data class Glossary(
        val __typename: String,
        val datingProfile: DatingProfile
    ) {
        fun marshaller(): FragmentMarshaller {
            return object : FragmentMarshaller {
                override fun marshal(writer: FieldWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@Glossary.__typename)
                    writer.writeObject(RESPONSE_FIELDS[1], this@Glossary.datingProfile.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.g.i("__typename", "__typename", null, false, null),
                ResponseField.g.h("datingProfile", "datingProfile", null, false, null)
            )

            operator fun invoke(reader: FieldReader): Glossary {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // datingProfile is a required object. If the reader returns null for it, !! throws
                // before Glossary is built.
                val datingProfile = reader.readObject<DatingProfile>(RESPONSE_FIELDS[1]) { fieldReader ->
                    DatingProfile.invoke(fieldReader)
                }!!
                return Glossary(__typename, datingProfile)
            }
        }
    }

    data class HitList(
        val __typename: String,
        val popularity: HitListPopularity
    ) {
        fun marshaller(): FragmentMarshaller {
            return object : FragmentMarshaller {
                override fun marshal(writer: FieldWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@HitList.__typename)
                    writer.writeObject(RESPONSE_FIELDS[1], this@HitList.popularity.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.g.i("__typename", "__typename", null, false, null),
                ResponseField.g.h("popularity", "popularity", null, false, null)
            )

            operator fun invoke(reader: FieldReader): HitList {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // popularity is required in the same way. A null nested object throws here.
                val popularity = reader.readObject<HitListPopularity>(RESPONSE_FIELDS[1]) { fieldReader ->
                    HitListPopularity.invoke(fieldReader)
                }!!
                return HitList(__typename, popularity)
            }
        }
    }

    data class HomeStatus(
        val __typename: String,
        val value: String?,
        val lexeme: String?
    ) {
        fun marshaller(): FragmentMarshaller {
            return object : FragmentMarshaller {
                override fun marshal(writer: FieldWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@HomeStatus.__typename)
                    writer.writeString(RESPONSE_FIELDS[1], this@HomeStatus.value)
                    writer.writeString(RESPONSE_FIELDS[2], this@HomeStatus.lexeme)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.g.i("__typename", "__typename", null, false, null),
                ResponseField.g.i("value", "value", null, true, null),
                ResponseField.g.i("lexeme", "lexeme", null, true, null)
            )

            operator fun invoke(reader: FieldReader): HomeStatus {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val value = reader.readString(RESPONSE_FIELDS[1])
                val lexeme = reader.readString(RESPONSE_FIELDS[2])
                return HomeStatus(__typename, value, lexeme)
            }
        }
    }

    data class Interests(
        val __typename: String,
        val interests: Interests1,
        val interestsCount: Int
    ) {
        fun marshaller(): FragmentMarshaller {
            return object : FragmentMarshaller {
                override fun marshal(writer: FieldWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@Interests.__typename)
                    writer.writeObject(RESPONSE_FIELDS[1], this@Interests.interests.marshaller())
                    writer.writeInt(RESPONSE_FIELDS[2], this@Interests.interestsCount)
                }
            }
        }

        companion object {
            /**
             * Interests are requested with limit "30" and a null cursor, so at most the first 30
             * are asked for. interestsCount comes from its own field and can differ from the
             * number of returned items.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.g.i("__typename", "__typename", null, false, null),
                ResponseField.g.h("interests", "interests", mapOf("after" to null, "limit" to "30"), false, null),
                ResponseField.g.f("interestsCount", "interestsCount", null, false, null)
            )

            operator fun invoke(reader: FieldReader): Interests {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val interests = reader.readObject<Interests1>(RESPONSE_FIELDS[1]) { fieldReader ->
                    Interests1.invoke(fieldReader)
                }!!
                // As with giftsCount, a missing interestsCount throws instead of becoming zero.
                val interestsCount = reader.readInt(RESPONSE_FIELDS[2])!!
                return Interests(__typename, interests, interestsCount)
            }
        }
    }
}
