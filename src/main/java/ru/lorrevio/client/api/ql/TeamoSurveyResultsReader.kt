/*
 * Reads each survey result list item as an object and hands its fields to TeamoSurveyResultReader.
 * The second invoke does the same for a ListReader.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object TeamoSurveyResultsReader : (FieldReader.ListItemReader) -> AccountQuery.SurveyResult {
  override fun invoke(listItemReader: FieldReader.ListItemReader): AccountQuery.SurveyResult =
      listItemReader.readObject(TeamoSurveyResultReader)

    fun invoke(reader: FieldReader.ListReader) = reader.readObject(TeamoSurveyResultReader)
}
