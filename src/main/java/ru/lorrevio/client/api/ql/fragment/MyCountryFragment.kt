/*
 * Holds the Country fields selected by a GraphQL fragment and converts them between a
 * ResponseReader and a ResponseFieldMarshaller. Both directions index the same private fields
 * array, so the reading order in invoke, the writing order in marshaller and the selection order
 * in FRAGMENT_DEFINITION must stay aligned.
 */
package ru.lorrevio.client.api.ql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseReader

data class MyCountryFragment(
  val __typename: String,

  /**
   * ISO-код страны
   */
  val isoCode: String,

  /**
   * Название страны
   */
  val name: String
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(fields[0], __typename)
      writer.writeString(fields[1], isoCode)
      writer.writeString(fields[2], name)
    }
  }

  companion object {
    val FRAGMENT_DEFINITION: String = """
    |fragment MyCountryFragment on Country {
    |  __typename
    |  isoCode
    |  name
    |}
    """.trimMargin()

    /**
     * Positions 0 to 2 are __typename, isoCode and name. Adding a selection needs a new entry here
     * plus matching read and write calls at the same index.
     */
    private val fields: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null,
        false,
        null), ResponseField.forString("isoCode", "isoCode", null, false, null),
        ResponseField.forString("name", "name", null, false, null))

  /**
   * Reads the three values in array order and passes them positionally to the constructor, whose
   * parameter order they must follow.
   */
  operator fun invoke(reader: ResponseReader): MyCountryFragment {
      val __typename = reader.readString(fields[0])
      val isoCode = reader.readString(fields[1])
      val name = reader.readString(fields[2])
      return MyCountryFragment(__typename, isoCode, name)
    }

     val POSSIBLE_TYPES: Array<String> = arrayOf<String>("Country")
 }
}
