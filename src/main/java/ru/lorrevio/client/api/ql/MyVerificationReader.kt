/*
 * Exposes AccountQuery.Verification.read as a singleton function object that takes a FieldReader.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object MyVerificationReader : (FieldReader) -> AccountQuery.Verification {
  override fun invoke(reader: FieldReader): AccountQuery.Verification {
    return AccountQuery.Verification.read(reader)
  }
}
