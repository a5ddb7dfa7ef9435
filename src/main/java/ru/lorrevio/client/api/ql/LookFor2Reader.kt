/*
 * Builds an AccountQuery.LookFor2 from a field reader by delegating to LookFor2.invoke.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object LookFor2Reader : Function1<FieldReader, AccountQuery.LookFor2> {
  override fun invoke(reader: FieldReader): AccountQuery.LookFor2 = AccountQuery.LookFor2.invoke(
      reader)
}
