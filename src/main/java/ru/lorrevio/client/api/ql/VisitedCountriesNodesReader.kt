/*
 * Reads one list item as a Node by passing VisitedCountriesNodeReader to the item reader's
 * readObject.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object VisitedCountriesNodesReader : (FieldReader.ListReader) -> ProfileQuery.Node {
    override fun invoke(reader: FieldReader.ListReader) = reader.readObject(VisitedCountriesNodeReader)
}
