/*
 * Writes each list element as a CustomType.LANGUAGE custom value to a list item writer.
 */
package ru.lorrevio.client.api.ql

import ru.lorrevio.client.api.ql.type.CustomType
import unnamed.FieldWriter

internal object DatingKnownLanguagesWriter : (List<Any>?, FieldWriter.ListItemWriter) -> Unit{
    override fun invoke(list: List<Any>?, listItemWriter: FieldWriter.ListItemWriter) = writeKnownLanguages(list, listItemWriter)
    fun writeKnownLanguages(list: List<Any>?, listItemWriter: FieldWriter.ListItemWriter) {
        // A null list makes no writes; elements keep their list order.
        list?.forEach {
            listItemWriter.writeCustom(CustomType.LANGUAGE, it)
        }
    }
}
