/*
 * Function object that builds AccountQuery.Photos1 by passing the field reader to its invoke.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

object MyPhotosReader : Function1<FieldReader, AccountQuery.Photos1> {
    override fun invoke(reader: FieldReader) = AccountQuery.Photos1.invoke(reader)

}
