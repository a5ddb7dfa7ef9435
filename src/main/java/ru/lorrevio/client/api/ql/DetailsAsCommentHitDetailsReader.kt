/*
 * Builds a HitListNewQuery.AsCommentHitDetails from a FieldReader by delegating to that type's own
 * invoke function.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object DetailsAsCommentHitDetailsReader : (FieldReader) -> HitListNewQuery.AsCommentHitDetails {
  override fun invoke(reader: FieldReader): HitListNewQuery.AsCommentHitDetails = HitListNewQuery.AsCommentHitDetails.invoke(reader)
}
