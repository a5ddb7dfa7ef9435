package ru.lorrevio.client.api.ql

import ru.lorrevio.client.api.ql.ProfileQuery.DatingGoal
import unnamed.FieldWriter

internal object DatingGoalListWriter : (List<DatingGoal>?, FieldWriter.ListItemWriter) -> Unit
{
    override fun invoke(items: List<DatingGoal>?, listItemWriter: FieldWriter.ListItemWriter)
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
