/*
 * Wraps HitListNewQuery.Limits.read as a function object taking a FieldReader.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object LimitsReader : Function1<FieldReader, HitListNewQuery.Limits> {
    override fun invoke(reader: FieldReader): HitListNewQuery.Limits {
        return HitListNewQuery.Limits.read(reader)
    }
}
