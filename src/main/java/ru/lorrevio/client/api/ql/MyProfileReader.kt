/*
 * Function object that builds AccountQuery.Profile by passing the field reader to its invoke.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

object MyProfileReader : Function1<FieldReader, AccountQuery.Profile> {
    override fun invoke(reader: FieldReader) = AccountQuery.Profile.invoke(reader)

}
