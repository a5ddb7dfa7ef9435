/*
 * Writes each Node of a list as an object item through its marshaller, in list order; a null list
 * writes no items.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldWriter

internal object VisitedCountriesNodesWriter : (List<ProfileQuery.Node>?, FieldWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<ProfileQuery.Node>?, listItemWriter: FieldWriter.ListItemWriter) {
        list?.forEach { listItemWriter.writeObject(it.marshaller) }
    }
}
