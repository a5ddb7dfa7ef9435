/*
 * Writes survey result lists, one object per element through its marshaller, and writes nothing
 * for a null list.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldWriter

internal object TeamoSurveyResultsWriter : (List<AccountQuery.SurveyResult>?, FieldWriter.ListItemWriter) -> Unit {
  override fun invoke(value: List<AccountQuery.SurveyResult>?, listItemWriter: FieldWriter.ListItemWriter): Unit {
    value?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }

    /**
     * Both overloads erase to the same JVM signature of List plus ListItemWriter, so this one
     * needs its own JVM name to compile.
     */
    @JvmName("invokeProfileSurveyResults")
    fun invoke(list: List<ProfileQuery.SurveyResult>?, listItemWriter: FieldWriter.ListItemWriter) {
        list?.forEach { listItemWriter.writeObject(it.marshaller) }
    }
}
