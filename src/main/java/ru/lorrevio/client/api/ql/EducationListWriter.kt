/*
 * Writes each ProfileQuery.Education2 of a nullable list as a nested object item using the
 * element's marshaller(), in list order; a null list writes nothing.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldWriter

internal object EducationListWriter : (List<ProfileQuery.Education2>?, FieldWriter.ListItemWriter) -> Unit {
    override fun invoke(educations: List<ProfileQuery.Education2>?, listItemWriter: FieldWriter.ListItemWriter) {
        if (educations != null) {
            for (education in educations) {
                listItemWriter.writeObject(education.marshaller())
            }
        }
    }
}
