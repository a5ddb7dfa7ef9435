/*
 * Describes the GetWaveByAlias GraphQL query to the Apollo runtime: its text, id and name, how its
 * variables are written, and how its response is read. The only variable is alias, an Optional
 * WaveCategory that the text declares as SearchWaveAlias. The response nests Data, Search, Waves
 * and a list of Items, and each Item keeps its __typename beside the parsed WaveFragment.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import java.io.IOException

import ru.lorrevio.client.v3.ui.waves.domain.WaveCategory

data class GetWaveByAliasQuery(
  val alias: Optional<WaveCategory?>,
) : Query<GetWaveByAliasQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writing alias is handed to AliasFieldWriter, which receives the whole query and the flag
    // that says whether default values are written.
    AliasFieldWriter.writeAliasField(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * SearchAdapter reads Data, and obj() wraps it so it reads a JSON object.
   */
  override fun adapter(): Adapter<Data> = SearchAdapter.obj()

  /**
   * The root field is named data and typed as the query type, with WaveByAliasSelections.root
   * describing the fields below it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = ApolloDefinitions.queryType
    ).selections(
        selections = WaveByAliasSelections.root
    ).build()

  data class Data(
    val search: Search,
  ) : Query.Data

  data class Search(
    val waves: Waves,
  )

  data class Waves(
    val items: List<Item>,
  )

  /**
   * __typename matches the __typename the text requests before ...WaveFragment, so the concrete
   * type name comes back with each wave.
   */
  data class Item(
    val __typename: String,
    val waveFragment: WaveFragment,
  )

  companion object {
    const val OPERATION_ID =
        "c884d2e96ffe65793c465348bc291bbc3baa13b5a530fd46ea02e8bd9e33ad81"

    /**
     * WaveFragment spreads InterestFragment and CoverFragment, so all three fragment definitions
     * must stay in this text for it to be a complete query.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetWaveByAlias(\$alias: SearchWaveAlias) { search { waves { items(alias: \$alias) { __typename ...WaveFragment } } } }  fragment InterestFragment on Interest { id text }  fragment CoverFragment on SearchWaveCover { url format backgroundColor }  fragment WaveFragment on SearchWave { id alias info { name description } interests { __typename ...InterestFragment } covers { __typename ...CoverFragment } }"

    const val OPERATION_NAME = "GetWaveByAlias"
  }
}
