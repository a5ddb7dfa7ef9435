/*
 * A descriptor whose isInline is always true, built with a fixed 1 passed to bzc; equality needs
 * the other to be an InlineSerialDescriptor with equal h(), equal r() contents, equal e() and, for
 * every index below e(), equal h() and kind from d().
 */
package unnamed

internal class InlineSerialDescriptor(name: String, generatedSerializer: zk7<*>) :
    bzc(name, generatedSerializer, 1) {
    override val isInline: Boolean = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is InlineSerialDescriptor &&
                h() == other.h() &&
                other.isInline &&
                r().contentEquals(other.r()) &&
                e() == other.e() &&
                (0 until e())
                    .all { d(it).h() == other.d(it).h() && d(it).kind == other.d(it).kind }
    }

    override fun hashCode(): Int = 31 * super.hashCode()
}
