/*
 * Function object that builds AccountQuery.Interests1 by passing the field reader to its invoke.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

object InterestsInterestsReader : Function1<FieldReader, AccountQuery.Interests1> {
    override fun invoke(reader: FieldReader) = AccountQuery.Interests1.invoke(reader)

}
