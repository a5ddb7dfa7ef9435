/*
 * Reads one list element as an object and uses KnownLanguageReader to turn it into a
 * KnownLanguage.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object KnownLanguagesFieldReader :
    Function1<FieldReader.ListItemReader, AccountQuery.KnownLanguage> {
  override fun invoke(listItemReader: FieldReader.ListItemReader): AccountQuery.KnownLanguage =
      listItemReader.readObject(KnownLanguageReader)
}
