/*
 * Maps a response reader to HitListNewQuery.Data by delegating to that class's read function.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader
import unnamed.ResponseFieldMapper

class HitListDataMapper : ResponseFieldMapper<HitListNewQuery.Data> {
        override fun map(responseReader: FieldReader): HitListNewQuery.Data {
            return HitListNewQuery.Data.read(responseReader)
        }
}
