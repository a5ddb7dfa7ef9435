/*
 * Adapts Data.parse to the mapper interface that PhotosQuery.e() returns.
 */
package ru.lorrevio.client.api.ql

import unnamed.ej9
import unnamed.ij9

class ResponseMapper : ej9<PhotosQuery.Data> {
  override fun a(responseReader: ij9): PhotosQuery.Data {
    return PhotosQuery.Data.parse(responseReader)
  }
}
