/*
 * Exposes GiftImageFragment.read as a singleton function object that passes the given FieldReader
 * straight through and returns the parsed fragment.
 */
package ru.lorrevio.client.api.ql

import ru.lorrevio.client.api.ql.fragment.GiftImageFragment
import unnamed.FieldReader

internal object NodeGiftImageFragmentReader : (FieldReader) -> GiftImageFragment {
  override fun invoke(reader: FieldReader): GiftImageFragment {
    return GiftImageFragment.read(reader)
  }
}
