package ru.lorrevio.client.api.ql

import ru.lorrevio.client.api.ql.ProfileQuery.Alcohol
import unnamed.FieldWriter

internal object AlcoholListWriter : (List<Alcohol>?, FieldWriter.ListItemWriter) -> Unit
{
    override fun invoke(items: List<Alcohol>?, listItemWriter: FieldWriter.ListItemWriter)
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
