/*
 * Converts a GraphQL fragment on the MyInterest type between a ResponseReader and a
 * ResponseFieldMarshaller. The companion's invoke reads the three selected fields in order, and
 * marshaller writes them back using the same shared ResponseField descriptors.
 */
package ru.lorrevio.client.api.ql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseReader

data class InterestFragment(
  val __typename: String,

  val interestId: Int,

  val text: String
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(fields[0], __typename)
      writer.writeInt(fields[1], interestId)
      writer.writeString(fields[2], text)
    }
  }

  companion object {
    val FRAGMENT_DEFINITION: String = """
    |fragment InterestFragment on MyInterest {
    |  __typename
    |  interestId
    |  text
    |}
    """.trimMargin()

    /**
     * Indexes 0 to 2 must follow the selection order in FRAGMENT_DEFINITION, since reader and
     * marshaller both address fields by position. Each descriptor passes false for the optional
     * flag, matching the non-nullable constructor parameters.
     */
    private val fields: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("interestId", "interestId", null, false, null), ResponseField.forString("text",
        "text", null, false, null))

  operator fun invoke(reader: ResponseReader): InterestFragment {
      val __typename = reader.readString(fields[0])
      val interestId = reader.readInt(fields[1])
      val text = reader.readString(fields[2])
      return InterestFragment(__typename, interestId, text)
    }

     /**
      * Lists MyInterest, the type named in FRAGMENT_DEFINITION, as the only type this fragment
      * applies to.
      */
     val POSSIBLE_TYPES: Array<String> = arrayOf<String>("MyInterest")
 }
}
