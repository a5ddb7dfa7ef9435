/*
 * Maps a response reader to MySettingsQuery.Data by forwarding to its fromReader parser.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader
import unnamed.ResponseMapper

class DataParser : ResponseMapper<MySettingsQuery.Data> {
  override fun map(responseReader: FieldReader): MySettingsQuery.Data {
    return MySettingsQuery.Data.fromReader(responseReader)
  }
}
