/*
 * Passes each known language item's marshaller to the list item writer in list order; a null list
 * writes nothing.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldWriter

object DatingProfileKnownLanguageListWriter {
    fun writeList(
        value: List<AccountQuery.KnownLanguage>?, listItemWriter: FieldWriter.ListItemWriter
    ) {
        value?.forEach { _item ->
            listItemWriter.writeObject(_item.marshaller())
        }
    }
}
