/*
 * Wraps HitListNewQuery.SpaceTimeLocation.read as a function object so it can be passed where a
 * reader lambda is expected.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object SpaceTimeLocationReader : Function1<FieldReader, HitListNewQuery.SpaceTimeLocation> {
        override fun invoke(reader: FieldReader): HitListNewQuery.SpaceTimeLocation {
            return HitListNewQuery.SpaceTimeLocation.read(reader)
        }
}
