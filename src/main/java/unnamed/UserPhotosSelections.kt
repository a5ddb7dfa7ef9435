/*
 * Builds the compiled selection tree for a user's photo page, from the innermost lists up to
 * userSelections. Each list refers to lists declared above it, and the object's properties are
 * initialised in that order, so moving a list below its user would leave a null inside the tree.
 * The limit, after and userId values are variable references, not literals, and are filled from
 * the query's variables. Only userSelections is public; it is the one entry point of the tree.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Compiled selections for ComplaintProfilePhotosQuery: user(userId) { photos { photos(limit, after)
 * { nodes { photoId: id urls { squareSmall } } pageInfo { hasNextPage endCursor } } } }.
 */
object UserPhotosSelections {
  private val urlsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "squareSmall", type = StringScalarTypes.stringType.notNull()).build(),
  )

  /**
   * The photo's id is returned under the alias photoId, so readers look for "photoId", not "id".
   */
  private val nodesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = IdFieldType.type.notNull()).alias("photoId").build(),
    CompiledField.Builder(name = "urls", type = PhotoUrlsType.getPhotoUrlsType().notNull())
      .selections(urlsSelections).build(),
  )

  /**
   * endCursor is typed notNull, so a page must always carry a cursor.
   */
  private val pageInfoSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "hasNextPage", type = BooleanScalarType.booleanType.notNull()).build(),
    CompiledField.Builder(name = "endCursor", type = CursorTypes.getCursorType().notNull()).build(),
  )

  /**
   * nodes is a non-null list of non-null Photo objects, so neither the list nor any of its entries
   * may be null.
   */
  private val connectionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "nodes", type = ObjectType.Builder(name = "Photo").build().notNull().list().notNull())
      .selections(nodesSelections).build(),
    CompiledField.Builder(name = "pageInfo", type = PageInfoTypes.PageInfo.notNull())
      .selections(pageInfoSelections).build(),
  )

  /**
   * limit and after are taken from the query's variables, and after is the endCursor of the
   * previous page.
   */
  private val photosSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "photos", type = PhotosType.type.notNull())
      .arguments(
        listOf(
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("limit").build()).value(CompiledVariable("limit")).build(),
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("after").build()).value(CompiledVariable("after")).build(),
        ),
      )
      .selections(connectionSelections).build(),
  )

  private val photosOfUserSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "photos", type = ObjectType.Builder(name = "UserPhotos").build().notNull())
      .selections(photosSelections).build(),
  )

  /**
   * The user field's type has no notNull, so the user may be null.
   */
  val userSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "user", type = UserType.type)
      .arguments(
        listOf(
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("userId").build()).value(CompiledVariable("userId")).build(),
        ),
      )
      .selections(photosOfUserSelections).build(),
  )
}
