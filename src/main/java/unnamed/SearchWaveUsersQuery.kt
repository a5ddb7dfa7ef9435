/*
 * Describes one GraphQL query that searches a wave's users by criteria and mode, one page per
 * call, with an optional cursor. The Apollo runtime sends either the document text or the id.
 * Variables are written through SearchWaveUsersVariablesAdapter, and the response is parsed
 * through SearchWaveUsersDataAdapter into the nested data classes. Those classes mirror the
 * selection set in the query string field for field.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import ru.lorrevio.client.api.ql.type.SearchMode

/**
 * waveId is typed Any, so how it is written is left to the variables adapter and
 * customScalarAdapters.
 */
data class SearchWaveUsersQuery(
  val waveId: Any,
  val criteria: SearchCriteriaInput,
  val mode: SearchMode,
  val cursor: Optional<String>,
) : Query<SearchWaveUsersQuery.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder("data", ApolloDefinitions.queryType)

      .selections(SearchSelections.searchSelections)
      .build()

  override fun adapter(): Adapter<Data> = SearchWaveUsersDataAdapter.obj()


  override fun document(): String = QUERY_DOCUMENT

  /**
   * This is returned alongside document(), so keep it in step whenever the query text is edited.
   */
  override fun id(): String = "c543f2460941e5ec8f3e2c7527991f244dfa0e0ee2c58e1cb4df0ceb67c2a2d0"

  override fun name(): String = "SearchWaveUsers"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    SearchWaveUsersVariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  companion object {
    /**
     * The backslashes stop Kotlin from reading $waveId and the other variables as string
     * templates, so the GraphQL variable names reach the server literally.
     */
    val QUERY_DOCUMENT: String
      get() = "query SearchWaveUsers(\$waveId: SearchWaveId!, \$criteria: SearchCriteriaInput!, \$mode: SearchMode!, \$cursor: Cursor) { search { waves { users(waveId: \$waveId, criteria: \$criteria, cursor: \$cursor, mode: \$mode) { nodes { profile { id name age incognito verification { verifiedAccount } online { status } photos { default { id urls { huge xHuge square squareLarge } relativeFaceCenter { percent { x y } } } } } } pageInfo { hasNextPage endCursor } } } } }"
  }

  data class Data(
    val search: Search,
  ) : Query.Data

  data class Search(
    val waves: Waves,
  )

  data class Waves(
    val users: Users,
  )

  /**
   * To load the next page, pass pageInfo.endCursor as cursor while hasNextPage is true.
   */
  data class Users(
    val nodes: List<Node>,
    val pageInfo: PageInfo,
  )

  data class PageInfo(
    val hasNextPage: Boolean,
    val endCursor: String,
  )

  /**
   * profile is nullable, so a node can arrive without one and callers must allow for that.
   */
  data class Node(
    val profile: Profile?,
  )

  data class Profile(
    val id: String,
    val name: String,
    val age: Int?,
    val incognito: Boolean,
    val verification: Verification,
    val online: Online?,
    val photos: Photos,
  )

  data class Verification(
    val verifiedAccount: Boolean,
  )

  data class Online(
    val status: Boolean,
  )

  data class Photos(
    val default: Default?,
  )

  data class Default(
    val id: Long,
    val urls: Urls,
    val relativeFaceCenter: RelativeFaceCenter?,
  )

  data class Urls(
    val huge: String,
    val xHuge: String?,
    val square: String,
    val squareLarge: String,
  )

  data class RelativeFaceCenter(
    val percent: Percent?,
  )

  /**
   * x and y are integers, read through the optional percent of relativeFaceCenter.
   */
  data class Percent(
    val x: Int,
    val y: Int,
  )
}
