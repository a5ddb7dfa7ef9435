/*
 * Sealed base for integer fields; null value gives EMPTY, anything else FILLED, so 0 counts as
 * filled.
 */
package ru.lorrevio.client.model.api.graphql.account

sealed class IntField(
  override val type: DatingFieldType
) : DatingField(type) {
  abstract val value: Int?

  override val state: FieldState
    get() =
      if (value == null) FieldState.EMPTY else FieldState.FILLED
}
