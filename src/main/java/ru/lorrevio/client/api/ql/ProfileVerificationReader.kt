/*
 * Function object that reads HitListNewQuery.Verification by delegating to Verification.invoke
 * with the reader.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object ProfileVerificationReader : (FieldReader) -> HitListNewQuery.Verification {
  override fun invoke(reader: FieldReader): HitListNewQuery.Verification = HitListNewQuery.Verification.invoke(reader)
}
