/*
 * Passes each AccountQuery.Node marshaller to the list item writer in list order; a null list
 * writes nothing.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldWriter

object Gifts1NodeListWriter {
    fun writeList(
        value: List<AccountQuery.Node>?, listItemWriter: FieldWriter.ListItemWriter
    ) {
        value?.forEach { _item ->
            listItemWriter.writeObject(_item.marshaller())
        }
    }
}
