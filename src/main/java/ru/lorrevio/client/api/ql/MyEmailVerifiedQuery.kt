/*
 * Defines a GraphQL query that reads the emailVerified flag nested under my.verification and turns
 * the response into matching data classes. Parsing starts at DataMapper, which calls Data.parse;
 * that calls My.parse, which calls Verification.parse, and each one reads fields from its own
 * FIELDS array by index. Each class's marshaller writes the same fields back in the same order.
 * When a field is added or removed, FIELDS, parse, marshal and QUERY_DOCUMENT must all change
 * together.
 */
package ru.lorrevio.client.api.ql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString
import unnamed.FieldReader
import unnamed.FieldWriter
import unnamed.FragmentMarshaller
import unnamed.Operation
import unnamed.OperationName
import unnamed.OperationRequestBody
import unnamed.Query
import unnamed.QueryDocumentCompactor
import unnamed.ResponseMapper

class MyEmailVerifiedQuery : Query<MyEmailVerifiedQuery.Data, MyEmailVerifiedQuery.Data, Operation.Variables> {
    override fun queryDocument() = QUERY_DOCUMENT

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBody.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun operationId(): String = "514ee04268a24e15ebbe50439261251680bf256767c6219f7e4ee690ddec0182"

    /**
     * The query declares no arguments, so it returns the shared empty variables object.
     */
    override fun variables() = Operation.EMPTY_VARIABLES

    override fun responseFieldMapper(): ResponseMapper<Data> = DataMapper()

    /**
     * Parsed Data is returned unchanged, which is why Data fills both the raw and the wrapped type
     * parameters of Query.
     */
    override fun wrapData(data: Data?): Data? = data

    data class Data(
        val my: My
        ) : Operation.Data {

        override fun marshaller(): FragmentMarshaller = object :
            FragmentMarshaller {
            override fun marshal(writer: FieldWriter) {
                // FIELDS[0] is the only entry, so the index has to match its position in the
                // companion's FIELDS array.
                writer.writeObject(FIELDS[0], my.marshaller())
            }
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forObject("my", "my", null, false, null)
            )

            fun parse(reader: FieldReader): Data {
                // The false optional flag in FIELDS marks my as required, and the !! throws a
                // NullPointerException if the response still lacks it.
                val my = reader.readObject(FIELDS[0]) { My.parse(it) }!!
                return Data(my)
            }
        }
    }

    data class My(
        val __typename: String,
        val verification: Verification
        ) {

        fun marshaller(): FragmentMarshaller = object : FragmentMarshaller {
            override fun marshal(writer: FieldWriter) {
                // __typename is written before verification, in the same order as FIELDS and
                // parse.
                writer.writeString(FIELDS[0], __typename)
                writer.writeObject(FIELDS[1], verification.marshaller())
            }
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("verification", "verification", null, false, null)
            )

            fun parse(reader: FieldReader): My {
                val __typename = reader.readString(FIELDS[0])!!
                // The nested reader is handed to Verification.parse, so a missing or null
                // verification object fails here instead of producing a partial My.
                val verification = reader.readObject(FIELDS[1]) { Verification.parse(it) }!!
                return My(__typename, verification)
            }
        }
    }

    data class Verification(
        val __typename: String,
        val emailVerified: Boolean
        ) {

        fun marshaller(): FragmentMarshaller = object : FragmentMarshaller {
            override fun marshal(writer: FieldWriter) {
                writer.writeString(FIELDS[0], __typename)
                writer.writeBoolean(FIELDS[1], emailVerified)
            }
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("emailVerified", "emailVerified", null, false, null)
            )

            fun parse(reader: FieldReader): Verification {
                val __typename = reader.readString(FIELDS[0])!!
                // readBoolean yields a nullable Boolean, and the !! turns a null emailVerified
                // into an exception instead of a default false.
                val emailVerified = reader.readBoolean(FIELDS[1])!!
                return Verification(__typename, emailVerified)
            }
        }
    }

    class DataMapper : ResponseMapper<Data> {
        /**
         * Parsing of the whole response starts here and goes straight to Data.parse.
         */
        override fun map(responseReader: FieldReader): Data = Data.parse(responseReader)
    }

    override fun name() = OPERATION_NAME

    companion object {
        /**
         * The literal is compacted before it is stored, so the text actually sent differs from it
         * in whitespace. Its selection set must list the same fields as the FIELDS arrays.
         */
        val QUERY_DOCUMENT = QueryDocumentCompactor.compact("query MyEmailVerified {\n" +
                "  my {\n" +
                "    __typename\n" +
                "    verification {\n" +
                "      __typename\n" +
                "      emailVerified\n" +
                "    }\n" +
                "  }\n" +
                "}")

        val OPERATION_NAME: OperationName = object : OperationName {
            // Matches the operation name that follows the query keyword in QUERY_DOCUMENT.
            override fun name() = "MyEmailVerified"
        }
    }
}
