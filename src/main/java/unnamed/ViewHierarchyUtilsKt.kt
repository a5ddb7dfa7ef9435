package unnamed

import android.view.View
import android.view.ViewParent
import androidx.core.view.ViewCompat

/**
 * Находит самое верхнее вью, которое не раскладывалось.
 * (если таковых нет, возвращает null)
 */
fun View.findTopmostUnlaidOutView(): View? = findTopmostNotLaidOut()

/**
 * Поднимается по родителям и запоминает последнее вью, которое не разложено или ждёт раскладки
 */
private fun View.findTopmostNotLaidOut(): View? {
    // Walks up to the root, so the last match kept is the highest. A view counts when it has zero
    // size or a pending layout request.
    var thisView: View? = this
    var failedView: View? = null

    while (thisView != null) {

        if (!thisView.isActuallyLaidOut || thisView.isLayoutRequested) {
            failedView = thisView
        }

        val parent: ViewParent? = thisView.parent

        thisView = if (parent is View) parent else null
    }

    return failedView
}

/**
 * Either dimension above zero counts, so a 0×100 view is treated as laid out.
 */
val View.isActuallyLaidOut: Boolean
    get() = width > 0 || height > 0

val View.isHierarchyLaidOut: Boolean
    get() = findTopmostNotLaidOut() == null

val View.isRtl: Boolean
    get() = ViewCompat.getLayoutDirection(this) == View.LAYOUT_DIRECTION_RTL

fun View.getLaidOutIndices(start: Int, count: Int): IntProgression {
    // For start 2 and count 3, RTL gives 4, 3, 2 and LTR gives 2, 3, 4.
    return if (isRtl) start + count - 1 downTo start else start until start + count
}

/**
 * Делает вью фокусируемым, отключая подсветку фокуса по умолчанию.
 */
fun View.enableFocusNoHighlight() {
    isFocusable = true
    isFocusableInTouchMode = true
    defaultFocusHighlightEnabled = false
}
