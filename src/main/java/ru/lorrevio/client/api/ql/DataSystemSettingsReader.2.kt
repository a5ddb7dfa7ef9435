package ru.lorrevio.client.api.ql

import unnamed.FieldReader

/**
 * Holds no state; all field mapping is left to SystemSettings.map.
 */
internal object DataSystemSettingsReader : (FieldReader) -> ProfileQuery.SystemSettings {
  override fun invoke(reader: FieldReader): ProfileQuery.SystemSettings =
      ProfileQuery.SystemSettings.Companion.map(reader)
}
