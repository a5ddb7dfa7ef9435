/*
 * Describes a GraphQL query with no variables that fetches search waves, each item carrying a
 * wave's id, alias, info, interests and covers through fragments. The client sends document() or
 * the fixed id() and parses the reply into the Item, Waves, Search and Data nesting through the
 * adapter. rootField ties the generated selections to the query root type.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class GetSearchWavesQuery(
  
) :   Query<GetSearchWavesQuery.Data> {

  companion object {
    fun document() = 
        "query GetSearchWaves { search { waves { items { __typename ...WaveFragment } } } }  fragment InterestFragment on Interest { id text }  fragment CoverFragment on SearchWaveCover { url format backgroundColor }  fragment WaveFragment on SearchWave { id alias info { name description } interests { __typename ...InterestFragment } covers { __typename ...CoverFragment } }"
  }

  data class Item(
    val __typename: String,
    val waveFragment: WaveFragment
  )

  data class Waves(
    val items: List<Item>
  )

  data class Search(
    val waves: Waves
  )

  data class Data(
    val search: Search
  ) : `Query`.Data

  override fun id(): String = "feed91c325fb9b88d5538d3a18eda527ca6ace9494b129aac83218806cc32153"

  override fun name(): String = "GetSearchWaves"

  override fun document(): String = Companion.document()

  override fun adapter(): `Adapter`<Data> = GetSearchWavesDataAdapter.obj()

  /**
   * Writes nothing because the query declares no variables.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
  }

  override fun rootField(): CompiledField = CompiledField.Builder("data", ApolloDefinitions.queryType)
        
      .selections(GetSearchWavesQuerySelections.__root)
      .build()

  /**
   * With no variables, every instance equals every other and shares the class's hash code.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class==GetSearchWavesQuery::class
  override fun hashCode(): Int = this::class.hashCode()
}
