/*
 * Builds the Apollo compiled selection set for a face photo: a required id, a required urls object
 * and an optional relative face center. The private lists are nested into FACE_SELECTIONS through
 * selections(), so they must be initialized before it, which their declaration order inside the
 * object ensures.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection

object FaceSelections {
    /**
     * Only xHuge may be null; the other three URL fields are marked non-null.
     */
    private val URLS_SELECTIONS: List<CompiledSelection> = listOf(
        CompiledField.Builder("huge", StringScalarTypes.stringType.notNull()).build(),
        CompiledField.Builder("xHuge", StringScalarTypes.stringType).build(),
        CompiledField.Builder("square", StringScalarTypes.stringType.notNull()).build(),
        CompiledField.Builder("squareLarge", StringScalarTypes.stringType.notNull()).build()
    )
    private val POINT_SELECTIONS: List<CompiledSelection> = listOf(
        CompiledField.Builder("x", IntScalar.intType.notNull()).build(),
        CompiledField.Builder("y", IntScalar.intType.notNull()).build()
    )
    /**
     * The percent object itself is nullable, but when present both x and y are required integers.
     */
    private val RELATIVE_FACE_CENTER_SELECTIONS: List<CompiledSelection> =
        listOf(CompiledField.Builder("percent", RelativePointType.RELATIVE_POINT).selections(POINT_SELECTIONS).build())

    val FACE_SELECTIONS: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdScalar.idType.notNull()).build(),
        CompiledField.Builder("urls", PhotoUrlsType.getPhotoUrlsType().notNull()).selections(
            URLS_SELECTIONS
        ).build(),
        CompiledField.Builder("relativeFaceCenter", PhotoRelativeFaceCenterType.type).selections(
            RELATIVE_FACE_CENTER_SELECTIONS
        ).build()
    )
}
