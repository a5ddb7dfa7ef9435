package ru.lorrevio.client.api.ql

import ru.lorrevio.client.api.ql.ProfileQuery.MaterialStatus2
import unnamed.FieldWriter

internal object MaterialStatus2ListWriter : (List<MaterialStatus2>?, FieldWriter.ListItemWriter) -> Unit
{
    override fun invoke(items: List<MaterialStatus2>?, listItemWriter: FieldWriter.ListItemWriter)
    {
        // A null or empty list adds no items; elements keep their list order.
        items?.let {
            for (element in it)
            {
                listItemWriter.writeObject(element.marshaller())
            }
        }
    }
}
