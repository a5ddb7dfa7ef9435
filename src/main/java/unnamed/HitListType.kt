package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL object type MyHitList, and the period argument of its hitCounters field.
 */
object HitListType {
  val type: ObjectType = ObjectType.Builder("MyHitList").build()

  val hitCountersArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("period").build()
}
