package ru.lorrevio.client.api.ql

import unnamed.FieldReader

/**
 * Per-object reader; TeamoSurveyResultsReader reuses it for each list element.
 */
internal object TeamoSurveyResultReader : (FieldReader) -> ProfileQuery.SurveyResult {
    override fun invoke(reader: FieldReader) = ProfileQuery.SurveyResult.read(reader)
}
