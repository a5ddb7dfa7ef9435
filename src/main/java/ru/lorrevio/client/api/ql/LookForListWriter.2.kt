package ru.lorrevio.client.api.ql

import unnamed.FieldWriter

internal object LookForListWriter : (List<ProfileQuery.LookFor2>?, FieldWriter.ListItemWriter) -> Unit {
    override fun invoke(lookFors: List<ProfileQuery.LookFor2>?, listItemWriter: FieldWriter.ListItemWriter) {
        // Null writes no items; otherwise one object per entry, in list order.
        if (lookFors != null) {
            for (lookFor in lookFors) {
                listItemWriter.writeObject(lookFor.marshaller())
            }
        }
    }
}
