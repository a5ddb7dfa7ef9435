package ru.lorrevio.client.api.ql

import ru.lorrevio.client.api.ql.ProfileQuery.Appearance2
import unnamed.FieldWriter

internal object Appearance2ListWriter : (List<Appearance2>?, FieldWriter.ListItemWriter) -> Unit
{
    override fun invoke(items: List<Appearance2>?, listItemWriter: FieldWriter.ListItemWriter)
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
