/*
 * Exposes ProfileQuery.Node.read as a singleton function from FieldReader to Node.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object VisitedCountriesNodeReader : (FieldReader) -> ProfileQuery.Node {
    override fun invoke(reader: FieldReader) = ProfileQuery.Node.read(reader)
}
