/*
 * Reads a HitListNewQuery.Urls value, passing the FieldReader straight to Urls.invoke.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object Default_UrlsReader : (FieldReader) -> HitListNewQuery.Urls {
  override fun invoke(reader: FieldReader): HitListNewQuery.Urls = HitListNewQuery.Urls.invoke(reader)
}
