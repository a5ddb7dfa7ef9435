/*
 * Writes a MyGiftsQuery's variables onto an InputFieldWriter across two methods: marshal writes
 * the paging values, and writeTo writes the user id and hit type.
 */
package ru.lorrevio.client.api.ql

import java.io.IOException
import ru.lorrevio.client.api.ql.type.CustomType
import unnamed.InputFieldMarshaller
import unnamed.InputFieldWriter
import unnamed.VariablesMarshaller

/**
 * Writes the query's variables; `after` is only written when it is defined.
 */
class VariablesWriter(private val query: MyGiftsQuery) : InputFieldMarshaller {
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
        // An undefined after produces no entry at all, while limit is written in every case.
        if (query.after.defined) {
            writer.writeCustom("after", CustomType.CURSOR, query.after.value)
        }
        writer.writeInt("limit", query.limit)
    }

    override fun writeTo(writer: InputFieldWriter) {
        writer.writeCustom("userId", CustomType.USERID, query.userId)
        writer.writeString("hitType", query.hitType)
    }
}
