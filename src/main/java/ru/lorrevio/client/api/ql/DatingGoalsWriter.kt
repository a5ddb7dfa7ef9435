/*
 * Writes each DatingGoals in a list as its rawValue string to a list item writer.
 */
package ru.lorrevio.client.api.ql

import ru.lorrevio.client.api.ql.type.DatingGoals
import unnamed.FieldWriter

internal object DatingGoalsWriter : (List<DatingGoals>?, FieldWriter.ListItemWriter) -> Unit{
    override fun invoke(list: List<DatingGoals>?, listItemWriter: FieldWriter.ListItemWriter) = writeDatingGoals(list, listItemWriter)
    fun writeDatingGoals(list: List<DatingGoals>?, listItemWriter: FieldWriter.ListItemWriter) {
        // A null list makes no writes; items are written in list order.
        list?.forEach {
            listItemWriter.writeString(it.rawValue)
        }
    }
}
