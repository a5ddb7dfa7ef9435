/*
 * Builds the paged hit-list query, which sends the after, limit and period variables, and reads
 * the answer back into nested data classes. A caller creates HitListQuery, and serializeVariables
 * writes its variables. The response goes through adapter(), which passes it down DataAdapter,
 * MyAdapter, HitListAdapter and HitsAdapter, then splits into EdgeAdapter and PageInfoAdapter.
 * EdgeAdapter reads each edge's __typename, rewinds the same JSON object and hands it to the
 * HitFragment adapter. The adapters are stateless singletons, and every field they read is
 * required.
 */
package unnamed

import com.apollographql.apollo.adapter.DateAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * The hit list (who visited, liked or favourited the user), a page of hits after a cursor: the Apollo 4 form
 * of the Apollo 2 operation api/ql/HitListQuery, with the same document and selections. An absent limit
 * takes the document's default of 20.
 */
data class HitListQuery(
  val after: Optional<String?> = Optional.Absent,
  val limit: Optional<Int?> = Optional.Absent,
  val period: ru.lorrevio.client.api.ql.type.HitListPeriod,
) : Query<HitListQuery.Data> {
  /**
   * Root of the response. my is non-null, so an answer without it fails in DataAdapter rather than
   * producing a partial object.
   */
  data class Data(
    val my: HitListQuery.My,
  ) : Query.Data

  data class My(
    val hitList: HitListQuery.HitList,
  )

  /**
   * newHits is a required count, read by IntAdapter. A missing or absent value fails instead of
   * defaulting to zero.
   */
  data class HitList(
    val hits: HitListQuery.Hits,
    val newHits: Int,
  )

  data class Hits(
    val edges: List<HitListQuery.Edge>,
    val pageInfo: HitListQuery.PageInfo,
  )

  /**
   * Both fields come from the same JSON edge object: __typename is read first, and hitFragment is
   * read after a rewind.
   */
  data class Edge(
    val __typename: String,
    val hitFragment: HitFragment,
  )

  /**
   * endCursor is the value the document's hits(after:) argument takes, so it can be passed back as
   * after to request the following page.
   */
  data class PageInfo(
    val hasNextPage: Boolean,
    val endCursor: String,
  )

  /**
   * id(), document() and name() return the companion constants unchanged, whatever the variables
   * are.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps DataAdapter so the surrounding braces of the JSON object are read and written
   * around it.
   */
  override fun adapter(): Adapter<Data> = HitListQuery_ResponseAdapter.DataAdapter.obj()

  /**
   * Writes the variables as JSON fields. An Absent Optional writes nothing, so the server applies
   * the document's default. A Present(null) writes an explicit JSON null, which the server treats
   * differently from a missing key.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Example: HitListQuery(after = Optional.Present(null), period = p) writes "after": null,
    // while the default Absent omits the key entirely.
    if (after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.toJson(writer, customScalarAdapters, after.value)
    }
    // With limit Absent and withDefaultValues true, the literal 20 is written. This mirrors
    // "$limit: Int = 20" in OPERATION_DOCUMENT, so the two must change together. With
    // withDefaultValues false, limit is left out.
    if (limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.toJson(writer, customScalarAdapters, limit.value)
    } else if (withDefaultValues) {
      writer.name("limit")
      writer.value(20)
    }
    // period is required (HitListPeriod!) and is always written, as its rawValue wire name rather
    // than the Kotlin enum name.
    writer.name("period")
    writer.value(period.rawValue)
  }

  /**
   * The root field is named data, is typed by the query type and carries an empty selection list.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ApolloDefinitions.queryType
  ).selections(emptyList())
    .build()

  companion object {
    // Returned by id(); no code here derives it from the document.
    const val OPERATION_ID: String = "24dcfd43bcfacea3d7618aa4d44abe2751eb72e00a4218cb1d85d15e09a1f580"

    /**
     * The operation and the fragments it spreads, as sent.
     */
    val OPERATION_DOCUMENT: String
      get() = "query HitListQuery(${'$'}after: Cursor, ${'$'}limit: Int = 20, ${'$'}period: HitListPeriod!) { my { hitList { hits(after: ${'$'}after, limit: ${'$'}limit, period: ${'$'}period) { edges { __typename ...HitFragment } pageInfo { hasNextPage endCursor } } newHits } } } fragment HitFragment on HitEdge { node { type text invisible count new lastHit lastHitHumanDate author { deleted encryptedId profile { id gender name online { status description } verification { verifiedPhotos } age location { name country { name } region { name } } photos { default { urls { squareSmall } } } } } } }"

    // Returned by name(); it equals the query name written in OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "HitListQuery"
  }
}

/**
 * Reads and writes [HitListQuery.Data] as the document selects it; each nested object has its own adapter.
 */
object HitListQuery_ResponseAdapter {
  object DataAdapter : Adapter<HitListQuery.Data> {
    private val RESPONSE_NAMES = listOf("my")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HitListQuery.Data {
      var _my: HitListQuery.My? = null
      // selectName gives the index of a known name in RESPONSE_NAMES, so fields may arrive in any
      // order. Any other result leaves the loop. A repeated name overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _my = MyAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when the loop ended without seeing "my", so a required field never
      // becomes null.
      return HitListQuery.Data(
        my = _my ?: missingField(reader, "my"),
      )
    }

    /**
     * Writes only the field names and values; the enclosing object comes from the obj() wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HitListQuery.Data) {
      writer.name("my")
      MyAdapter.obj().toJson(writer, customScalarAdapters, value.my)
    }
  }

  object MyAdapter : Adapter<HitListQuery.My> {
    private val RESPONSE_NAMES = listOf("hitList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HitListQuery.My {
      var _hitList: HitListQuery.HitList? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hitList = HitListAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HitListQuery.My(
        hitList = _hitList ?: missingField(reader, "hitList"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HitListQuery.My) {
      writer.name("hitList")
      HitListAdapter.obj().toJson(writer, customScalarAdapters, value.hitList)
    }
  }

  object HitListAdapter : Adapter<HitListQuery.HitList> {
    private val RESPONSE_NAMES = listOf("hits", "newHits")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HitListQuery.HitList {
      var _hits: HitListQuery.Hits? = null
      var _newHits: Int? = null
      while (true) {
        // Indices follow RESPONSE_NAMES: 0 is "hits" and 1 is "newHits". Reordering that list
        // without changing these branches would swap the readers.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hits = HitsAdapter.obj().fromJson(reader, customScalarAdapters)
          1 -> _newHits = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HitListQuery.HitList(
        hits = _hits ?: missingField(reader, "hits"),
        newHits = _newHits ?: missingField(reader, "newHits"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HitListQuery.HitList) {
      writer.name("hits")
      HitsAdapter.obj().toJson(writer, customScalarAdapters, value.hits)
      writer.name("newHits")
      IntAdapter.toJson(writer, customScalarAdapters, value.newHits)
    }
  }

  object HitsAdapter : Adapter<HitListQuery.Hits> {
    private val RESPONSE_NAMES = listOf("edges", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HitListQuery.Hits {
      var _edges: List<HitListQuery.Edge>? = null
      var _pageInfo: HitListQuery.PageInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each edge object, which lets EdgeAdapter rewind it. list() reads the
          // JSON array in order, so an empty array gives an empty list rather than a failure.
          0 -> _edges = EdgeAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfoAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HitListQuery.Hits(
        edges = _edges ?: missingField(reader, "edges"),
        pageInfo = _pageInfo ?: missingField(reader, "pageInfo"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HitListQuery.Hits) {
      writer.name("edges")
      EdgeAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.edges)
      writer.name("pageInfo")
      PageInfoAdapter.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object EdgeAdapter : Adapter<HitListQuery.Edge> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HitListQuery.Edge {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of the buffered edge object so the fragment adapter can
      // read its node field. This works only because HitsAdapter wraps EdgeAdapter with obj(true).
      reader.rewind()
      val _hitFragment = HitFragmentImpl_ResponseAdapter.HitFragment.fromJson(reader, customScalarAdapters)
      return HitListQuery.Edge(
        __typename = ___typename ?: missingField(reader, "__typename"),
        hitFragment = _hitFragment,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HitListQuery.Edge) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object, right after __typename, which
      // merges the edge back into one JSON object.
      HitFragmentImpl_ResponseAdapter.HitFragment.toJson(writer, customScalarAdapters, value.hitFragment)
    }
  }

  object PageInfoAdapter : Adapter<HitListQuery.PageInfo> {
    private val RESPONSE_NAMES = listOf("hasNextPage", "endCursor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HitListQuery.PageInfo {
      var _hasNextPage: Boolean? = null
      var _endCursor: String? = null
      while (true) {
        // Both hasNextPage and endCursor must appear. Either one missing makes missingField throw
        // below.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _endCursor = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HitListQuery.PageInfo(
        hasNextPage = _hasNextPage ?: missingField(reader, "hasNextPage"),
        endCursor = _endCursor ?: missingField(reader, "endCursor"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HitListQuery.PageInfo) {
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("endCursor")
      StringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    }
  }
}
