package ru.lorrevio.client.api.ql

import unnamed.FieldWriter

internal object TeamoSurveyResultsWriter : (List<ProfileQuery.SurveyResult>?, FieldWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<ProfileQuery.SurveyResult>?, listItemWriter: FieldWriter.ListItemWriter) {
        // A null list writes no items; each element serialises through its own marshaller.
        list?.forEach { listItemWriter.writeObject(it.marshaller) }
    }
}
