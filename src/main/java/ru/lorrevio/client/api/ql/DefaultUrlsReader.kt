package ru.lorrevio.client.api.ql

import unnamed.FieldReader

/**
 * Stateless object, so one instance can be passed wherever a Urls reader function is expected.
 */
object DefaultUrlsReader : Function1<FieldReader, AccountQuery.Urls> {
    override fun invoke(reader: FieldReader) = AccountQuery.Urls.invoke(reader)
}
