/*
 * Reads a HitListNewQuery.Details value, passing the FieldReader straight to Details.invoke.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object NodeDetailsReader : (FieldReader) -> HitListNewQuery.Details {
  override fun invoke(reader: FieldReader): HitListNewQuery.Details = HitListNewQuery.Details.invoke(reader)
}
