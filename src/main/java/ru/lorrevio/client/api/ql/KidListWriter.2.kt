package ru.lorrevio.client.api.ql

import ru.lorrevio.client.api.ql.ProfileQuery.Kid
import unnamed.FieldWriter

internal object KidListWriter : (List<Kid>?, FieldWriter.ListItemWriter) -> Unit
{
    override fun invoke(items: List<Kid>?, listItemWriter: FieldWriter.ListItemWriter)
    {
        // A null or empty list adds no items; order is kept.
        items?.let {
            for (element in it)
            {
                listItemWriter.writeObject(element.marshaller())
            }
        }
    }
}
