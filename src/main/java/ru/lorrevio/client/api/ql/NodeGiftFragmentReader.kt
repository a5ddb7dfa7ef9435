/*
 * Exposes GiftFragment.invoke as a singleton function object that maps a FieldReader to a parsed
 * gift fragment.
 */
package ru.lorrevio.client.api.ql

import ru.lorrevio.client.api.ql.fragment.GiftFragment
import unnamed.FieldReader

/**
 * Reads the [GiftFragment] of a node.
 */
internal object NodeGiftFragmentReader : (FieldReader) -> GiftFragment {
    override fun invoke(reader: FieldReader): GiftFragment {
        return GiftFragment.invoke(reader)
    }
}
