/*
 * Job entry folding employer, title and one rejection flag into a state.
 */
package ru.lorrevio.client.model.api.graphql.account

import kotlinx.parcelize.Parcelize

@Parcelize
data class JobField(
  val employer: String?,
  val jobTitle: String?,
  val isRejected: Boolean
) : DatingField(DatingFieldType.JOB) {
  override val state: FieldState
    get() = if (!employer.isNullOrEmpty() || !jobTitle.isNullOrEmpty())
      /**
       * Rejection matters only when some text exists; both null with isRejected true still gives
       * EMPTY.
       */
      if (isRejected) FieldState.REJECTED else FieldState.FILLED
    else FieldState.EMPTY
}
