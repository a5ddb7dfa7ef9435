/*
 * Function object that builds a ProfileQuery.Verification2 from a field reader by delegating to
 * Verification2.invoke.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object VerificationReader : (FieldReader) -> ProfileQuery.Verification2 {
    override fun invoke(objFieldReader: FieldReader): ProfileQuery.Verification2 {
        return ProfileQuery.Verification2.invoke(objFieldReader)
    }
}
