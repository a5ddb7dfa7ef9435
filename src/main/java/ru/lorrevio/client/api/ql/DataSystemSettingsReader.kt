/*
 * Maps a FieldReader to system settings. The outer object yields AccountQuery.SystemSettings, and
 * the nested Profile object yields ProfileQuery.SystemSettings, so each query has its own reader
 * value.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

object DataSystemSettingsReader : Function1<FieldReader, AccountQuery.SystemSettings> {
  public override fun invoke(reader: FieldReader): AccountQuery.SystemSettings =
      AccountQuery.SystemSettings.map(reader)

  object Profile : Function1<FieldReader, ProfileQuery.SystemSettings> {
  override fun invoke(reader: FieldReader): ProfileQuery.SystemSettings =
      ProfileQuery.SystemSettings.Companion.map(reader)
  }
}
