package unnamed

import androidx.viewpager.widget.ViewPager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Advances a ViewPager on a timer of the app's scope, wrapping from the last page to the first (or
 * the first to the last). The first step waits [interval] ms, every later one [DEFAULT_INTERVAL].
 * Dragging the pager starts the wait again once it settles.
 */
class AutoScroller @JvmOverloads constructor(
    private val viewPager: ViewPager,
    private val scopes: AppScopes,
    private val direction: Int = DIRECTION_RIGHT,
    private var interval: Int = DEFAULT_INTERVAL
) {
    private var job: Job? = null
    private var enabled = true

    init {
        // A zero or negative interval falls back to the default.
        if (interval <= 0) interval = DEFAULT_INTERVAL
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrollStateChanged(state: Int) {
                // Only a running scroller restarts its wait after the user's drag.
                if (state == ViewPager.SCROLL_STATE_DRAGGING && job?.isActive == true) resume()
            }
        })
    }

    /**
     * A disabled scroller stops, and resume does nothing until it is enabled again.
     */
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        if (!enabled) pause()
    }

    fun pause() {
        job?.cancel()
        job = null
    }

    /**
     * Starts the timer again from a full wait.
     */
    fun resume() {
        pause()
        if (!enabled) return
        job = scopes.scope.launch(Dispatchers.Main) {
            while (isActive) {
                delay(interval.toLong())
                interval = DEFAULT_INTERVAL
                step()
            }
        }
    }

    private fun step() {
        val last = (viewPager.adapter?.count ?: return) - 1
        if (last < 0) return
        val current = viewPager.currentItem
        // Wrapping jumps without animation; neighbouring steps are smooth-scrolled.
        if (direction == DIRECTION_RIGHT) {
            if (current >= last) viewPager.setCurrentItem(0, false) else viewPager.setCurrentItem(current + 1, true)
        } else {
            if (current <= 0) viewPager.setCurrentItem(last, false) else viewPager.setCurrentItem(current - 1, true)
        }
    }

    companion object {
        const val DIRECTION_LEFT = 0
        const val DIRECTION_RIGHT = 1
        const val DEFAULT_INTERVAL = 5000
    }
}
