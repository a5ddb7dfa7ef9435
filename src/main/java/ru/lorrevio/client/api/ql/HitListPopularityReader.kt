/*
 * Function object that turns a field reader into AccountQuery.Popularity through that type's
 * invoke.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

object HitListPopularityReader : Function1<FieldReader, AccountQuery.Popularity> {
    override fun invoke(reader: FieldReader) = AccountQuery.Popularity.invoke(reader)
}
