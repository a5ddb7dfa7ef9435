/*
 * Defines a GraphQL query with no variables that fetches the `my` object's travel atlas and maps
 * the JSON response into nested data classes. Apollo calls parse, which hands the source to
 * SimpleOperationResponseParser; that parser builds Data through responseFieldMapper. Data reads
 * "my" into My, My reads "travelAtlas" into TravelAtla, and TravelAtla passes the fragment content
 * to MyTravelAtlasFragment. Each class reads its fields in a companion invoke and writes them back
 * in the same order in a marshaller, and both use the companion's FIELDS array.
 */
package ru.lorrevio.client.api.ql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseFieldMapper
import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseReader
import com.apollographql.apollo.api.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.internal.QueryDocumentMinifier
import com.apollographql.apollo.response.ScalarTypeAdapters
import okio.BufferedSource
import ru.lorrevio.client.api.ql.fragment.MyTravelAtlasFragment

/**
 * Uses Data as both the raw and the wrapped type, and takes no variables; instances hold no state
 * of their own.
 */
class TravelsQuery : Query<TravelsQuery.Data, TravelsQuery.Data, Operation.Variables> {
    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): Operation.Variables {
        // Matches the query document, which declares no parameters; adding one to the document
        // would also need a Variables implementation here.
        return Operation.EMPTY_VARIABLES
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // Data(it) resolves to the companion invoke, not to the constructor, so the whole object
        // tree is read from the reader here.
        return ResponseFieldMapper { Data(it) }
    }

    /**
     * Raw and wrapped types are identical, so the value, null included, passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun parse(source: BufferedSource): Response<Data> {
        // Uses the default scalar adapters; custom scalar mappings must go through the
        // two-argument overload.
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // The parser reads the response envelope and uses this query's responseFieldMapper for the
        // data part.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Both fields are non-null, so a response with null for either one cannot be represented by
     * this class.
     */
    data class My(
        val __typename: String,
        val travelAtlas: TravelAtla
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object: ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // Write order follows FIELDS and the read order in invoke; when a field is
                    // added, the indices in all three places must stay in step.
                    writer.writeString(FIELDS[0], __typename)
                    writer.writeObject(FIELDS[1], travelAtlas.marshaller())
                }
            }
        }

        companion object {
            private val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null)
                    , ResponseField.forObject("travelAtlas", "travelAtlas", null, false, null))

            /**
             * Reads fields by position in FIELDS; travelAtlas is read through an ObjectReader that
             * recurses into TravelAtla's own invoke.
             */
            operator fun invoke(reader: ResponseReader): My {
                return My(
                    reader.readString(FIELDS[0])
                    , reader.readObject(FIELDS[1], object: ResponseReader.ObjectReader<TravelAtla> {
                        override fun read(reader: ResponseReader): TravelAtla {
                            return TravelAtla(reader)
                        }
                    })
                )
            }
        }

    }

    data class TravelAtla(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object: ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(FIELDS[0], __typename)
                    // The fragment writes its fields into this same writer instead of a nested
                    // object, because a spread's fields sit at this object's level.
                    fragments.marshaller().marshal(writer)
                }
            }
        }

        companion object {
            // The second __typename field drives the conditional fragment read
            private val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null)
                    , ResponseField.forString("__typename", "__typename", null, false, null))

            /**
             * readConditional hands over the typename, but this reader ignores conditionalType and
             * always builds MyTravelAtlasFragment, because the query spreads only that fragment
             * here.
             */
            operator fun invoke(reader: ResponseReader): TravelAtla {
                return TravelAtla(
                    reader.readString(FIELDS[0])
                    , reader.readConditional(FIELDS[1], object: ResponseReader.ConditionalTypeReader<Fragments> {
                        override fun read(conditionalType: String, reader: ResponseReader): Fragments {
                            return Fragments(MyTravelAtlasFragment.invoke(reader))
                        }
                    })
                )
            }

        }

        /**
         * Groups the fragment spread selected on travelAtlas; its marshaller only delegates to the
         * fragment's own marshaller.
         */
        data class Fragments(
            val myTravelAtlasFragment: MyTravelAtlasFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return object: ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                        myTravelAtlasFragment.marshaller().marshal(writer)
                    }
                }
            }

        }

    }

    /**
     * Root of the parsed result; the "my" field is required, so it is never null here.
     */
    data class Data(
        val my: My
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return object: ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeObject(FIELDS[0], my.marshaller())
                }
            }
        }

        companion object {
            /**
             * "my" is read with no arguments and marked non-null, matching the top of the query
             * document.
             */
            private val FIELDS = arrayOf(ResponseField.forObject("my", "my", null, false, null))

            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    my = reader.readObject(FIELDS[0], object: ResponseReader.ObjectReader<My> {
                        override fun read(reader: ResponseReader): My {
                            return My(reader)
                        }
                    })
                )
            }
        }

    }

    companion object {
        /**
         * Minified once when the class loads, and returned by queryDocument. The nested
         * visitedCountries selection is fixed at after: null and limit: 200, so changing the
         * paging means editing this text. Making the paging variable would also need a variables()
         * implementation.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query TravelsQuery {\n" +
                "  my {\n" +
                "    __typename\n" +
                "    travelAtlas {\n" +
                "      __typename\n" +
                "      ...MyTravelAtlasFragment\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment MyTravelAtlasFragment on MyTravelAtlas {\n" +
                "  __typename\n" +
                "  visitedCountries {\n" +
                "    __typename\n" +
                "    ...MyVisitedCountriesFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment MyVisitedCountriesFragment on MyTravelAtlasVisitedCountries {\n" +
                "  __typename\n" +
                "  visitedCountries(after: null, limit: 200) {\n" +
                "    __typename\n" +
                "    nodes {\n" +
                "      __typename\n" +
                "      ...MyVisitedCountryFragment\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment MyVisitedCountryFragment on MyTravelAtlasVisitedCountry {\n" +
                "  __typename\n" +
                "  country {\n" +
                "    __typename\n" +
                "    ...MyCountryFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment MyCountryFragment on Country {\n" +
                "  __typename\n" +
                "  isoCode\n" +
                "  name\n" +
                "}")

        const val OPERATION_ID = "9ebc82fcb1b06dda667b4f97f4a23d9b6e971e817a3428d29aa9c0a0ce14c33b"
        /**
         * Reports "TravelsQuery", the same name the query document declares.
         */
        val OPERATION_NAME: OperationName = object: OperationName {
            override fun name(): String {
                return "TravelsQuery"
            }

        }

    }

}
