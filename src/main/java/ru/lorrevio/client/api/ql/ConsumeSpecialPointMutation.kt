/*
 * Describes the ConsumeSpecialPoint GraphQL mutation for the Apollo client. It sends one variable,
 * the hit author's encrypted id, and reads back the hitlistUseSpecialPoint object. The client asks
 * this class for the query document, operation id, variables and a response mapper. Data and
 * HitlistUseSpecialPoint each pair a FIELDS array with a reader-based invoke and a marshaller that
 * writes the same fields back. Field order in each FIELDS array matters, because invoke and the
 * marshaller address fields by index.
 */
package ru.lorrevio.client.api.ql

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import java.util.LinkedHashMap

data class ConsumeSpecialPointMutation(
    val hitAuthorEncryptedId: String
) : Mutation<ConsumeSpecialPointMutation.Data, ConsumeSpecialPointMutation.Data, Operation.Variables> {
    /**
     * The fixed id lets a request name the operation without sending the full document.
     * composeRequestBody relies on it when its autoPersistQueries and withQueryDocument flags call
     * for that.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * No transformation takes place: the wrapped type is Data itself, so the parsed result is
     * returned as it is.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = operationVariables

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data.invoke(it)
    }

    @Transient
    private val operationVariables: Operation.Variables = object : Operation.Variables() {
        // LinkedHashMap keeps the variables in insertion order, which here means the single entry
        // hitAuthorEncryptedId.
        override fun valueMap(): Map<String, Any> = LinkedHashMap<String, Any>().apply {
            put("hitAuthorEncryptedId", hitAuthorEncryptedId)
        }

        override fun marshaller(): InputFieldMarshaller = VariablesMarshaller(this@ConsumeSpecialPointMutation)
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    )

    data class Data(
        val hitlistUseSpecialPoint: HitlistUseSpecialPoint
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(
                FIELDS[0],
                hitlistUseSpecialPoint.marshaller()
            )
        }

        companion object {
            /**
             * The arguments map sets the server argument hitAuthorEncryptedId to the operation
             * variable of the same name. The false marks the field as non-optional, with no
             * conditions.
             */
            val FIELDS = arrayOf(
                ResponseField.forObject(
                    "hitlistUseSpecialPoint",
                    "hitlistUseSpecialPoint",
                    mapOf("hitAuthorEncryptedId" to mapOf("kind" to "Variable",
                            "variableName" to "hitAuthorEncryptedId")
                        ),
                    false,
                    null
                )
            )

            /**
             * If the reader returns null for this non-optional object, the !! throws a
             * NullPointerException instead of producing Data.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                hitlistUseSpecialPoint = reader.readObject(FIELDS[0]) { reader ->
                    HitlistUseSpecialPoint(reader)
                }!!
            )
        }
    }

    data class HitlistUseSpecialPoint(
        val __typename: String,
        val hitAuthorProfileId: Int?,
        val pointsLeft: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0],
                __typename
            )
            // writeInt takes the nullable hitAuthorProfileId as it is, so a null is written back
            // as null.
            writer.writeInt(FIELDS[1],
                hitAuthorProfileId
            )
            writer.writeInt(FIELDS[2],
                pointsLeft
            )
        }

        companion object {
            /**
             * In each ResponseField, the third argument holds the field arguments (none here) and
             * the fourth marks the field as optional. Only hitAuthorProfileId is optional.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forInt("hitAuthorProfileId",
                    "hitAuthorProfileId",
                    null,
                    true,
                    null
                ),
                ResponseField.forInt("pointsLeft",
                    "pointsLeft",
                    null,
                    false,
                    null
                )
            )

            /**
             * __typename and pointsLeft use !!, so a missing value throws a NullPointerException.
             * hitAuthorProfileId stays nullable to match its optional field.
             */
            operator fun invoke(reader: ResponseReader): HitlistUseSpecialPoint = HitlistUseSpecialPoint(
                __typename = reader.readString(FIELDS[0])!!,
                hitAuthorProfileId = reader.readInt(FIELDS[1]),
                pointsLeft = reader.readInt(FIELDS[2])!!
            )
        }
    }

    companion object {
        const val OPERATION_ID: String = "9ef9880d264116001505d39e9b85fae83cffc6431aa226f521c24e634b700945"

        /**
         * trimMargin strips everything up to each '|' on a line, and ${'$'} emits a literal dollar
         * sign for the variable reference. minify then compacts the whitespace before the document
         * is sent.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
            |mutation ConsumeSpecialPoint(${'$'}hitAuthorEncryptedId: String!) {
            |  hitlistUseSpecialPoint(hitAuthorEncryptedId: ${'$'}hitAuthorEncryptedId) {
            |    __typename
            |    hitAuthorProfileId
            |    pointsLeft
            |  }
            |}
            """.trimMargin().trimIndent())

        /**
         * name() reports this name, which matches the mutation name declared inside
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "ConsumeSpecialPoint"
        }
    }
}
