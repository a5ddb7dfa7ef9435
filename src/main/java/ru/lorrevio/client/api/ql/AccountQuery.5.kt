package ru.lorrevio.client.api.ql

import com.apollographql.apollo.api.ResponseField
import unnamed.FieldReader
import unnamed.FragmentMarshaller
import unnamed.Operation
import unnamed.OperationName
import unnamed.Query

// The nested response types below each keep their fields, build a marshaller and read themselves from a reader.
class AccountQuery : Query<AccountQuery.Data, AccountQuery.Data, Operation.Variables> {

    companion object {
        /**
         * A single shared instance, so every AccountQuery reports the same operation name.
         */
        val operationName = object : OperationName {
            override fun name(): String="AccountQuery"
        }

    }

    data class Interests1(
            val __typename: String,

            val nodes: List<Node1>
    ) {
        /**
         * Uses the same FIELDS entries as fromResponse, so field names and keys agree in both
         * directions.
         */
        fun marshaller(): FragmentMarshaller {
            return FragmentMarshaller {
                it.writeString(FIELDS[0], __typename)

                // The writer callback's list is nullable, hence the safe call; each node writes
                // itself through its own marshaller.
                it.writeList(FIELDS[1], nodes){ value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
            }

        }

        companion object {
            /**
             * Order matters: marshaller and fromResponse address fields by index, so index 0 is
             * always __typename and index 1 the node list. The false flag marks both as required,
             * matching the !! in fromResponse.
             */
            private val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null,false, null), ResponseField.forList("nodes", "nodes", null,false, null))

            fun fromResponse(reader: FieldReader): Interests1 {
                // Both the typename and the list itself are required; a missing one throws
                // NullPointerException instead of yielding a partial object.
                return Interests1(reader.readString(FIELDS[0])!!, reader.readList(FIELDS[1]) { listItemReader ->
                    listItemReader.readObject { nodeReader -> Node1.fromResponse(nodeReader) }
                }!!.map {
                    // A null element also throws, so nodes never holds nulls.
                    it!!
                })
            }

        }
    }

    data class Moderation(
            val __typename: String,

            val aboutMeRejected: Boolean
    ) {
        fun marshaller(): FragmentMarshaller {
            return FragmentMarshaller {
                it.writeString(FIELDS[0], __typename)

                it.writeBoolean(FIELDS[1], aboutMeRejected)
            }

        }

        companion object {
            private val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null,false, null), ResponseField.forBoolean("aboutMeRejected", "aboutMeRejected", null,false, null))

            fun fromResponse(reader: FieldReader): Moderation {
                // A missing aboutMeRejected throws at the !! rather than defaulting to false.
                return Moderation(reader.readString(FIELDS[0])!!,reader.readBoolean(FIELDS[1])!!)
            }

        }
    }

    data class Kid(
            val __typename: String,

            val value: String?,

            val lexeme: String?
    ) {
        fun marshaller(): FragmentMarshaller {
            return FragmentMarshaller {
                it.writeString(FIELDS[0], __typename)

                it.writeString(FIELDS[1], value)

                it.writeString(FIELDS[2], lexeme)
            }

        }

        companion object {
            /**
             * value and lexeme are flagged optional (true), so they are read without !! and may
             * stay null; only __typename is required.
             */
            private val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null,false, null), ResponseField.forString("value", "value", null,true, null), ResponseField.forString("lexeme", "lexeme", null,true, null))

            fun fromResponse(reader: FieldReader): Kid {
                return Kid(reader.readString(FIELDS[0])!!,reader.readString(FIELDS[1]),reader.readString(FIELDS[2]))
            }

        }
    }

    data class LookFor(
            val __typename: String,

            val value: String?,

            val lexeme: String?
    ) {
        fun marshaller(): FragmentMarshaller {
            return FragmentMarshaller {
                it.writeString(FIELDS[0], __typename)

                it.writeString(FIELDS[1], value)

                it.writeString(FIELDS[2], lexeme)
            }

        }

        companion object {
            /**
             * Same layout as Kid: only __typename is required.
             */
            private val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null,false, null), ResponseField.forString("value", "value", null,true, null), ResponseField.forString("lexeme", "lexeme", null,true, null))

            fun fromResponse(reader: FieldReader): LookFor {
                return LookFor(reader.readString(FIELDS[0])!!,reader.readString(FIELDS[1]),reader.readString(FIELDS[2]))
            }

        }
    }

    data class Location(
            val __typename: String,

            val city: City
    ) {
        fun marshaller(): FragmentMarshaller {
            return FragmentMarshaller {
                it.writeString(FIELDS[0], __typename)

                it.writeObject(FIELDS[1], city.marshaller())
            }

        }

        companion object {
            /**
             * city is a required object; the false flag matches the !! in fromResponse.
             */
            private val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null,false, null), ResponseField.forObject("city", "city", null,false, null))

            fun fromResponse(reader: FieldReader): Location {
                // City.fromResponse parses the nested object; a null city throws instead of
                // producing a Location without one.
                return Location(reader.readString(FIELDS[0])!!, reader.readObject(FIELDS[1]) { cityReader -> City.fromResponse(cityReader) }!! as City
                )
            }

        }
    }

    data class LookForAge(
            val __typename: String,

            val from: Int,

            val to: Int
    ) {
        fun marshaller(): FragmentMarshaller {
            return FragmentMarshaller {
                it.writeString(FIELDS[0], __typename)

                it.writeInt(FIELDS[1], from)

                it.writeInt(FIELDS[2], to)
            }

        }

        companion object {
            /**
             * Both age bounds are required Ints; indices 1 and 2 must stay in from, to order
             * because writing and reading use the same positions.
             */
            private val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null,false, null), ResponseField.forInt("from", "from", null,false, null), ResponseField.forInt("to", "to", null,false, null))

            fun fromResponse(reader: FieldReader): LookForAge {
                // A missing bound throws at its !!.
                return LookForAge(reader.readString(FIELDS[0])!!,reader.readInt(FIELDS[1])!!,reader.readInt(FIELDS[2])!!)
            }

        }
    }

    data class MaterialStatus(
            val __typename: String,

            val value: String?,

            val lexeme: String?
    ) {
        fun marshaller(): FragmentMarshaller {
            return FragmentMarshaller {
                it.writeString(FIELDS[0], __typename)

                it.writeString(FIELDS[1], value)

                it.writeString(FIELDS[2], lexeme)
            }

        }

        companion object {
            /**
             * Same layout as Kid: only __typename is required.
             */
            private val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null,false, null), ResponseField.forString("value", "value", null,true, null), ResponseField.forString("lexeme", "lexeme", null,true, null))

            fun fromResponse(reader: FieldReader): MaterialStatus {
                return MaterialStatus(reader.readString(FIELDS[0])!!,reader.readString(FIELDS[1]),reader.readString(FIELDS[2]))
            }

        }
    }

    data class KnownLanguage(
            val __typename: String,

            val value: String?,

            val lexeme: String?
    ) {
        fun marshaller(): FragmentMarshaller {
            return FragmentMarshaller {
                it.writeString(FIELDS[0], __typename)

                it.writeString(FIELDS[1], value)

                it.writeString(FIELDS[2], lexeme)
            }

        }

        companion object {
            /**
             * Same layout as Kid: only __typename is required.
             */
            private val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null,false, null), ResponseField.forString("value", "value", null,true, null), ResponseField.forString("lexeme", "lexeme", null,true, null))

            fun fromResponse(reader: FieldReader): KnownLanguage {
                return KnownLanguage(reader.readString(FIELDS[0])!!,reader.readString(FIELDS[1]),reader.readString(FIELDS[2]))
            }

        }
    }

}
