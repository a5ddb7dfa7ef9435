/*
 * Function object that turns a field reader into AccountQuery.DatingProfile through that type's
 * invoke.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

object GlossaryDatingProfileReader : Function1<FieldReader, AccountQuery.DatingProfile> {
    override fun invoke(reader: FieldReader) = AccountQuery.DatingProfile.invoke(reader)
}
