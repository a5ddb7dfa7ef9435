/*
 * Interests as a TagsList plus a separately supplied total count.
 */
package ru.lorrevio.client.model.api.graphql.account

import kotlinx.parcelize.Parcelize
import ru.lorrevio.client.v3.ui.common.compose.component.tags.TagsList

@Parcelize
data class InterestsField(
  val value: TagsList,
  val total: Int
) : DatingField(DatingFieldType.INTERESTS) {

  /**
   * Only the tag list counts: no tags means EMPTY whatever total says.
   */
  override val state: FieldState
    get() =
      if (value.tags.isEmpty()) FieldState.EMPTY else FieldState.FILLED
}
