/*
 * Describes OpponentProfileQuery's field tree as data: each field's name, schema type,
 * nullability, arguments and sub-selections, mirroring what OpponentProfileQueryDataAdapter reads.
 * Only root is public; the private lists build it from the leaves up, and root's user field binds
 * its userId argument to the query variable that OpponentProfileQueryVariablesAdapter writes.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/**
 * Compiled selections for OpponentProfileQuery.
 */
object OpponentProfileQuerySelections {
  /**
   * Kotlin initializes an object's properties in textual order, so every list must be declared
   * above the list that refers to it; moved below, it would still be null when its parent's
   * selections(...) call runs.
   */
  private val verificationSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "verifiedAccount",
      type = BooleanScalarType.booleanType.notNull(),
    ).build(),
  )

  private val contactSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "favoriteByThem",
      type = BooleanScalarType.booleanType.notNull(),
    ).build(),
  )

  /**
   * contact has no notNull(), matching the nullable contact the adapter reads; its type is named
   * ChatContact.
   */
  private val relationsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contact",
      type = ObjectType.Builder(name = "ChatContact").build(),
    ).selections(contactSelections).build(),
  )

  /**
   * huge is notNull() and xHuge nullable, the same split as UrlsAdapter's missingField check.
   */
  private val urlsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "huge",
      type = StringScalarTypes.stringType.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "xHuge",
      type = StringScalarTypes.stringType,
    ).build(),
  )

  private val percentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "x",
      type = IntScalar.intType.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "y",
      type = IntScalar.intType.notNull(),
    ).build(),
  )

  /**
   * percent is nullable, as is relativeFaceCenter itself in defaultSelections.
   */
  private val relativeFaceCenterSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "percent",
      type = ObjectType.Builder(name = "Point").build(),
    ).selections(percentSelections).build(),
  )

  /**
   * id is declared as the custom scalar Long with Kotlin type kotlin.Long; the data adapter reads
   * it with LongAdapter.
   */
  private val defaultSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CustomScalarType("Long", "kotlin.Long").notNull(),
    ).build(),
    CompiledField.Builder(
      name = "urls",
      type = ObjectType.Builder(name = "PhotoUrls").build().notNull(),
    ).selections(urlsSelections).build(),
    CompiledField.Builder(
      name = "relativeFaceCenter",
      type = ObjectType.Builder(name = "RelativeFaceCenter").build(),
    ).selections(relativeFaceCenterSelections).build(),
    CompiledField.Builder(
      name = "verified",
      type = BooleanScalarType.booleanType.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "width",
      type = IntScalar.intType.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "height",
      type = IntScalar.intType.notNull(),
    ).build(),
  )

  /**
   * default is the only nullable field here; photosCount is required.
   */
  private val photosSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "default",
      type = ObjectType.Builder(name = "Photo").build(),
    ).selections(defaultSelections).build(),
    CompiledField.Builder(
      name = "photosCount",
      type = IntScalar.intType.notNull(),
    ).build(),
  )

  /**
   * age is the one user field without notNull(), as in the data adapter, where only age may be
   * absent.
   */
  private val userSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = StringScalarTypes.stringType.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = StringScalarTypes.stringType.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "gender",
      type = ru.lorrevio.client.api.ql.type.Gender.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "age",
      type = IntScalar.intType,
    ).build(),
    CompiledField.Builder(
      name = "verification",
      type = ObjectType.Builder(name = "UserVerification").build().notNull(),
    ).selections(verificationSelections).build(),
    CompiledField.Builder(
      name = "incognito",
      type = BooleanScalarType.booleanType.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "relations",
      type = ObjectType.Builder(name = "UserRelations").build().notNull(),
    ).selections(relationsSelections).build(),
    CompiledField.Builder(
      name = "photos",
      type = ObjectType.Builder(name = "UserPhotos").build().notNull(),
    ).selections(photosSelections).build(),
  )

  /**
   * user is nullable, so a null user in the answer yields Data(user = null) rather than an error.
   * Its userId argument is the variable userId, not a literal, so each query sends its own id.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user",
      type = ObjectType.Builder(name = "User").build(),
    ).arguments(
      listOf(
        CompiledArgument.Builder(CompiledArgumentDefinition.Builder("userId").build()).value(CompiledVariable("userId")).build(),
      ),
    ).selections(userSelections).build(),
  )
}
