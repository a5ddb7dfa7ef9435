/*
 * Builds one fixed GraphQL selection tree for Apollo, rooted at the field "my", with a balance, a
 * vip flag, messenger list counters and hit-list counters. Each private list is built from the
 * innermost level outward, and each one refers to lists declared above it. Kotlin initializes
 * object properties in declaration order, so a list declared before one it uses would hold null
 * when its builder runs. The public `selections` getter hands out the root list, and every leaf
 * field is a non-null Int, Float or Boolean scalar.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object AccountCountersSelections {
  /**
   * This is a getter rather than an initializer, so it reads `me` only after the object has
   * finished initializing.
   */
  val selections: List<CompiledSelection>
    get() = me

  /**
   * Innermost level: the single non-null Int counter read under messenger.listsCounters.all.
   */
  private val newMessagesCountSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "newMessagesCount",
          type = IntScalar.intType.notNull()
      ).build()
  )

  private val allCountersSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "all",
          type = ListCountersType.type.notNull()
      ).selections(newMessagesCountSelections).build()
  )

  private val listsCountersSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "listsCounters",
          type = ListsCountersScalar.type.notNull()
      ).selections(allCountersSelections).build()
  )

  /**
   * Holds the same four counters as hitCountersSelections but is a separate list, used under
   * newHitsCounters, which takes no argument.
   */
  private val newHitsCountersSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "all",
          type = IntScalar.intType.notNull()
      ).build(),
      CompiledField.Builder(
          name = "visits",
          type = IntScalar.intType.notNull()
      ).build(),
      CompiledField.Builder(
          name = "likes",
          type = IntScalar.intType.notNull()
      ).build(),
      CompiledField.Builder(
          name = "favorites",
          type = IntScalar.intType.notNull()
      ).build()
  )

  private val hitCountersSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "all",
          type = IntScalar.intType.notNull()
      ).build(),
      CompiledField.Builder(
          name = "visits",
          type = IntScalar.intType.notNull()
      ).build(),
      CompiledField.Builder(
          name = "likes",
          type = IntScalar.intType.notNull()
      ).build(),
      CompiledField.Builder(
          name = "favorites",
          type = IntScalar.intType.notNull()
      ).build()
  )

  /**
   * newHitsCounters is requested without arguments, while hitCounters passes the literal "MONTH"
   * to the argument HitListType.hitCountersArgument. That value is fixed in the compiled selection
   * and is not taken from query variables.
   */
  private val hitListSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "newHitsCounters",
          type = HitCountersType.type.notNull()
      ).selections(newHitsCountersSelections).build(),
      CompiledField.Builder(
          name = "hitCounters",
          type = HitCountersType.type.notNull()
      )
      .arguments(listOf(
          CompiledArgument.Builder(HitListType.hitCountersArgument).value("MONTH").build()
      ))
      .selections(hitCountersSelections).build()
  )

  /**
   * messenger and hitList are object fields that carry nested selections, while balance and vip
   * are scalar leaves.
   */
  private val myProfileSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "balance",
          type = FloatScalarType.floatType.notNull()
      ).build(),
      CompiledField.Builder(
          name = "vip",
          type = BooleanScalarType.booleanType.notNull()
      ).build(),
      CompiledField.Builder(
          name = "messenger",
          type = MessengerTypes.getMessengerType().notNull()
      ).selections(listsCountersSelections).build(),
      CompiledField.Builder(
          name = "hitList",
          type = HitListType.type.notNull()
      ).selections(hitListSelections).build()
  )

  /**
   * Declared last because it needs myProfileSelections, and through it every other list, to be
   * built already.
   */
  private val me: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "my",
          type = MyObjectTypes.type.notNull()
      ).selections(myProfileSelections).build()
  )
}
