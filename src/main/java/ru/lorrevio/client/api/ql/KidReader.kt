/*
 * Builds an AccountQuery.Kid from a field reader by delegating to Kid.invoke.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object KidReader : Function1<FieldReader, AccountQuery.Kid> {
  override fun invoke(reader: FieldReader): AccountQuery.Kid = AccountQuery.Kid.invoke(reader)
}
