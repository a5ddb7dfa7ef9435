/*
 * Defines a GraphQL query with no variables that fetches the account's dating age preference: the
 * `from`/`to` bounds under `my.dating.lookForAge` and the `lookForAgeRangeMaxLength` integer.
 * Parsing runs top-down: Data.read reads `my` and hands its reader to My.read, which hands
 * `dating` to Dating.read, which hands `lookForAge` to LookForAge.read. Marshalling mirrors this,
 * with each createMarshaller writing its own scalars and delegating nested objects to the child's
 * marshaller. Every type indexes its RESPONSE_FIELDS array by position, so read, createMarshaller
 * and the array order must change together.
 */
package ru.lorrevio.client.api.ql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.Companion.forInt
import com.apollographql.apollo.api.ResponseField.Companion.forObject
import com.apollographql.apollo.api.ResponseField.Companion.forString
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString
import unnamed.FieldReader
import unnamed.FragmentMarshaller
import unnamed.Operation
import unnamed.OperationName
import unnamed.Query
import unnamed.QueryDocumentUtil
import unnamed.OperationUtil
import unnamed.ResponseFieldMapper

class AccountLookForAgeRangeQuery :
    Query<AccountLookForAgeRangeQuery.Data, AccountLookForAgeRangeQuery.Data, Operation.Variables> {
    /**
     * The text must select the same fields, with the same nesting, that the read methods below
     * expect.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * All encoding is delegated to OperationUtil, with this operation and the caller's flags
     * passed through unchanged.
     */
    override fun serialize(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationUtil.serialize(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )

    override fun operationId(): String =
        "0335f8c2012a884a4941d3dd75ba3be6798b709b08cc00702502ac9ee80977f8"

    /**
     * The query declares no arguments, so the shared empty variables object is returned.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()

    /**
     * Data serves as both the raw and the wrapped type, so the parsed value is returned as is,
     * null included.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun name(): OperationName = OPERATION_NAME

    data class Data(val my: My) : Operation.Data {
        /**
         * Index 0 is the only entry, `my`, whose contents come from My's own marshaller.
         */
        override fun marshaller(): FragmentMarshaller = FragmentMarshaller { writer ->
            writer.writeObject(
                RESPONSE_FIELDS[0], my.createMarshaller()
            )
        }

        companion object {
            /**
             * The fourth argument, false, marks the field as non-optional.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                forObject(
                    "my",
                    "my",
                    null,
                    false,
                    null
                )
            )

            /**
             * The `!!` turns a missing or null `my` into a NullPointerException instead of a Data
             * with an absent account.
             */
            fun read(reader: FieldReader): Data = Data(
                reader.readObject(
                    RESPONSE_FIELDS[0]
                ) { My.read(it) }!!
            )
        }
    }

    data class Dating(
        val __typename: String,
        val lookForAge: LookForAge,
        val lookForAgeRangeMaxLength: Int
    ) {
        /**
         * Writes follow RESPONSE_FIELDS order: string at 0, nested object at 1, int at 2.
         */
        fun createMarshaller(): FragmentMarshaller = FragmentMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(
                RESPONSE_FIELDS[1], lookForAge.createMarshaller()
            )
            writer.writeInt(RESPONSE_FIELDS[2], lookForAgeRangeMaxLength)
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                forObject(
                    "lookForAge",
                    "lookForAge",
                    null,
                    false,
                    null
                ),
                forInt(
                    "lookForAgeRangeMaxLength",
                    "lookForAgeRangeMaxLength",
                    null,
                    false,
                    null
                )
            )

            /**
             * Each value is forced non-null, so any absent field aborts the whole parse. For
             * example, a `dating` with `lookForAgeRangeMaxLength` 12 and bounds 18 to 30 yields
             * Dating(typename, LookForAge(typename, 18, 30), 12).
             */
            fun read(reader: FieldReader): Dating = Dating(
                reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readObject(
                    RESPONSE_FIELDS[1]
                ) { LookForAge.read(it) }!!,
                reader.readInt(RESPONSE_FIELDS[2])!!
            )
        }
    }

    /**
     * The bounds are kept exactly as read, and nothing here checks them against each other or
     * against lookForAgeRangeMaxLength.
     */
    data class LookForAge(val __typename: String, val from: Int, val to: Int) {
        fun createMarshaller(): FragmentMarshaller = FragmentMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], from)
            writer.writeInt(RESPONSE_FIELDS[2], to)
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                forInt(
                    "from",
                    "from",
                    null,
                    false,
                    null
                ),
                forInt(
                    "to",
                    "to",
                    null,
                    false,
                    null
                )
            )

            /**
             * Indices 1 and 2 map to `from` and `to`, so swapping array entries would silently
             * swap the bounds.
             */
            fun read(reader: FieldReader): LookForAge = LookForAge(
                reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readInt(RESPONSE_FIELDS[1])!!,
                reader.readInt(RESPONSE_FIELDS[2])!!
            )
        }
    }

    data class My(val __typename: String, val dating: Dating) {
        /**
         * The nested `dating` object is written through Dating's marshaller, which in turn writes
         * LookForAge.
         */
        fun createMarshaller(): FragmentMarshaller = FragmentMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(
                RESPONSE_FIELDS[1], dating.createMarshaller()
            )
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                forObject(
                    "dating",
                    "dating",
                    null,
                    false,
                    null
                )
            )

            /**
             * The reader passed to the lambda is scoped to the `dating` object, so Dating.read
             * resolves its indices within that object.
             */
            fun read(reader: FieldReader): My = My(
                reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readObject(
                    RESPONSE_FIELDS[1]
                ) { Dating.read(it) }!!
            )
        }
    }

    companion object {
        /**
         * Every selection set requests `__typename`, matching the string field at index 0 in each
         * nested type's RESPONSE_FIELDS.
         */
        val QUERY_DOCUMENT: String = QueryDocumentUtil.build(
            "query AccountLookForAgeRange {\n" +
                    "  my {\n" +
                    "    __typename\n" +
                    "    dating {\n" +
                    "      __typename\n" +
                    "      lookForAge {\n" +
                    "        __typename\n" +
                    "        from\n" +
                    "        to\n" +
                    "      }\n" +
                    "      lookForAgeRangeMaxLength\n" +
                    "    }\n" +
                    "  }\n" +
                    "}"
        )

        /**
         * Returns the same name that the query document declares after `query`.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "AccountLookForAgeRange"
        }
    }
}
