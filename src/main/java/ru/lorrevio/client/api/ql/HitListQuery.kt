/*
 * Defines a GraphQL query for one page of hits under the my object, paged by an after cursor and a
 * limit and filtered by a required period, and maps the JSON response into nested Kotlin data
 * classes. The query object gives Apollo the document, name, ID and variables. Parsing goes Data,
 * then My, then HitList, then Hit, which holds a list of Edge and a PageInfo; each class reads its
 * own fields in its companion invoke(reader). Each class's marshaller writes the same fields back
 * in the same order, so each fields array index must match in both invoke and marshaller.
 */
package ru.lorrevio.client.api.ql

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputFieldMarshaller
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
import ru.lorrevio.client.api.ql.fragment.HitFragment
import ru.lorrevio.client.api.ql.type.CustomType
import ru.lorrevio.client.api.ql.type.HitListPeriod

/**
 * The constructor values are the query variables: period is mandatory, while after and limit are
 * wrapped in Input so they can stay undefined and be left out of the request.
 */
data class HitListQuery(
  val after: Input<String>,
  val limit: Input<Int>,
  val period: HitListPeriod
) : Query<HitListQuery.Data, HitListQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the raw and the wrapped result type, so the data is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  override fun variables(): Operation.Variables = variables

  /**
   * Delegates to the two-argument parse with ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Kept out of Java serialization. Because it is declared in the body, it is also outside the
   * data class's equals, hashCode and copy, which use only the three constructor values.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // With after absent, limit defined as 10 and some period, the map holds only limit=10 and
    // period. An Input that is defined but holds null still adds its key, with a null value.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      if (after.defined) {
        put("after", after.value)
      }
      if (limit.defined) {
        put("limit", limit.value)
      }
      put("period", period)
    }

    // Uses the same presence rules as valueMap: after goes through the Cursor custom scalar and
    // period is written as its raw enum string. When limit is left out, the document's default of
    // 20 applies.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      if (after.defined) {
        writer.writeCustom("after", CustomType.CURSOR, after.value)
      }
      if (limit.defined) {
        writer.writeInt("limit", limit.value)
      }
      writer.writeString("period", period.rawValue)
    }
  }

  /**
   * Root of the response; its single non-null my object is read through fields[0].
   */
  data class Data(
    val my: My
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(fields[0], my.marshaller())
    }

    companion object {
      private val fields = arrayOf(
          ResponseField.forObject("my", "my", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = Data(
          my = reader.readObject<My>(fields[0]) {
            My.invoke(it)
          }
      )
    }
  }

  data class My(
    val __typename: String,
    val hitList: HitList
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(fields[0], __typename)
      writer.writeObject(fields[1], hitList.marshaller())
    }

    companion object {
      private val fields = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("hitList", "hitList", null, false, null)
      )

      /**
       * Reads __typename and then the nested hitList object, in the order of the fields array.
       */
      operator fun invoke(reader: ResponseReader): My = My(
          __typename = reader.readString(fields[0]),
          hitList = reader.readObject<HitList>(fields[1]) { HitList.invoke(it) }
      )
    }
  }

  /**
   * newHits is a non-null Int read next to the paged hits object.
   */
  data class HitList(
    val __typename: String,
    val hits: Hit,
    val newHits: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(fields[0], __typename)
      writer.writeObject(fields[1], hits.marshaller())
      writer.writeInt(fields[2], newHits)
    }

    companion object {
      /**
       * The hits field stores its arguments as variable references, so they are resolved from this
       * query's variables. A different after, limit or period therefore gives a distinct field
       * entry in Apollo's normalized cache.
       */
      private val fields = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("hits", "hits", mapOf<String, Any>(
              "after" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "after"
              ),
              "limit" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "limit"
              ),
              "period" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "period"
              )
          ), false, null),
          ResponseField.forInt("newHits", "newHits", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): HitList = HitList(
          __typename = reader.readString(fields[0]),
          hits = reader.readObject<Hit>(fields[1]) { Hit.invoke(it) },
          newHits = reader.readInt(fields[2])
      )
    }
  }

  data class Hit(
    val __typename: String,
    val edges: List<Edge>,
    val pageInfo: PageInfo
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(fields[0], __typename)
      // Each edge writes itself through its own marshaller, so list order is kept.
      writer.writeList(fields[1], edges) { list, listItemWriter ->
        list?.forEach {
          listItemWriter.writeObject(it?.marshaller())
        }
      }
      writer.writeObject(fields[2], pageInfo.marshaller())
    }

    companion object {
      private val fields = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("edges", "edges", null, false, null),
          ResponseField.forObject("pageInfo", "pageInfo", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Hit = Hit(
          __typename = reader.readString(fields[0]),
          edges = reader.readList<Edge>(fields[1]) { it.readObject<Edge> { Edge.invoke(it) } },
          pageInfo = reader.readObject<PageInfo>(fields[2]) { PageInfo.invoke(it) }
      )
    }
  }

  data class PageInfo(
    val __typename: String,
    val hasNextPage: Boolean,
    val endCursor: String
  ) {
    /**
     * endCursor is written back through the Cursor custom scalar, not as a plain string.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(fields[0], __typename)
      writer.writeBoolean(fields[1], hasNextPage)
      writer.writeCustom(fields[2] as ResponseField.CustomTypeField, endCursor)
    }

    companion object {
      private val fields = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
          ResponseField.forCustomType("endCursor", "endCursor", null, false, CustomType.CURSOR, null)
      )

      operator fun invoke(reader: ResponseReader): PageInfo = PageInfo(
          __typename = reader.readString(fields[0]),
          hasNextPage = reader.readBoolean(fields[1]),
          endCursor = reader.readCustomType<String>(fields[2] as ResponseField.CustomTypeField)
      )
    }
  }

  /**
   * HitFragment data is read from the same JSON object as the edge's own __typename, not from a
   * nested object.
   */
  data class Edge(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(fields[0], __typename)
      // The fragment writes its fields into the same writer, which flattens them into the edge
      // object just as they were read.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val hitFragment: HitFragment
    ) {
      /**
       * Delegates entirely to HitFragment, so the fragment alone decides which fields get written.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        hitFragment.marshaller().marshal(writer)
      }
    }

    companion object {
      // The second __typename field drives the conditional read of the fragments
      private val fields = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Edge = Edge(
          __typename = reader.readString(fields[0]),
          fragments = reader.readConditional<Fragments>(fields[1], { conditionalType, reader ->
            Fragments(
                hitFragment = HitFragment.invoke(reader)
            )
          })
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = "4b384f597d76de5db03a500b5439978d589380dc81149a5d03bca33d1016b90c"

    /**
     * The document is minified once, when the companion is initialized. The ${'$'} escapes keep
     * the GraphQL variables' dollar signs out of Kotlin string templates. The HitFragment
     * definition travels inside the same document, so the query is self-contained.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query HitListQuery(${'$'}after: Cursor, ${'$'}limit: Int = 20, ${'$'}period: HitListPeriod!) {
        |  my {
        |    __typename
        |    hitList {
        |      __typename
        |      hits(after: ${'$'}after, limit: ${'$'}limit, period: ${'$'}period) {
        |        __typename
        |        edges {
        |          __typename
        |          ...HitFragment
        |        }
        |        pageInfo {
        |          __typename
        |          hasNextPage
        |          endCursor
        |        }
        |      }
        |      newHits
        |    }
        |  }
        |}
        |fragment HitFragment on HitEdge {
        |  __typename
        |  node {
        |    __typename
        |    type
        |    text
        |    invisible
        |    count
        |    new
        |    lastHit
        |    lastHitHumanDate
        |    author {
        |      __typename
        |      deleted
        |      encryptedId
        |      profile {
        |        __typename
        |        id
        |        gender
        |        name
        |        online {
        |          __typename
        |          status
        |          description
        |        }
        |        verification {
        |          __typename
        |          verifiedPhotos
        |        }
        |        age
        |        location {
        |          __typename
        |          name
        |          country {
        |            __typename
        |            name
        |          }
        |          region {
        |            __typename
        |            name
        |          }
        |        }
        |        photos {
        |          __typename
        |          default {
        |            __typename
        |            urls {
        |              __typename
        |              squareSmall
        |            }
        |          }
        |        }
        |      }
        |    }
        |  }
        |}
        """.trimMargin()
    )

    /**
     * Returned by name() and matches the operation name written in the query document.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "HitListQuery"
    }
  }
}
