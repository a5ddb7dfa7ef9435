/*
 * Reads one list item as an object, parsing it through Interests1NodeReader into an
 * AccountQuery.Node1.
 */
package ru.lorrevio.client.api.ql

object Interests1NodesReader : Function1<unnamed.FieldReader.ListItemReader, AccountQuery.Node1> {
    override fun invoke(reader: unnamed.FieldReader.ListItemReader) = reader.readObject(Interests1NodeReader)
}
