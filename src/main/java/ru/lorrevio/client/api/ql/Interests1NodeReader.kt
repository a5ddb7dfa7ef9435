/*
 * Wraps AccountQuery.Node1.invoke as a function object, which Interests1NodesReader hands to
 * readObject.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

object Interests1NodeReader : Function1<FieldReader, AccountQuery.Node1> {
    override fun invoke(reader: FieldReader) = AccountQuery.Node1.invoke(reader)
}
