/*
 * Reads one visited-country GraphQL result into typed data and writes it back: the companion
 * invoke functions build MyVisitedCountryFragment and its nested Country from a ResponseReader,
 * and the marshaller functions write the same values to a ResponseWriter. Each level keeps its own
 * RESPONSE_FIELDS array, whose indexes follow the order fields are read and written.
 */
package ru.lorrevio.client.api.ql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseReader
import com.apollographql.apollo.api.ResponseWriter

/**
 *
 * GraphQL Fragment: MyVisitedCountryFragment
 * */
data class MyVisitedCountryFragment(
    val __typename: String,
    val country: Country
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller {
    // Writes __typename first and then the country object, in RESPONSE_FIELDS order, with the
    // nested object's contents supplied by Country's own marshaller.
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], country.marshaller())
    }
  }

  /**
   *
   * Country
   * */
  data class Country(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment's fields go into the same writer as __typename, so they land beside it on
        // the country object, as the inline ...MyCountryFragment spread in FRAGMENT_DEFINITION
        // expects.
        fragments.marshaller().marshal(writer)
      }
    }

    /**
     *
     * GraphQL fragments
     * */
    data class Fragments(
      val myCountryFragment: MyCountryFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          myCountryFragment.marshaller().marshal(writer)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
              "__typename", null, false, null), ResponseField.forString("__typename", "__typename",
              null, false, null))

      /**
       * The second read is conditional: its block receives a reader for the same country object
       * and builds MyCountryFragment from it, so that fragment's fields are read from the country
       * object itself.
       */
      operator fun invoke(reader: ResponseReader): Country = Country(
              reader.readString(RESPONSE_FIELDS[0]),
              reader.readConditional(RESPONSE_FIELDS[1]) { _, reader ->
                Fragments(
                        MyCountryFragment(reader)
                )
              })
    }
  }

  companion object {
    val FRAGMENT_DEFINITION: String = "fragment MyVisitedCountryFragment on MyTravelAtlasVisitedCountry {\n  __typename\n  country {\n    __typename\n    ...MyCountryFragment\n  }\n}"

    /**
     * Lists the one schema type this fragment may be applied to.
     */
    val POSSIBLE_TYPES: Array<String> = arrayOf("MyTravelAtlasVisitedCountry")

    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
            "__typename", null, false, null), ResponseField.forObject("country", "country",
            null, false, null))

    /**
     * Reads __typename and then the country object, handing the nested reader to Country.invoke.
     */
    operator fun invoke(reader: ResponseReader): MyVisitedCountryFragment = MyVisitedCountryFragment(
            reader.readString(RESPONSE_FIELDS[0]),
            reader.readObject(RESPONSE_FIELDS[1]) { reader ->
              Country(reader)
            })
  }
}
