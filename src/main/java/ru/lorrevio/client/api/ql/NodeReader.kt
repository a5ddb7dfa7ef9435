package ru.lorrevio.client.api.ql

import unnamed.FieldReader

/**
 * Reads a single [MyGiftsQuery.Node] object of a response.
 */
internal object NodeReader : (FieldReader) -> MyGiftsQuery.Node {
    /**
     * NodesReader reuses this reader for every item of the nodes list.
     */
    override fun invoke(reader: FieldReader): MyGiftsQuery.Node {
        return MyGiftsQuery.Node.invoke(reader)
    }
}
