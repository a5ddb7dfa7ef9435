package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledGraphQL
import com.apollographql.apollo.api.CompiledSelection

object FaceSelections {
    /**
     * Only xHuge may be null; the other three URLs are required.
     */
    private val URLS_SELECTIONS: List<CompiledSelection> = listOf(
        CompiledField.Builder("huge", CompiledGraphQL._notNull(StringScalarTypes.Companion.stringType)).build(),
        CompiledField.Builder("xHuge", StringScalarTypes.Companion.stringType).build(),
        CompiledField.Builder("square", CompiledGraphQL._notNull(StringScalarTypes.Companion.stringType)).build(),
        CompiledField.Builder("squareLarge", CompiledGraphQL._notNull(StringScalarTypes.Companion.stringType)).build()
    )
    private val POINT_SELECTIONS: List<CompiledSelection> = listOf(
        CompiledField.Builder("x", CompiledGraphQL._notNull(IntScalar.Companion.intType)).build(),
        CompiledField.Builder("y", CompiledGraphQL._notNull(IntScalar.Companion.intType)).build()
    )
    /**
     * The percent point may be null, but its x and y are required integers.
     */
    private val RELATIVE_FACE_CENTER_SELECTIONS: List<CompiledSelection> =
        listOf(CompiledField.Builder("percent", RelativePointType.Companion.relativePoint).selections(POINT_SELECTIONS).build())

    /**
     * Must stay below the private lists, because object properties initialize in textual order and
     * earlier use would see null.
     */
    val FACE_SELECTIONS: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", CompiledGraphQL._notNull(IdFieldSelection.Companion.type)).build(),
        CompiledField.Builder("urls", CompiledGraphQL._notNull(PhotoUrlsType.Companion.photoUrlsType)).selections(
            URLS_SELECTIONS
        ).build(),
        CompiledField.Builder("relativeFaceCenter", PhotoRelativeFaceCenterType.Companion.type).selections(
            RELATIVE_FACE_CENTER_SELECTIONS
        ).build()
    )
}
