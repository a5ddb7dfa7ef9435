/*
 * Describes, as Apollo compiled fields, the shape the account job query selects. The my field
 * holds non-null dating and moderation objects, and each of those holds nullable employer and
 * jobTitle leaves, matching what AccountJobDataAdapter treats as required or optional.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/**
 * Compiled selections for AccountJobQuery.
 */
object AccountJobSelections {
  /**
   * The leaf lists come first because object properties initialize top to bottom. If mySelections
   * were declared above them, it would read them before they were set.
   */
  private val datingSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "employer",
      type = StringScalarTypes.stringType,
    ).build(),
    CompiledField.Builder(
      name = "jobTitle",
      type = StringScalarTypes.stringType,
    ).build(),
  )

  /**
   * Typed by the status enums' own types rather than String, matching the enum decoding in the
   * moderation adapter.
   */
  private val moderationSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "employer",
      type = ru.lorrevio.client.api.ql.type.MyEmployerModerationStatus.type,
    ).build(),
    CompiledField.Builder(
      name = "jobTitle",
      type = ru.lorrevio.client.api.ql.type.MyJobTitleModerationStatus.type,
    ).build(),
  )

  private val mySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "dating",
      type = ObjectType.Builder(name = "MyDatingProfile").build().notNull(),
    ).selections(datingSelections).build(),
    CompiledField.Builder(
      name = "moderation",
      type = ObjectType.Builder(name = "MyModeration").build().notNull(),
    ).selections(moderationSelections).build(),
  )

  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "my",
      type = ObjectType.Builder(name = "My").build().notNull(),
    ).selections(mySelections).build(),
  )
}
