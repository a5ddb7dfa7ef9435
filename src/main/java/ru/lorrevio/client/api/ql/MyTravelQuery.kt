/*
 * Defines a GraphQL query with no variables that fetches the current user's travel atlas and its
 * visited countries. Parsing runs top-down: Data, then My, then TravelAtlas, then Fragments, then
 * TravelFragment. At each level, a companion `fromResponse` reads fields by their index in that
 * level's `fields` array. Each marshaller walks the same tree to write the values back through a
 * FieldWriter. Any required value that reads as null fails on `!!` rather than yielding a partial
 * result.
 */
package ru.lorrevio.client.api.ql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString
import ru.lorrevio.client.api.ql.fragment.TravelFragment
import unnamed.FieldReader
import unnamed.FieldWriter
import unnamed.FragmentMarshaller
import unnamed.Operation
import unnamed.OperationBytes
import unnamed.OperationName
import unnamed.Query
import unnamed.QueryDocumentMinifier
import unnamed.ResponseParser

class MyTravelQuery : Query<MyTravelQuery.Data, MyTravelQuery.Data, Operation.Variables> {

    override fun name(): OperationName = MyTravelQuery.operationName

    override fun operationId(): String = MyTravelQuery.operationId

    override fun queryDocument(): String = MyTravelQuery.queryDocument

    /**
     * The query document declares no variables, so the shared empty set is returned.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    // A new parser is created for every call.
    override fun responseFieldMapper(): ResponseParser<Data> = MyTravelQueryResponseParser()

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // Passes this query and the caller's flags through unchanged; OperationBytes reads the
        // name, id, document and variables from the methods above.
        return OperationBytes.serialize(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * The query's raw data and wrapped data share the type Data, so no conversion is needed.
     */
    override fun wrapData(data: Data?): Data? = data

    data class Data(
        val my: My
    ) : Operation.Data {
        override fun marshaller(): FragmentMarshaller {
            return object : FragmentMarshaller {
                override fun marshal(writer: FieldWriter) {
                    // Index 0 is the "my" entry; the nested marshaller writes My's own fields
                    // beneath it.
                    writer.writeObject(MyTravelQuery.Data.fields[0], this@Data.my.marshaller())
                }
            }
        }

        companion object {
            /**
             * The array order is a contract: `fromResponse` and `marshal` refer to entries by
             * index, so reordering or inserting entries silently pairs values with the wrong
             * field.
             */
            internal val fields = arrayOf(
                ResponseField.forObject("my", "my", null, false, null)
            )

            fun fromResponse(reader: FieldReader): Data {
                return reader.run {
                    // `readObject` hands a sub-reader to the lambda; `!!` throws if "my" comes
                    // back null, matching its non-optional declaration.
                    Data(
                        my = this.readObject<My>(MyTravelQuery.Data.fields[0]) { reader ->
                            MyTravelQuery.My.fromResponse(reader)
                        }!!
                    )
                }
            }
        }
    }

    data class My(
        val __typename: String,
        val travelAtlas: TravelAtlas
    ) {
        fun marshaller(): FragmentMarshaller {
            return object : FragmentMarshaller {
                override fun marshal(writer: FieldWriter) {
                    writer.writeString(MyTravelQuery.My.fields[0], this@My.__typename)
                    writer.writeObject(MyTravelQuery.My.fields[1], this@My.travelAtlas.marshaller())
                }
            }
        }

        companion object {
            internal val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("travelAtlas", "travelAtlas", null, false, null)
            )

            /**
             * Reads `__typename` at index 0, then `travelAtlas` at index 1; either being null
             * throws.
             */
            fun fromResponse(reader: FieldReader) = reader.run {
                My(
                    __typename = this.readString(MyTravelQuery.My.fields[0])!!,
                    travelAtlas = this.readObject<TravelAtlas>(MyTravelQuery.My.fields[1]) { reader ->
                        MyTravelQuery.TravelAtlas.fromResponse(reader)
                    }!!

                )
            }
        }
    }

    data class TravelAtlas(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): FragmentMarshaller {
            return object : FragmentMarshaller {
                override fun marshal(writer: FieldWriter) {
                    writer.writeString(MyTravelQuery.TravelAtlas.fields[0], this@TravelAtlas.__typename)
                    // Fragment fields are written into the same writer, not under a new object,
                    // because the fragment's selection is spread directly into travelAtlas.
                    this@TravelAtlas.fragments.marshaller().marshal(writer)
                }
            }
        }

        data class Fragments(
            val travelFragment: TravelFragment
        ) {
            fun marshaller(): FragmentMarshaller {
                return object : FragmentMarshaller {
                    override fun marshal(writer: FieldWriter) {
                        writer.writeFragment(this@Fragments.travelFragment.marshaller())
                    }
                }
            }

            companion object {
                /**
                 * This single entry is what `readFragment` is given; the fragment is keyed on the
                 * `__typename` field of the surrounding object.
                 */
                internal val fields = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                fun fromResponse(reader: FieldReader) = reader.run {
                    Fragments(
                        travelFragment = reader.readFragment<TravelFragment>(MyTravelQuery.TravelAtlas.Fragments.fields[0]) { reader ->
                            TravelFragment.fromResponse(
                                reader
                            )
                        }!!
                    )
                }
            }
        }

        companion object {
            internal val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun fromResponse(reader: FieldReader) = reader.run {
                TravelAtlas(
                    __typename = this.readString(MyTravelQuery.TravelAtlas.fields[0])!!,
                    fragments = MyTravelQuery.TravelAtlas.Fragments.fromResponse(this)
                )
            }
        }
    }

    companion object {
        internal val operationName: OperationName =
            object : OperationName {
                override fun name() = "MyTravelQuery"
            }

        internal val operationId: String =
            "0f43de37746610eb8452654843cbcde43ead50de54a2c1c017e3c6a37be0cc1d"

        /**
         * The document is minified once at class load. It must contain the TravelFragment
         * definition because the query spreads it. The nested list is requested with `after: null`
         * and `limit: 200` as literals, so these values cannot be changed per call.
         */
        internal val queryDocument: String = QueryDocumentMinifier.minify(
            """
            query MyTravelQuery {
              my {
                __typename
                travelAtlas {
                  __typename
                  ...TravelFragment
                }
              }
            }
            fragment TravelFragment on MyTravelAtlas {
              __typename
              visitedCountries {
                __typename
                visitedCountries(after: null, limit: 200) {
                  __typename
                  nodes {
                    __typename
                    country {
                      __typename
                      id
                      isoCode
                      name
                    }
                    date
                    visible
                  }
                }
                visitedCountriesCount
              }
            }
        """.trimIndent()
        )
    }
}
