/*
 * Reads glossary objects. Invoking it builds AccountQuery.Glossary, and readProfile builds
 * ProfileQuery.Glossary from the given FieldReader.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object UiGlossaryReader : (FieldReader) -> AccountQuery.Glossary {
  override fun invoke(reader: FieldReader): AccountQuery.Glossary {
    return AccountQuery.Glossary.read(reader)
  }

    fun readProfile(reader: FieldReader) = ProfileQuery.Glossary.read(reader)
}
