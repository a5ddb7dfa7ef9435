/*
 * Defines a query that takes no variables and fetches the current user's travel atlas: up to 200
 * visited countries (after null), each with its ISO code and name, reached through nested
 * fragments. Parsing runs parse → SimpleOperationResponseParser → DataMapper → Data → My →
 * TravelAtla, which hands the same reader to MyTravelAtlasFragment. Marshalling goes back down the
 * same chain, each level writing its own FIELDS. Each reader and marshaller looks its fields up by
 * index in FIELDS, so those arrays, the constructors and the marshallers must keep the same order.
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.internal.QueryDocumentMinifier
import com.apollographql.apollo.response.ScalarTypeAdapters
import okio.BufferedSource
import ru.lorrevio.client.api.ql.fragment.MyTravelAtlasFragment

class MyTravelAtlasQuery : Query<MyTravelAtlasQuery.Data, MyTravelAtlasQuery.Data, Operation.Variables> {
    companion object {
        /**
         * Returned by operationId() as the identifier for this operation, alongside the full
         * document from queryDocument().
         */
        const val OPERATION_ID: String = "f6799c1a87d415004b4edb90854f9c282f921f4ceb7e3fe19b00da392e274fdc"

        /**
         * The query and its four fragments are joined into one document and minified when the
         * companion is first used, so the value is computed only once.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query MyTravelAtlasQuery {\n  my {\n    __typename\n    travelAtlas {\n      __typename\n      ...MyTravelAtlasFragment\n    }\n  }\n}\n" +
                "fragment MyTravelAtlasFragment on MyTravelAtlas {\n  __typename\n  visitedCountries {\n    __typename\n    ...MyVisitedCountriesFragment\n  }\n}\n" +
                "fragment MyVisitedCountriesFragment on MyTravelAtlasVisitedCountries {\n  __typename\n  visitedCountries(after: null, limit: 200) {\n    __typename\n    nodes {\n      __typename\n      ...MyVisitedCountryFragment\n    }\n  }\n}\n" +
                "fragment MyVisitedCountryFragment on MyTravelAtlasVisitedCountry {\n  __typename\n  country {\n    __typename\n    ...MyCountryFragment\n  }\n}\n" +
                "fragment MyCountryFragment on Country {\n  __typename\n  isoCode\n  name\n}")

        /**
         * A single shared instance, so name() returns the same object on every call.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "MyTravelAtlasQuery"
            }
        }
    }

    override fun operationId(): String {
        return OPERATION_ID
    }
    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }
    /**
     * Data is the query's own result type, so the response data is passed through without change.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }
    override fun name(): OperationName {
        return OPERATION_NAME
    }
    /**
     * The document declares no variables, so the shared empty set is returned.
     */
    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return DataMapper
    }

    /**
     * Uses ScalarTypeAdapters.DEFAULT; call the two-argument overload to supply custom scalar
     * adapters.
     */
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Passes this operation to the parser, which reads the data with the mapper from
     * responseFieldMapper().
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    data class Data(
            val my: My
    ) : Operation.Data {
        companion object {
            /**
             * The root field "my" is declared non-optional, so a response without it cannot
             * produce a Data.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forObject("my", "my",
                    null,
                    false,
                    null)
            )

            /**
             * readObject can return null; in that case the cast to My throws instead of producing
             * a Data with a missing field.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                        my = reader.readObject(FIELDS[0], MyReader) as My
                )
            }

            /**
             * Adapts My's invoke operator to the object-reader interface that readObject expects.
             */
            object MyReader : ResponseReader.ObjectReader<My> {
                override fun read(reader: ResponseReader): My {
                    return My(reader)
                }
            }
        }


        /**
         * Writes "my" with the same FIELDS entry used when reading, then delegates to My's
         * marshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(FIELDS[0], my.marshaller())
            }
        }
    }

    data class My(
            val __typename: String,
            val travelAtlas: TravelAtla
    ) {
        companion object {
            /**
             * The indices 0 and 1 used by invoke and marshaller refer to these two entries.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename",
                    null,
                    false,
                    null),
            ResponseField.forObject("travelAtlas", "travelAtlas",
                    null,
                    false,
                    null)
            )

            /**
             * __typename is read before travelAtlas, following the order of FIELDS.
             */
            operator fun invoke(reader: ResponseReader): My {
                return My(
                        __typename = reader.readString(FIELDS[0]),
                        travelAtlas = reader.readObject(FIELDS[1], TravelAtlaReader) as TravelAtla
                )
            }

            object TravelAtlaReader : ResponseReader.ObjectReader<TravelAtla> {
                override fun read(reader: ResponseReader): TravelAtla {
                    return TravelAtla(reader)
                }
            }
        }


        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                // The nested object is written through its own marshaller, so each level writes
                // only its own fields.
                writer.writeObject(FIELDS[1], travelAtlas.marshaller())
            }
        }
    }

    data class TravelAtla(
            val __typename: String,
            val fragments: Fragments
    ) {
        companion object {
            /**
             * The second "__typename" entry is the field that readConditional reads; its value is
             * passed to FragmentsReader as the conditional type.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename",
                    null,
                    false,
                    null),
            ResponseField.forString("__typename", "__typename",
                    null,
                    false,
                    null)
            )

            /**
             * The same object is read twice: once for its __typename and once to build the
             * fragment fields from the same reader.
             */
            operator fun invoke(reader: ResponseReader): TravelAtla {
                return TravelAtla(
                        __typename = reader.readString(FIELDS[0]),
                        fragments = reader.readConditional(FIELDS[1], FragmentsReader) as Fragments
                )
            }

            /**
             * The conditional type is ignored, so MyTravelAtlasFragment is always built, whatever
             * __typename the server returns.
             */
            object FragmentsReader : ResponseReader.ConditionalTypeReader<Fragments> {
                override fun read(conditionalType: String, reader: ResponseReader): Fragments {
                    return Fragments(
                            myTravelAtlasFragment = MyTravelAtlasFragment(reader)
                    )
                }
            }
        }


        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                // The fragment is marshalled into the same writer with no nested object, because
                // its fields belong to this travelAtlas object.
                fragments.marshaller().marshal(writer)
            }
        }

        /**
         * Holds the fragment data that was read from this object.
         */
        data class Fragments(
                val myTravelAtlasFragment: MyTravelAtlasFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    myTravelAtlasFragment.marshaller().marshal(writer)
                }
            }
        }
    }

    /**
     * Builds the root Data from the response reader; responseFieldMapper() returns this instance.
     */
    object DataMapper : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data {
            return Data(reader)
        }
    }
}
