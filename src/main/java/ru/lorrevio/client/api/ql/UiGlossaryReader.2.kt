package ru.lorrevio.client.api.ql

import unnamed.FieldReader

/**
 * Adapts Glossary.read to the reader callback shape; it keeps no state.
 */
internal object UiGlossaryReader : (FieldReader) -> ProfileQuery.Glossary {
    override fun invoke(reader: FieldReader) = ProfileQuery.Glossary.read(reader)
}
