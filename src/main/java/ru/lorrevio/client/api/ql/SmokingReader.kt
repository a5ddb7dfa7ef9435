/*
 * Builds Smoking values from readers: AccountQuery.Smoking from a field reader through its own
 * invoke, and ProfileQuery.Smoking from an object reader.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader
import ru.lorrevio.client.api.ql.ProfileQuery.Smoking

internal object SmokingReader : Function1<FieldReader, AccountQuery.Smoking> {
  override fun invoke(reader: FieldReader): AccountQuery.Smoking = AccountQuery.Smoking.invoke(
      reader)

    /**
     * This overload has a different parameter type, so it needs no separate JVM name; it reads the
     * object through SmokingItemReader.
     */
    fun invoke(reader: FieldReader.ObjectReader): Smoking
    {
        return reader.readObject(SmokingItemReader)
    }
}
