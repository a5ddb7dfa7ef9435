/*
 * Function object that builds AccountQuery.Moderation by passing the field reader to its invoke.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

object MyModerationReader : Function1<FieldReader, AccountQuery.Moderation> {
    override fun invoke(reader: FieldReader) = AccountQuery.Moderation.invoke(reader)
}
