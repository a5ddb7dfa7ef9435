/*
 * Describes the response shape my { photos { __typename ...MyPhotos } } as nested compiled
 * selections. The lists are declared inner first because each property reads the one above it, and
 * the object initializes them in declaration order.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

/**
 * Selections for `my { photos { ...MyPhotos } }`.
 */
object MyPhotosSelections {
  /**
   * Requests __typename alongside the fragment, which applies to the MyPhotos type and takes its
   * fields from MyPhotosFragment.
   */
  private val PHOTOS_FRAGMENT_SELECTIONS: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", StringScalarTypes.stringType().notNull()).build(),
      CompiledFragment.Builder("MyPhotos", listOf("MyPhotos")).selections(MyPhotosFragment.rootSelections()).build()
  )

  private val PHOTOS_SELECTIONS: List<CompiledSelection> = listOf(
      CompiledField.Builder("photos", PhotosTypeHolder.photosType().notNull()).selections(PHOTOS_FRAGMENT_SELECTIONS).build()
  )

  /**
   * The only public entry point; the my, photos and __typename fields are all marked non-null.
   */
  val mySelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("my", MyObjectTypes.type.notNull()).selections(PHOTOS_SELECTIONS).build()
  )
}
