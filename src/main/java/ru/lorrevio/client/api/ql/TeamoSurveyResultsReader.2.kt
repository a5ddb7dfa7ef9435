package ru.lorrevio.client.api.ql

import unnamed.FieldReader

/**
 * Reads one list element as an object, delegating its fields to TeamoSurveyResultReader.
 */
internal object TeamoSurveyResultsReader : (FieldReader.ListReader) -> ProfileQuery.SurveyResult {
    override fun invoke(reader: FieldReader.ListReader) = reader.readObject(TeamoSurveyResultReader)
}
