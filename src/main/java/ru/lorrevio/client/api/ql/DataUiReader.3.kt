package ru.lorrevio.client.api.ql

import unnamed.FieldReader

/**
 * Function object, so it can be passed straight to the reader as a mapper.
 */
internal object DataUiReader : (FieldReader) -> ProfileQuery.Ui {
  override fun invoke(reader: FieldReader): ProfileQuery.Ui = ProfileQuery.Ui.Companion.map(reader)
}
