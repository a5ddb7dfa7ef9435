/*
 * Defines a variable-free GraphQL query that fetches the current user's messenger setting
 * autodeleteNotMutualContactInDays. The response is modelled as nested data classes, Data holding
 * My, My holding Messenger and Messenger holding Settings. Each class's fromResponse reads its
 * fields by position from its companion fields array and passes nested objects to the child's
 * fromResponse. Its marshaller writes the same fields back in the same order. responseFieldMapper
 * starts parsing at Data, and composeRequestBody passes the whole operation to RequestComposer.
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
import unnamed.Query
import unnamed.QueryDocumentUtils
import unnamed.RequestComposer
import unnamed.ResponseMapper

class MyChatSettingsQuery : Query<MyChatSettingsQuery.Data, MyChatSettingsQuery.Data, Operation.Variables> {

    companion object{
        /**
         * trimMargin strips each line's indentation and leading pipe before the text goes to
         * minify; queryDocument returns this result.
         */
        val operationDocument: String = QueryDocumentUtils.minify("""
            |query MyChatSettings {
            |  my {
            |    __typename
            |    messenger {
            |      __typename
            |      settings {
            |        __typename
            |        autodeleteNotMutualContactInDays
            |      }
            |    }
            |  }
            |}
        """.trimMargin())

        val operationName: OperationName = object : OperationName {
            override fun name(): String = "MyChatSettings"
        }
    }

    data class Settings(
        val __typename: String,
        val autodeleteNotMutualContactInDays: Int
    ) {

        /**
         * Writes fields in the order of the companion array, so the indices here must stay in step
         * with fields and fromResponse.
         */
        fun marshaller(): FragmentMarshaller {
            return FragmentMarshaller { writer: FieldWriter ->
                writer.writeString(fields[0], __typename)
                writer.writeInt(fields[1], autodeleteNotMutualContactInDays)
            }
        }

        companion object {
            /**
             * Index 0 is __typename and index 1 is the day count; both are declared non-nullable
             * (the fourth argument is false).
             */
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("autodeleteNotMutualContactInDays", "autodeleteNotMutualContactInDays", null, false, null)
            )

            /**
             * The !! operators throw NullPointerException if the reader yields null for either
             * field, so a missing value fails the whole parse rather than falling back to a
             * default.
             */
            fun fromResponse(reader: FieldReader): Settings {
                return Settings(
                    __typename = reader.readString(fields[0])!!,
                    autodeleteNotMutualContactInDays = reader.readInt(fields[1])!!
                )
            }
        }

    }

    data class Messenger(
        val __typename: String,
        val settings: Settings
    ) {

        fun marshaller(): FragmentMarshaller {
            return FragmentMarshaller { writer: FieldWriter ->
                writer.writeString(fields[0], __typename)
                // The nested Settings writes itself through its own marshaller, so the object tree
                // is serialized recursively from Data downward.
                writer.writeObject(fields[1], settings.marshaller())
            }
        }

        companion object {
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("settings", "settings", null, false, null)
            )

            /**
             * readObject hands a reader scoped to the settings object to the lambda, and !!
             * rejects a null settings object.
             */
            fun fromResponse(reader: FieldReader): Messenger {
                return Messenger(
                    __typename = reader.readString(fields[0])!!,
                    settings = reader.readObject(fields[1]) { responseReader: FieldReader ->
                        Settings.fromResponse(responseReader)
                    }!!
                )
            }
        }
    }

    data class My(
        val __typename: String,
        val messenger: Messenger
    ) {

        fun marshaller(): FragmentMarshaller {
            return FragmentMarshaller { writer: FieldWriter ->
                writer.writeString(fields[0], __typename)
                writer.writeObject(fields[1], messenger.marshaller())
            }
        }

        companion object {
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("messenger", "messenger", null, false, null)
            )

            /**
             * Same pattern one level up: the messenger object is parsed by Messenger.fromResponse,
             * and a null result throws.
             */
            fun fromResponse(reader: FieldReader): My {
                return My(
                    __typename = reader.readString(fields[0])!!,
                    messenger = reader.readObject(fields[1]) { responseReader: FieldReader ->
                        Messenger.fromResponse(responseReader)
                    }!!
                )
            }
        }
    }


    /**
     * Root of the response, with a single non-null field my.
     */
    data class Data(

        val my: My

    ): Operation.Data {

        override fun marshaller(): FragmentMarshaller {
            return FragmentMarshaller { writer: FieldWriter ->
                writer.writeObject(fields[0], my.marshaller())
            }
        }

        companion object {
            val fields = arrayOf(
                ResponseField.forObject("my", "my", null, false, null)
            )

            /**
             * Entry for parsing, reached through responseFieldMapper; a null my object throws
             * here.
             */
            fun fromResponse(reader: FieldReader): Data {
                return Data(
                    my = reader.readObject(fields[0]) { responseReader: FieldReader ->
                        My.fromResponse(responseReader)
                    }!!
                )

            }
        }
    }


    // Hash identifying this query for persisted queries
    override fun operationId(): String = "4b0de2568bfc084a92babf6f3acfb86c68cb866c191edad8b5cf53d7d6636e4a"

    override fun queryDocument(): String = Companion.operationDocument

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return RequestComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * The query declares no variables, so the shared empty set is returned.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    /**
     * Returns the parsed data unchanged, which is why Data serves as both the data and the wrapped
     * type; a null input stays null.
     */
    override fun wrapData(data: MyChatSettingsQuery.Data?): MyChatSettingsQuery.Data? {
        return data
    }

    override fun responseFieldMapper(): ResponseMapper<Data> {
        return ResponseMapper { responseReader: FieldReader -> Data.fromResponse(responseReader) }
    }

    /**
     * Returns the single companion instance, so every call yields the same object.
     */
    override fun name(): OperationName {
        return operationName
    }


}
