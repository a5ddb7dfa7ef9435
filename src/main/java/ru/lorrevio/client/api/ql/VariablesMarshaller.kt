/*
 * Writes HitListNewQuery's variables to an input writer, skipping undefined optionals and always
 * writing period.
 */
package ru.lorrevio.client.api.ql

import java.io.IOException
import ru.lorrevio.client.api.ql.type.CustomType
import unnamed.InputFieldMarshaller
import unnamed.InputFieldWriter

class VariablesMarshaller(private val query: HitListNewQuery) : InputFieldMarshaller {
        @Throws(IOException::class)
        override fun marshal(writer: InputFieldWriter) {
            // An undefined after is left out entirely, with no write at all.
            if (query.after.defined) {
                writer.writeCustom("after", CustomType.CURSOR, query.after.value)
            }
            if (query.limit.defined) {
                writer.writeInt("limit", query.limit.value)
            }
            writer.writeString("period", query.period.rawValue())
            if (query.group.defined) {
                // group can be defined and still null; the safe call then passes null to
                // writeString.
                writer.writeString("group", query.group.value?.rawValue())
            }
        }
}
