/*
 * Describes the field selection tree of VipDailyMaxContactsQuery, built from the innermost level
 * outward. The vipDailyMaxContacts Int sits in limitsSelections, which messengerSelections nests
 * under limits. mySelections nests that under messenger, and rootSelections nests it under my.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/**
 * Compiled selections for VipDailyMaxContactsQuery: my { messenger { limits { vipDailyMaxContacts } } }.
 */
object VipDailyMaxContactsSelections {
  private val limitsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "vipDailyMaxContacts",
      type = IntScalar.intType.notNull(),
    ).build(),
  )

  /**
   * Each level is declared after the list it nests, so the property it references is already
   * initialised when this object is set up.
   */
  private val messengerSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "limits",
      type = ObjectType.Builder(name = "MessengerLimits").build().notNull(),
    ).selections(limitsSelections).build(),
  )

  private val mySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "messenger",
      type = ObjectType.Builder(name = "MyMessenger").build().notNull(),
    ).selections(messengerSelections).build(),
  )

  val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "my",
      type = ObjectType.Builder(name = "My").build().notNull(),
    ).selections(mySelections).build(),
  )
}
