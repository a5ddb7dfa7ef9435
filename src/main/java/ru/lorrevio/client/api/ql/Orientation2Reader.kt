/*
 * Builds an AccountQuery.Orientation2 from a field reader by delegating to Orientation2.invoke.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object Orientation2Reader : Function1<FieldReader, AccountQuery.Orientation2> {
  override fun invoke(reader: FieldReader): AccountQuery.Orientation2 =
      AccountQuery.Orientation2.invoke(reader)
}
