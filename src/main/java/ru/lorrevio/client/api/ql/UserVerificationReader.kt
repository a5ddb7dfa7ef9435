/*
 * Exposes ProfileQuery.Verification.read as a singleton function that turns a FieldReader into
 * Verification.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object UserVerificationReader : (FieldReader) -> ProfileQuery.Verification {
    override fun invoke(reader: FieldReader) = ProfileQuery.Verification.read(reader)
}
