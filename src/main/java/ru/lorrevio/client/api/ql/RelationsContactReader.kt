/*
 * Exposes ProfileQuery.Contact2.read as a singleton function from FieldReader to Contact2.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object RelationsContactReader : (FieldReader) -> ProfileQuery.Contact2 {
    override fun invoke(reader: FieldReader) = ProfileQuery.Contact2.read(reader)
}
