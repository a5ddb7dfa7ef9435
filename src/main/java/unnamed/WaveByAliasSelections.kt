package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Compiled selections for GetWaveByAliasQuery: search { waves { items(alias) { __typename
 * ...WaveFragment } } }, with WaveFragment's own fields (see OPERATION_DOCUMENT).
 */
object WaveByAliasSelections {
  private val interestSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", IdScalar.idType.notNull()).build(),
    CompiledField.Builder("text", StringScalarTypes.stringType.notNull()).build(),
  )

  private val coverSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("url", StringScalarTypes.stringType.notNull()).build(),
    CompiledField.Builder("format", StringScalarTypes.stringType.notNull()).build(),
    CompiledField.Builder("backgroundColor", StringScalarTypes.stringType).build(),
  )

  private val infoSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", StringScalarTypes.stringType.notNull()).build(),
    CompiledField.Builder("description", StringScalarTypes.stringType).build(),
  )

  private val waveFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", IdScalar.idType.notNull()).build(),
    CompiledField.Builder("alias", StringScalarTypes.stringType.notNull()).build(),
    CompiledField.Builder("info", ObjectType.Builder(name = "SearchWaveInfo").build().notNull())
      .selections(infoSelections).build(),
    CompiledField.Builder("interests", ObjectType.Builder(name = "Interest").build().notNull().list().notNull())
      .selections(listOf(
        CompiledField.Builder("__typename", StringScalarTypes.stringType.notNull()).build(),
        CompiledFragment.Builder("Interest", listOf("Interest")).selections(interestSelections).build(),
      )).build(),
    CompiledField.Builder("covers", ObjectType.Builder(name = "SearchWaveCover").build().notNull().list().notNull())
      .selections(listOf(
        CompiledField.Builder("__typename", StringScalarTypes.stringType.notNull()).build(),
        CompiledFragment.Builder("SearchWaveCover", listOf("SearchWaveCover")).selections(coverSelections).build(),
      )).build(),
  )

  private val itemSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringScalarTypes.stringType.notNull()).build(),
    CompiledFragment.Builder("SearchWave", listOf("SearchWave")).selections(waveFragmentSelections).build(),
  )

  private val wavesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("items", ObjectType.Builder(name = "SearchWave").build().notNull().list().notNull())
      .arguments(listOf(
        CompiledArgument.Builder(CompiledArgumentDefinition.Builder("alias").build()).value(CompiledVariable("alias")).build(),
      ))
      .selections(itemSelections).build(),
  )

  private val searchSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("waves", ObjectType.Builder(name = "SearchWaves").build().notNull())
      .selections(wavesSelections).build(),
  )

  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder("search", ObjectType.Builder(name = "Search").build().notNull())
      .selections(searchSelections).build(),
  )
}
