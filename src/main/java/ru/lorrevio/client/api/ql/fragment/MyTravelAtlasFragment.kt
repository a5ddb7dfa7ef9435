/*
 * Parses and writes back a GraphQL fragment on MyTravelAtlas that holds a nested visitedCountries
 * object, whose fields come from the spread MyVisitedCountriesFragment. Reading goes in layers:
 * invoke reads __typename, and VisitedCountryReader hands the nested reader to VisitedCountry's
 * invoke. That invoke uses readConditional with FragmentsReader to build the inner fragment from
 * the same reader. Each marshaller mirrors this by delegating to the layer below.
 */
package ru.lorrevio.client.api.ql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseReader

data class MyTravelAtlasFragment(
    val __typename: String,
    /**
     * Страны, которые посетил пользователь
     */
    val visitedCountries: VisitedCountry
) : GraphqlFragment {
    override fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], __typename)
            // The nested object is written through its own marshaller. Inside VisitedCountry,
            // fields resolves to that class's companion array, not this one.
            writer.writeObject(fields[1], visitedCountries.marshaller())
        }
    }

    /**
     * Страна
     */
    data class VisitedCountry(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(fields[0], __typename)
                // The spread fragment has no key of its own, so its marshaller writes straight
                // into the same writer, next to this object's __typename.
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(
            /**
             * Фрагмент для посещаемых стран
             */
            val myVisitedCountriesFragment: MyVisitedCountriesFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    myVisitedCountriesFragment.marshaller().marshal(writer)
                }
            }
        }

        companion object {
            /**
             * Both entries are __typename descriptors. The first reads the value, and the second
             * is passed to readConditional as the field the conditional read is tied to.
             */
            private val fields: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename",
                null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))
            operator fun invoke(reader: ResponseReader): VisitedCountry {

                val __typename = reader.readString(fields[0])
                val fragments = reader.readConditional(fields[1], FragmentsReader)

                return VisitedCountry(__typename, fragments)
            }

            // The conditional type is not checked: the fragment is always read
            private object FragmentsReader : ResponseReader.ConditionalTypeReader<Fragments> {
                override fun read(conditionalType: String?, reader: ResponseReader): Fragments {
                    val myVisitedCountriesFragment = MyVisitedCountriesFragment.Companion.invoke(reader)
                    return Fragments(myVisitedCountriesFragment)
                }
            }
        }
    }

    companion object {
        /**
         * It spreads ...MyVisitedCountriesFragment, so that fragment's definition has to be
         * present in any GraphQL document that includes this one.
         */
        val FRAGMENT_DEFINITION: String =
            "fragment MyTravelAtlasFragment on MyTravelAtlas {\n  __typename\n  visitedCountries {\n    __typename\n    ...MyVisitedCountriesFragment\n  }\n}"

        private val fields: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null,
            false, null), ResponseField.forObject("visitedCountries",
            "visitedCountries",
            null,
            false,
        null))

        operator fun invoke(reader: ResponseReader): MyTravelAtlasFragment {

            val __typename = reader.readString(fields[0])
            // The nested object's reader is passed to VisitedCountryReader, which builds the
            // VisitedCountry from it.
            val visitedCountries = reader.readObject<VisitedCountry>(fields[1],
                VisitedCountryReader)

            return MyTravelAtlasFragment(__typename, visitedCountries)
        }

        private object VisitedCountryReader : ResponseReader.ObjectReader<VisitedCountry> {
            override fun read(reader: ResponseReader): VisitedCountry {
                return VisitedCountry.Companion.invoke(reader)
            }
        }

        val POSSIBLE_TYPES: Array<String> = arrayOf("MyTravelAtlas")
    }
}
