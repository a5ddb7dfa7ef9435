/*
 * Exposes GiftFormatsFragment.invoke as a reusable singleton function object, so code expecting a
 * FieldReader-to-fragment function can pass it directly.
 */
package ru.lorrevio.client.api.ql

import ru.lorrevio.client.api.ql.fragment.GiftFormatsFragment
import unnamed.FieldReader

/**
 * Reads the [GiftFormatsFragment] of the UI object.
 */
internal object GiftFormatsFragmentReader : (FieldReader) -> GiftFormatsFragment {
    override fun invoke(reader: FieldReader): GiftFormatsFragment {
        return GiftFormatsFragment.invoke(reader)
    }
}
