/*
 * Maps a response reader to AccountQuery.Data by forwarding to its read function.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader
import unnamed.ResponseMapper

public class DataMapper : ResponseMapper<AccountQuery.Data> {
  public override fun map(responseReader: FieldReader): AccountQuery.Data =
      AccountQuery.Data.read(responseReader)
}
