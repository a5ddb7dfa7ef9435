/*
 * Describes a GraphQL query with no variables that fetches the current account's teamo survey
 * results, and converts its response between reader and writer calls and nested Kotlin data
 * classes. The operation methods return a fixed document, name and id, and hand request-body
 * building to QueryBodyComposer. Parsing starts at Data.read, reached through responseFieldMapper,
 * and goes down through My, Teamo and SurveyResult, with each read pulling fields by FIELDS index.
 * Each marshaller writes the same fields back in the same index order. So each class's FIELDS
 * array, its read, its marshaller and the query text must stay in step.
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
import unnamed.QueryBodyComposer
import unnamed.QueryDocumentBuilder
import unnamed.ResponseMapper

class AccountTeamoScoresQuery :
    Query<AccountTeamoScoresQuery.Data, AccountTeamoScoresQuery.Data, Operation.Variables> {
    /**
     * Returns the companion's document, which is built once when the companion initializes, so
     * every call returns the same string.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Passes this operation and the caller's flags unchanged to QueryBodyComposer; nothing here
     * branches on the flags itself.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = QueryBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )

    /**
     * A fixed identifier string, returned unchanged on every call.
     */
    override fun operationId(): String =
        "c64a3e854c9370b55f16d16f71b4d21520ec455c2e78fd4c383b3d16830c33b2"

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The query text declares no arguments, so the shared empty variables object is returned.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    /**
     * Builds a new mapper on each call; the mapper only forwards to Data.read, where all the
     * parsing happens.
     */
    override fun responseFieldMapper(): ResponseMapper<Data> = ResponseMapper { responseReader ->
        Data.read(responseReader)
    }

    /**
     * Data serves as both the raw and the wrapped result type, so the parsed value, or null,
     * passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    companion object {
        /**
         * Each level selects __typename first, matching FIELDS[0] in My, Teamo and SurveyResult.
         * Adding a field here also needs a FIELDS entry, a read step and a marshal step at that
         * level.
         */
        val QUERY_DOCUMENT: String = QueryDocumentBuilder.build(
            "query AccountTeamoScoresQuery {\n" +
                    "  my {\n" +
                    "    __typename\n" +
                    "    teamo {\n" +
                    "      __typename\n" +
                    "      surveyResults {\n" +
                    "        __typename\n" +
                    "        id\n" +
                    "        description\n" +
                    "        points\n" +
                    "        title\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}"
        )
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "AccountTeamoScoresQuery"
        }
    }

    /**
     * Root of the parsed response, holding the required "my" object.
     */
    data class Data(
        val my: My
    ) : Operation.Data {
        override fun marshaller(): FragmentMarshaller = object : FragmentMarshaller {
            override fun marshal(writer: FieldWriter) {
                // FIELDS[0] is the "my" field, and the nested marshaller writes My's own fields
                // under it.
                writer.writeObject(FIELDS[0], my.marshaller())
            }
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    responseName = "my",
                    fieldName = "my",
                    arguments = null,
                    optional = false,
                    conditions = null
                )
            )

            /**
             * "my" is declared non-optional, so a null or missing value makes the !! throw
             * NullPointerException instead of producing a Data without it.
             */
            fun read(reader: FieldReader): Data {
                val my = reader.readObject<My>(
                    FIELDS[0]
                ) { reader ->
                    My.read(reader)
                }!!

                return Data(my = my)
            }
        }
    }

    /**
     * The "my" level, with a required __typename and a teamo that may be absent.
     */
    data class My(
        val __typename: String,
        val teamo: Teamo?
    ) {
        fun marshaller(): FragmentMarshaller = object : FragmentMarshaller {
            override fun marshal(writer: FieldWriter) {
                writer.writeString(FIELDS[0], __typename)
                // A null teamo is written as a null object, which matches the optional flag on
                // FIELDS[1].
                writer.writeObject(FIELDS[1], teamo?.marshaller())
            }
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forObject(
                    responseName = "teamo",
                    fieldName = "teamo",
                    arguments = null,
                    optional = true,
                    conditions = null
                )
            )

            fun read(reader: FieldReader): My {
                // __typename is required, so a null here throws at the !!.
                val typename = reader.readString(FIELDS[0])!!
                // There is no !! here because teamo is optional, so a null from the reader stays
                // null in My.
                val teamo = reader.readObject<Teamo>(
                    FIELDS[1]
                ) { reader ->
                    Teamo.read(reader)
                }

                return My(__typename = typename, teamo = teamo)
            }
        }
    }

    /**
     * The teamo level, whose survey result list may itself be null.
     */
    data class Teamo(
        val __typename: String,
        val surveyResults: List<SurveyResult>?
    ) {
        fun marshaller(): FragmentMarshaller = object : FragmentMarshaller {
            override fun marshal(writer: FieldWriter) {
                writer.writeString(FIELDS[0], __typename)
                // The writer receives surveyResults even when it is null; the item lambda then
                // writes no items.
                writer.writeList(
                    field = FIELDS[1],
                    values = surveyResults
                ) { list: List<SurveyResult>?, listItemWriter: FieldWriter.ListItemWriter ->
                    if (list != null) {
                        for (surveyResult in list) {
                            listItemWriter.writeObject(surveyResult.marshaller())
                        }
                    }
                }
            }
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forList(
                    responseName = "surveyResults",
                    fieldName = "surveyResults",
                    arguments = null,
                    optional = true,
                    conditions = null
                )
            )

            fun read(reader: FieldReader): Teamo {
                val typename = reader.readString(FIELDS[0])!!
                // The list itself may be null, which gives surveyResults = null. A null item
                // inside a present list makes map { it!! } throw. For example, three entries with
                // the second one null fail the whole Teamo read.
                val surveyResults = reader.readList<SurveyResult>(
                    FIELDS[1]
                ) { reader ->
                    reader.readObject<SurveyResult> { reader ->
                        SurveyResult.read(reader)
                    }
                }?.map { it!! }

                return Teamo(__typename = typename, surveyResults = surveyResults)
            }
        }
    }

    /**
     * One survey entry; all five fields are required by both FIELDS and read.
     */
    data class SurveyResult(
        val __typename: String,
        val id: Int,
        val description: String,
        val points: Int,
        val title: String
    ) {
        /**
         * Writes the five fields in FIELDS order, the same order in which read consumes them.
         */
        fun marshaller(): FragmentMarshaller = object : FragmentMarshaller {
            override fun marshal(writer: FieldWriter) {
                writer.writeString(FIELDS[0], __typename)
                writer.writeInt(FIELDS[1], id)
                writer.writeString(FIELDS[2], description)
                writer.writeInt(FIELDS[3], points)
                writer.writeString(FIELDS[4], title)
            }
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forInt(
                    responseName = "id",
                    fieldName = "id",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forString(
                    responseName = "description",
                    fieldName = "description",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forInt(
                    responseName = "points",
                    fieldName = "points",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forString(
                    responseName = "title",
                    fieldName = "title",
                    arguments = null,
                    optional = false,
                    conditions = null
                )
            )

            /**
             * Every field is non-optional, so any null among them throws at its !!. The value
             * readInt returns is converted with toInt before the object is built.
             */
            fun read(reader: FieldReader): SurveyResult {
                val typename = reader.readString(FIELDS[0])!!
                val id = reader.readInt(FIELDS[1])!!.toInt()
                val description = reader.readString(FIELDS[2])!!
                val points = reader.readInt(FIELDS[3])!!.toInt()
                val title = reader.readString(FIELDS[4])!!

                return SurveyResult(
                    __typename = typename,
                    id = id,
                    description = description,
                    points = points,
                    title = title
                )
            }
        }
    }
}
