/*
 * Reads survey results. Invoking it calls AccountQuery.SurveyResult.read, and readProfile reads
 * the ProfileQuery.SurveyResult type instead.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object TeamoSurveyResultReader : (FieldReader) -> AccountQuery.SurveyResult {
  override fun invoke(reader: FieldReader): AccountQuery.SurveyResult {
    return AccountQuery.SurveyResult.read(reader)
  }

    fun readProfile(reader: FieldReader) = ProfileQuery.SurveyResult.read(reader)
}
