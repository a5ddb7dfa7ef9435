package ru.lorrevio.client.api.ql

import unnamed.FieldReader

/**
 * Reads each item of the nodes list as a [MyGiftsQuery.Node] object.
 */
internal object NodesReader : (FieldReader.ListItemReader) -> MyGiftsQuery.Node {
    /**
     * Each list item is read as a nested object through NodeReader.
     */
    override fun invoke(reader: FieldReader.ListItemReader): MyGiftsQuery.Node {
        return reader.readObject(NodeReader)
    }
}
