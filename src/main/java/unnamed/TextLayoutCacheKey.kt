/*
 * Wraps a layout input so it can serve as a hash key, comparing ten of its accessor values rather
 * than relying on the input's own equality.
 */
package unnamed

import androidx.compose.ui.text.u

class TextLayoutCacheKey(val layoutInput: u) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextLayoutCacheKey) return false

        val l1 = layoutInput
        val l2 = other.layoutInput

        if (l1.j() != l2.j()) return false
        // i is compared with G here and hashed with H below, so those two must stay consistent.
        if (!l1.i().G(l2.i())) return false
        if (l1.g() != l2.g()) return false
        if (l1.e() != l2.e()) return false
        if (l1.h() != l2.h()) return false
        if (!OverflowAccessors.isEqual(l1.f(), l2.f())) return false
        if (l1.b() != l2.b()) return false
        // d and c are compared by identity, so equal but distinct instances make two keys unequal.
        if (l1.d() !== l2.d()) return false
        if (l1.c() !== l2.c()) return false
        if (!ConstraintsAccessors.isEqual(l1.a(), l2.a())) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the same ten values using the 31 multiplier; e is an Int and is added directly.
        var result = layoutInput.j().hashCode()
        result = 31 * result + layoutInput.i().H()
        result = 31 * result + layoutInput.g().hashCode()
        result = 31 * result + layoutInput.e()
        result = 31 * result + layoutInput.h().hashCode()
        result = 31 * result + OverflowAccessors.hashCodeOf(layoutInput.f())
        result = 31 * result + layoutInput.b().hashCode()
        result = 31 * result + layoutInput.d().hashCode()
        result = 31 * result + layoutInput.c().hashCode()
        result = 31 * result + ConstraintsAccessors.hashCodeOf(layoutInput.a())
        return result
    }
}
