/*
 * These are extensions for walking the children of a ViewGroup. Index access, a child sequence and
 * a descendant sequence all build on childViewIterator, which reads getChildAt and childCount live
 * on each step.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun ViewGroup.getChildViewAt(index: Int): View? {
    val childAt = getChildAt(index)
    if (childAt != null) {
        return childAt
    }
    // This is reached only when getChildAt returned null for index.
    throwIndexOutOfBounds("Index: ", index, ", Size: ", childCount)
    return null
}

/**
 * Returns a sequence over [ViewGroup.getChildAt].
 */
val ViewGroup.children: Sequence<View>
    get() = object : Sequence<View> {
        override fun iterator(): Iterator<View> = this@children.childViewIterator()
    }

val ViewGroup.descendants: Sequence<View>
    get() = object : Sequence<View> {
        override fun iterator(): Iterator<View> {
            // TreeIterator expands each child through ChildViewMapper, so nested ViewGroups are
            // walked as well.
            return TreeIterator(this@descendants.children.iterator(), ChildViewMapper)
        }
    }

fun ViewGroup.childViewIterator(): Iterator<View> = object : MutableIterator<View> {
    var index: Int = 0

    override fun next(): View {
        val childAt = getChildAt(index++)
        if (childAt != null) {
            return childAt
        }
        throwNoSuchChild()
    }

    // childCount is read on every call, so removals are seen at once.
    override fun hasNext(): Boolean = index < this@childViewIterator.childCount
    override fun remove() {
        // Stepping index back makes the next call to next() return the view that shifted into the
        // removed slot. For example, after next() returned child 1, index is 2; remove deletes
        // child 1 and sets index to 1, so the former child 2 comes next.
        this@childViewIterator.removeViewAt(--index)
    }
}
