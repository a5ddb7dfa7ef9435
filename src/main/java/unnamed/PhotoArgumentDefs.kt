package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL object type UserPhotos, and the limit argument of its photos field.
 */
object PhotoArgumentDefs {
  val type: ObjectType = ObjectType.Builder("UserPhotos").build()

  val photosArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("limit").build()
}
