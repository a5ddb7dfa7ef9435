/*
 * Writes each ProfileQuery.HomeStatus2 of a nullable list as a nested object item using the
 * element's marshaller(), in list order; a null list writes nothing.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldWriter

internal object HomeStatusListWriter : (List<ProfileQuery.HomeStatus2>?, FieldWriter.ListItemWriter) -> Unit {
    override fun invoke(homeStatuses: List<ProfileQuery.HomeStatus2>?, listItemWriter: FieldWriter.ListItemWriter) {
        if (homeStatuses != null) {
            for (homeStatus in homeStatuses) {
                listItemWriter.writeObject(homeStatus.marshaller())
            }
        }
    }
}
