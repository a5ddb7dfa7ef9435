/*
 * Builds an AccountQuery.KnownLanguage from a field reader by delegating to KnownLanguage.invoke.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object KnownLanguageReader : Function1<FieldReader, AccountQuery.KnownLanguage> {
  override fun invoke(reader: FieldReader): AccountQuery.KnownLanguage =
      AccountQuery.KnownLanguage.invoke(reader)
}
