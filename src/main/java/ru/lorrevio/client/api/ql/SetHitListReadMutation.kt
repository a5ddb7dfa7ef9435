/*
 * Defines a GraphQL mutation with no variables that sends the fixed SetHitListRead document and
 * turns the reply into immutable data classes. The client takes the query text, name, empty
 * variables and operation id from this class and builds the request body through
 * RequestBodyComposer. It then parses the response with ResponseParser, which builds Data and its
 * nested HitlistAckNewHits from a FieldReader. Each data class also has a marshaller that writes
 * its fields back through a FieldWriter, using the same FIELDS entries the reader uses.
 */
package ru.lorrevio.client.api.ql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString
import unnamed.FieldReader
import unnamed.FieldWriter
import unnamed.FragmentMarshaller
import unnamed.Mutation
import unnamed.Operation
import unnamed.OperationName
import unnamed.QueryFormatter
import unnamed.RequestBodyComposer
import unnamed.ResponseMapper

class SetHitListReadMutation() : Mutation<SetHitListReadMutation.Data, SetHitListReadMutation.Data, Operation.Variables> {
    companion object {

        /**
         * The formatted document is built once, when the companion is initialized, and reused by
         * every instance.
         */
        val QUERY_DOCUMENT: String = QueryFormatter.format(
    "mutation SetHitListRead {\n" +
            "  hitlistAckNewHits {\n" +
            "    __typename\n" +
            "    mutationId\n" +
            "  }\n" +
            "}"
        )

        val OPERATION_NAME = object : OperationName {
            override fun name() = "SetHitListRead"
        }
    }

    override fun queryDocument() = QUERY_DOCUMENT

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = RequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * The identifier is a constant, which fits an operation whose variables are always empty.
     */
    override fun operationId(): String = "f9ef4b13feab78175ff1eefbbdb1decfcf9aca619f2de2d06fcc94be01500f63"

    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    override fun responseMapper() = ResponseParser()

    /**
     * The data is returned unchanged, so the raw and wrapped data types are the same Data class.
     */
    override fun wrapData(data: SetHitListReadMutation.Data?) = data

    override fun name() = OPERATION_NAME

    class ResponseParser : ResponseMapper<SetHitListReadMutation.Data> {
        override fun map(responseReader: FieldReader) = Data.Companion.invoke(responseReader)
    }

    data class Data(val hitlistAckNewHits: HitlistAckNewHits) : Operation.Data {

        override fun marshaller() = object : FragmentMarshaller {
            override fun marshal(writer: FieldWriter) {
                // FIELDS[0] is the same entry that invoke reads, so a written Data can be read
                // back the same way.
                writer.writeObject(Data.FIELDS[0], hitlistAckNewHits.marshaller())
            }
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.g.h("hitlistAckNewHits", "hitlistAckNewHits", null, false, null))

            operator fun invoke(reader: FieldReader): Data {
                val hitlistAckNewHits = reader.readObject(
                    FIELDS[0]) { reader1: FieldReader -> HitlistAckNewHits.Companion.fromResponse(reader1) }!!
                return Data(hitlistAckNewHits)
            }
        }
    }

    data class HitlistAckNewHits(val __typename: String, val mutationId: String) {
        fun marshaller() = object : FragmentMarshaller {
            override fun marshal(writer: FieldWriter) {
                writer.writeString(HitlistAckNewHits.FIELDS[0], __typename)
                writer.writeString(HitlistAckNewHits.FIELDS[1], mutationId)
            }
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.g.i("__typename", "__typename", null, false, null),
                ResponseField.g.i("mutationId", "mutationId", null, false, null))

            fun fromResponse(reader: FieldReader): HitlistAckNewHits {
                // Both strings are required, and a null for either one throws NullPointerException
                // before any object is built.
                val typename = reader.readString(FIELDS[0])!!
                val mutationId = reader.readString(FIELDS[1])!!
                return HitlistAckNewHits(typename, mutationId)
            }
        }
    }
}
