/*
 * Function object that builds AccountQuery.Interests by passing the field reader to its invoke.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

object MyInterestsReader : Function1<FieldReader, AccountQuery.Interests> {
    override fun invoke(reader: FieldReader) = AccountQuery.Interests.invoke(reader)
}
