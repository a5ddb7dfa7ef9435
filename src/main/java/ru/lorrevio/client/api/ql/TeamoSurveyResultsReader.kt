package ru.lorrevio.client.api.ql

import unnamed.FieldReader

/**
 * Each list element is read as a nested object, not a scalar value.
 */
internal object TeamoSurveyResultsReader : (FieldReader.ListItemReader) -> AccountQuery.SurveyResult {
  override fun invoke(listItemReader: FieldReader.ListItemReader): AccountQuery.SurveyResult =
      listItemReader.readObject(TeamoSurveyResultReader)
}
