/*
 * Exposes TravelFragment.read as a singleton function object that passes the given FieldReader
 * straight through and returns the parsed fragment.
 */
package ru.lorrevio.client.api.ql

import ru.lorrevio.client.api.ql.fragment.TravelFragment
import unnamed.FieldReader

internal object TravelAtlasTravelFragmentReader : (FieldReader) -> TravelFragment {
  override fun invoke(reader: FieldReader): TravelFragment {
    return TravelFragment.read(reader)
  }
}
