/*
 * Wraps AccountQuery.Node.invoke as a function object, which Gifts1NodesReader hands to
 * readObject.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

object Gifts1NodeReader : Function1<FieldReader, AccountQuery.Node> {
    override fun invoke(reader: FieldReader) = AccountQuery.Node.invoke(reader)
}
