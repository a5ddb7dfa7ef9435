package ru.lorrevio.client.api.ql

import unnamed.FieldWriter

/**
 * Writes each gift node of a list through its marshaller.
 */
internal object NodesWriter : (List<MyGiftsQuery.Node>?, FieldWriter.ListItemWriter) -> Unit {
    override fun invoke(items: List<MyGiftsQuery.Node>?, listItemWriter: FieldWriter.ListItemWriter) {
        // A null list writes no items; otherwise nodes are written in list order.
        items?.forEach {
            listItemWriter.writeObject(it.marshaller())
        }
    }
}
