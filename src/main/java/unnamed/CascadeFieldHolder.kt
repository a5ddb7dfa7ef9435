/*
 * Holds one CascadeField for a one-time handoff: takeCascadeField returns the stored value and
 * clears it, so a second take without a new set returns null.
 */
package unnamed

import ru.lorrevio.client.v3.ui.cascade.CascadeField

class CascadeFieldHolder {
    private var cascadeField: CascadeField? = null

    fun takeCascadeField(): CascadeField? {
        val field = cascadeField
        cascadeField = null
        return field
    }

    fun setCascadeField(field: CascadeField?) {
        cascadeField = field
    }
}
