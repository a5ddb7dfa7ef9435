/*
 * Builds an AccountQuery.MaterialStatus2 from a field reader by delegating to
 * MaterialStatus2.invoke.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object MaterialStatus2Reader : Function1<FieldReader, AccountQuery.MaterialStatus2> {
  override fun invoke(reader: FieldReader): AccountQuery.MaterialStatus2 =
      AccountQuery.MaterialStatus2.invoke(reader)
}
