/*
 * Maps the GraphQL fragment MyVisitedCountriesFragment between Apollo response data and nested
 * Kotlin data classes, in both directions. Reading starts at the outer companion invoke, which
 * reads the typename and the visitedCountries object; VisitedCountry then reads its nodes list,
 * and each Node passes its reader to MyVisitedCountryFragment through a conditional read. Writing
 * runs the other way: each marshaller writes its own fields and hands nested objects to child
 * marshallers. Each level keeps a private RESPONSE_FIELDS array, and its reads and writes use the
 * same indexes, in the order the fields appear in FRAGMENT_DEFINITION.
 */
package ru.lorrevio.client.api.ql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseReader
import com.apollographql.apollo.api.ResponseWriter

data class MyVisitedCountriesFragment(
  val __typename: String,
  val visitedCountries: VisitedCountry
) : GraphqlFragment {
  /**
   * Writes the typename first, then the nested object through VisitedCountry's own marshaller, so
   * that object's fields are written under the visitedCountries key.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeObject(RESPONSE_FIELDS[1], visitedCountries.marshaller())
  }

  data class VisitedCountry(
    val __typename: String,
    val nodes: List<Node>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], nodes, NodeListWriter.instance)
    }

    /**
     * Shared, stateless writer for the nodes list; a null list writes no items.
     */
    class NodeListWriter : ResponseWriter.ListWriter<Node> {
      override fun write(list: List<Node>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach {
          // Each node is written as a separate list item, using that node's marshaller.
          listItemWriter.writeObject(it?.marshaller())
        }
      }

      companion object {
        val instance: NodeListWriter = NodeListWriter()
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("nodes", "nodes", null, false, null)
      )      

      operator fun invoke(reader: ResponseReader): VisitedCountry {
        val typename = reader.readString(RESPONSE_FIELDS[0])
        val nodes = reader.readList(RESPONSE_FIELDS[1], NodeListReader.instance)
        return VisitedCountry(
          typename,
          nodes
        )
      }

      class NodeListReader : ResponseReader.ListReader<Node> {
        /**
         * Each list item is read as an object and handed to NodeReader, which builds the Node
         * through Node's companion invoke.
         */
        override fun read(reader: ResponseReader.ListItemReader): Node = reader.readObject(NodeReader.instance)

        class NodeReader : ResponseReader.ObjectReader<Node> {
          override fun read(reader: ResponseReader): Node = Node(reader)

          companion object {
            val instance: NodeReader = NodeReader()
          }
        }

        companion object {
          val instance: NodeListReader = NodeListReader()
        }
      }
    }
  }

  data class Node(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment marshaller receives this same writer, so the fragment's fields end up
      // alongside __typename in the node object rather than under a separate key.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(val myVisitedCountryFragment: MyVisitedCountryFragment) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        myVisitedCountryFragment.marshaller().marshal(writer)
      }
    }

    companion object {
      /**
       * Both entries name __typename; the second one drives the conditional read below, which
       * supplies the node's typename to FragmentsReader.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Node {
        val typename = reader.readString(RESPONSE_FIELDS[0])
        val fragments = reader.readConditional(RESPONSE_FIELDS[1], FragmentsReader.instance)
        return Node(
          typename,
          fragments
        )
      }

      class FragmentsReader : ResponseReader.ConditionalTypeReader<Fragments> {
        /**
         * The typename argument is not checked, so MyVisitedCountryFragment is built from the
         * node's reader for every node.
         */
        override fun read(typename: String, reader: ResponseReader): Fragments {
          val myVisitedCountryFragment = MyVisitedCountryFragment(reader)
          return Fragments(myVisitedCountryFragment)
        }

        companion object {
          val instance: FragmentsReader = FragmentsReader()
        }
      }
    }
  }

  companion object {
    /**
     * Fragment text for the query document; the after and limit arguments here match the argument
     * map on RESPONSE_FIELDS[1] below.
     */
    val FRAGMENT_DEFINITION = "fragment MyVisitedCountriesFragment on MyTravelAtlasVisitedCountries {\n" +
        "  __typename\n" +
        "  visitedCountries(after: null, limit: 200) {\n" +
        "    __typename\n" +
        "    nodes {\n" +
        "      __typename\n" +
        "      ...MyVisitedCountryFragment\n" +
        "    }\n" +
        "  }\n" +
        "}"
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("visitedCountries", "visitedCountries", mapOf("after" to "null",
          "limit" to "200"), false, null)
    )

    /**
     * The single GraphQL type this fragment can be applied to.
     */
    val POSSIBLE_TYPES = arrayOf(
      "MyTravelAtlasVisitedCountries"
          )

    /**
     * Entry point for reading; the nested readers run inside readObject, so the whole tree is
     * built before this returns.
     */
    operator fun invoke(reader: ResponseReader): MyVisitedCountriesFragment {
      val typename = reader.readString(RESPONSE_FIELDS[0])
      val visitedCountries = reader.readObject(RESPONSE_FIELDS[1], VisitedCountryReader.instance)
      return MyVisitedCountriesFragment(
        typename,
        visitedCountries
      )
    }

    /**
     * Stateless adapter that lets readObject call VisitedCountry's companion invoke; a single
     * shared instance is used.
     */
    class VisitedCountryReader : ResponseReader.ObjectReader<VisitedCountry> {
      override fun read(reader: ResponseReader): VisitedCountry = VisitedCountry(reader)

      companion object {
        val instance: VisitedCountryReader = VisitedCountryReader()
      }
    }
  }
}
