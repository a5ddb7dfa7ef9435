/*
 * Wraps AccountQuery.TravelAtlas.read as a singleton function object, usable wherever a
 * FieldReader-to-TravelAtlas reader is expected.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object MyTravelAtlasReader : (FieldReader) -> AccountQuery.TravelAtlas {
  override fun invoke(reader: FieldReader): AccountQuery.TravelAtlas {
    return AccountQuery.TravelAtlas.read(reader)
  }
}
