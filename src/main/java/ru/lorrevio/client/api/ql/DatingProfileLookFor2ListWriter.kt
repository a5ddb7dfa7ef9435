/*
 * Passes each LookFor2 item's marshaller to the list item writer in list order; a null list writes
 * nothing.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldWriter

object DatingProfileLookFor2ListWriter {
    fun writeList(
        value: List<AccountQuery.LookFor2>?, listItemWriter: FieldWriter.ListItemWriter
    ) {
        value?.forEach { _item ->
            listItemWriter.writeObject(_item.marshaller())
        }
    }
}
