/*
 * Passes each home status item's marshaller to the list item writer in list order; a null list
 * writes nothing.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldWriter

object DatingProfileHomeStatusListWriter {
    fun writeList(
        value: List<AccountQuery.HomeStatus2>?, listItemWriter: FieldWriter.ListItemWriter
    ) {
        value?.forEach { _item ->
            listItemWriter.writeObject(_item.marshaller())
        }
    }
}
