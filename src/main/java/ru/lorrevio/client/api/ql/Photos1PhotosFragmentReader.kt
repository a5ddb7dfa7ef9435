/*
 * Exposes PhotosFragment.read as a singleton function object that passes the given FieldReader
 * straight through and returns the parsed fragment.
 */
package ru.lorrevio.client.api.ql

import ru.lorrevio.client.api.ql.fragment.PhotosFragment
import unnamed.FieldReader

internal object Photos1PhotosFragmentReader : (FieldReader) -> PhotosFragment {
  override fun invoke(reader: FieldReader): PhotosFragment {
    return PhotosFragment.read(reader)
  }
}
