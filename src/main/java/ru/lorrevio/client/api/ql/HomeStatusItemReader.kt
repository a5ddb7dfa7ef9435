/*
 * Turns a field reader into a HomeStatus2 by handing it straight to HomeStatus2.map, adding no
 * logic of its own.
 */
package ru.lorrevio.client.api.ql

import ru.lorrevio.client.api.ql.ProfileQuery.HomeStatus2
import unnamed.FieldReader

internal object HomeStatusItemReader : (FieldReader) -> HomeStatus2
{
    override fun invoke(reader: FieldReader): HomeStatus2
    {
        return HomeStatus2.map(reader)
    }
}
