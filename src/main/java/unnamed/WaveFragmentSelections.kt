/*
 * Builds the compiled selection trees of the waves queries from the bottom up. Leaf field lists
 * for interests, covers and info feed lists that add __typename and a fragment spread; those feed
 * root, and root feeds the items field that searchWaves nests under search and waves. Kotlin runs
 * an object's initializers in declaration order, so each list must be declared after the lists it
 * uses, or it would capture null. The two query objects at the end differ only in which items
 * field they pass.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.EnumType
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Compiled selections of the waves' fragments (fragment WaveFragment on SearchWave { id alias
 * info { name description } interests { __typename ...InterestFragment } covers { __typename
 * ...CoverFragment } }), and of the two queries that spread it under search.waves.items.
 */
object WaveFragmentSelections {
    /**
     * Mirrors InterestAdapter's id and text; notNull matches that adapter, which fails when either
     * field is missing.
     */
    private val interestSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IntScalar.intType.notNull()).build(),
        CompiledField.Builder("text", StringScalarTypes.stringType.notNull()).build(),
    )

    /**
     * The same three names that CoverAdapter reads after __typename, all non-null.
     */
    private val coverSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("url", StringScalarTypes.stringType.notNull()).build(),
        CompiledField.Builder("format", StringScalarTypes.stringType.notNull()).build(),
        CompiledField.Builder("backgroundColor", StringScalarTypes.stringType.notNull()).build(),
    )

    private val infoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("name", StringScalarTypes.stringType.notNull()).build(),
        CompiledField.Builder("description", StringScalarTypes.stringType.notNull()).build(),
    )

    /**
     * The spread applies to type Interest, whose only possible type is Interest, so every interest
     * element takes these fields beside its __typename.
     */
    private val interestsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarTypes.stringType.notNull()).build(),
        CompiledFragment.Builder("Interest", listOf("Interest")).selections(interestSelections).build(),
    )

    /**
     * Same shape as interestsSelections, for covers of type SearchWaveCover.
     */
    private val coversSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarTypes.stringType.notNull()).build(),
        CompiledFragment.Builder("SearchWaveCover", listOf("SearchWaveCover")).selections(coverSelections).build(),
    )

    /** The fields of fragment WaveFragment. */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IntScalar.intType.notNull()).build(),
        CompiledField.Builder("alias", EnumType("SearchWaveAlias", listOf()).notNull()).build(),
        CompiledField.Builder("info", ObjectType.Builder(name = "SearchWaveInfo").build().notNull())
            .selections(infoSelections).build(),
        CompiledField.Builder("interests", ObjectType.Builder(name = "Interest").build().notNull().list().notNull())
            .selections(interestsSelections).build(),
        CompiledField.Builder("covers", ObjectType.Builder(name = "SearchWaveCover").build().notNull().list().notNull())
            .selections(coversSelections).build(),
    )

    /** `items { __typename ...WaveFragment }`. */
    private val itemSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarTypes.stringType.notNull()).build(),
        CompiledFragment.Builder("SearchWave", listOf("SearchWave")).selections(root).build(),
    )

    /**
     * [SearchWave!]!: neither the list nor any item may be null; both items variants share this
     * type.
     */
    private val itemsType = ObjectType.Builder(name = "SearchWave").build().notNull().list().notNull()

    /** search { waves { ... } } around the given items field. */
    internal fun searchWaves(items: CompiledField): List<CompiledSelection> = listOf(
        CompiledField.Builder("search", ObjectType.Builder(name = "Search").build().notNull())
            .selections(
                listOf(
                    CompiledField.Builder("waves", ObjectType.Builder(name = "SearchWaves").build().notNull())
                        .selections(listOf(items)).build(),
                )
            ).build(),
    )

    /**
     * Builds a fresh items field without arguments, used by GetSearchWaves.
     */
    internal fun items(): CompiledField =
        CompiledField.Builder("items", itemsType).selections(itemSelections).build()

    /**
     * Same field and selections as items(), plus the argument alias bound to the query variable
     * alias, whose value is taken from the operation's variables when the query runs.
     */
    internal fun itemsByAlias(): CompiledField =
        CompiledField.Builder("items", itemsType)
            .arguments(
                listOf(
                    CompiledArgument.Builder(CompiledArgumentDefinition.Builder("alias").build())
                        .value(CompiledVariable("alias")).build(),
                )
            )
            .selections(itemSelections).build()
}

/** Compiled selections of GetSearchWaves. */
object GetSearchWavesQuerySelections {
    /**
     * Nests the argument-free items field under search.waves.
     */
    val __root: List<CompiledSelection> = WaveFragmentSelections.searchWaves(WaveFragmentSelections.items())
}

/** Compiled selections of GetWaveByAlias: the items take the query's alias variable. */
object WaveByAliasSelections {
    /**
     * Same tree as GetSearchWavesQuerySelections, except that the items field carries the alias
     * argument.
     */
    val root: List<CompiledSelection> = WaveFragmentSelections.searchWaves(WaveFragmentSelections.itemsByAlias())
}
