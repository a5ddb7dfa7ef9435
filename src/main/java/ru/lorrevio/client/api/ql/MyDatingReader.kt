/*
 * Function object that builds AccountQuery.Dating by passing the field reader to its invoke.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

object MyDatingReader : Function1<FieldReader, AccountQuery.Dating> {
    override fun invoke(reader: FieldReader) = AccountQuery.Dating.invoke(reader)
}
