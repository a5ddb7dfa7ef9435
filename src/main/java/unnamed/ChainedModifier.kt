/*
 * Combines two DrawCallbacks into one that runs first's pre-draw and draw steps before second's
 * and merges their text styles; equality and hashing cover both parts and the merged style.
 */
package unnamed

internal class ChainedModifier(val first: DrawCallbacks, val second: DrawCallbacks) :
    DrawCallbacks {

    override fun SemanticsPropertyReceiver.onPreDraw() {
        with(first) { onPreDraw() }
        with(second) { onPreDraw() }
    }

    override fun TextChangeSet.onDraw() {
        with(first) { onDraw() }
        with(second) { onDraw() }
    }

    override fun getTextStyle(): androidx.compose.foundation.text.g? {
        // Returns second's style passed to b with first's style, or first's style alone when
        // second has none or b returns null.
        return second.getTextStyle()?.b(first.getTextStyle()) ?: first.getTextStyle()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChainedModifier) return false

        if (first != other.first) return false
        if (second != other.second) return false
        if (getTextStyle() != other.getTextStyle()) return false

        return true
    }

    override fun hashCode(): Int {
        var result = first.hashCode()
        result = 31 * result + second.hashCode()
        result = 32 * result + (getTextStyle()?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Renders as, for example, "A.then(B)".
        return "$first.then($second)"
    }
}
