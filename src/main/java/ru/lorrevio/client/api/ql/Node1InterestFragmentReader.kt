/*
 * Exposes InterestFragment.read as a singleton function object, so the fragment can be read
 * wherever a FieldReader callback is expected.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader
import unnamed.InterestFragment

internal object Node1InterestFragmentReader : (FieldReader) -> InterestFragment {
  override fun invoke(reader: FieldReader): InterestFragment {
    return InterestFragment.read(reader)
  }
}
