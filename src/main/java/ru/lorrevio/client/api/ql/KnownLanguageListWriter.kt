/*
 * Writes each ProfileQuery.KnownLanguage of a nullable list as a nested object item using the
 * element's marshaller(), in list order; a null list writes nothing.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldWriter

internal object KnownLanguageListWriter : (List<ProfileQuery.KnownLanguage>?, FieldWriter.ListItemWriter) -> Unit {
    override fun invoke(knownLanguages: List<ProfileQuery.KnownLanguage>?, listItemWriter: FieldWriter.ListItemWriter) {
        if (knownLanguages != null) {
            for (knownLanguage in knownLanguages) {
                listItemWriter.writeObject(knownLanguage.marshaller())
            }
        }
    }
}
