/*
 * Reads one list item as an object, parsing it through Gifts1NodeReader into an AccountQuery.Node.
 */
package ru.lorrevio.client.api.ql

object Gifts1NodesReader : Function1<unnamed.FieldReader.ListItemReader, AccountQuery.Node> {
    override fun invoke(reader: unnamed.FieldReader.ListItemReader) = reader.readObject(Gifts1NodeReader)
}
