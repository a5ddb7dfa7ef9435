/*
 * Describes the compiled selection tree of a mutation field. hitlistAckNewHits returns a non-null
 * HitlistAckNewHitsOutput object, and the only field selected from it is a non-null String,
 * mutationId.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/**
 * Compiled selections for SetHitListReadMutation: hitlistAckNewHits { mutationId }.
 */
object HitlistAckNewHitsAdapter {
  private val hitlistAckNewHitsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mutationId",
      type = StringScalarTypes.stringType.notNull(),
    ).build(),
  )

  /**
   * Object members initialise from top to bottom, so hitlistAckNewHitsSelections must stay
   * declared above root. Otherwise root would be built with a null selection list.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hitlistAckNewHits",
      type = ObjectType.Builder(name = "HitlistAckNewHitsOutput").build().notNull(),
    ).selections(hitlistAckNewHitsSelections).build(),
  )
}
