/*
 * Exposes ProfileQuery.Dating.read as a singleton function from FieldReader to Dating.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object UserDatingReader : (FieldReader) -> ProfileQuery.Dating {
    override fun invoke(reader: FieldReader) = ProfileQuery.Dating.read(reader)
}
