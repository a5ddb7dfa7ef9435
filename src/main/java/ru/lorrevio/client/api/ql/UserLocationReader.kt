/*
 * Exposes ProfileQuery.Location2.read as a singleton function from FieldReader to Location2.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object UserLocationReader : (FieldReader) -> ProfileQuery.Location2 {
    override fun invoke(reader: FieldReader) = ProfileQuery.Location2.read(reader)
}
