package ru.lorrevio.client.api.ql

import ru.lorrevio.client.api.ql.type.CustomType
import unnamed.InputFieldWriter
import unnamed.VariablesMarshaller

class VariablesWriter(private val query: ProfileQuery) : VariablesMarshaller {

    override fun writeTo(writer: InputFieldWriter) {
        // userId is written as the USERID custom scalar; hitType stays a plain string.
        writer.writeCustom("userId", CustomType.USERID, query.userId)
        writer.writeString("hitType", query.hitType)
    }
}
