/*
 * One-shot layout listener: on the first layout where the list has a nonzero measured width, it
 * sets the fragment's current products adapter on the list.
 */
package ru.lorrevio.client.v3.ui.showcase

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView

class GlobalLayoutAttacher(
    private val recyclerView: RecyclerView,
    private val fragment: DiamondsShowcaseFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Wait until layout is available
        if (recyclerView.measuredWidth > 0) {
            // Removing itself first keeps later layouts from assigning the adapter again.
            recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)

            recyclerView.adapter = fragment.productsAdapter
        }
    }
}
