/*
 * Writes each LookFor in a list as its rawValue string to a list item writer.
 */
package ru.lorrevio.client.api.ql

import ru.lorrevio.client.api.ql.type.LookFor
import unnamed.FieldWriter

internal object DatingLookForWriter : (List<LookFor>?, FieldWriter.ListItemWriter) -> Unit{
    override fun invoke(list: List<LookFor>?, listItemWriter: FieldWriter.ListItemWriter) = writeLookFor(list, listItemWriter)
    fun writeLookFor(list: List<LookFor>?, listItemWriter: FieldWriter.ListItemWriter) {
        // With a null list nothing is written; otherwise list order is kept.
        list?.forEach {
            listItemWriter.writeString(it.rawValue)
        }
    }
}
