package ru.lorrevio.client.api.ql

import ru.lorrevio.client.api.ql.ProfileQuery.Smoking
import unnamed.FieldWriter

internal object SmokingListWriter : (List<Smoking>?, FieldWriter.ListItemWriter) -> Unit
{
    override fun invoke(items: List<Smoking>?, listItemWriter: FieldWriter.ListItemWriter)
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
