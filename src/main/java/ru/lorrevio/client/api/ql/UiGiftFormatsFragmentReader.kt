/*
 * Exposes GiftFormatsFragment.read as a singleton function object that passes the given
 * FieldReader straight through and returns the parsed fragment.
 */
package ru.lorrevio.client.api.ql

import ru.lorrevio.client.api.ql.fragment.GiftFormatsFragment
import unnamed.FieldReader

internal object UiGiftFormatsFragmentReader : (FieldReader) -> GiftFormatsFragment {
  override fun invoke(reader: FieldReader): GiftFormatsFragment {
    return GiftFormatsFragment.read(reader)
  }
}
