/*
 * Function object that builds AccountQuery.Gifts1 by passing the field reader to its invoke.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

object GiftsGiftsReader : Function1<FieldReader, AccountQuery.Gifts1> {
    override fun invoke(reader: FieldReader) = AccountQuery.Gifts1.invoke(reader)

}
