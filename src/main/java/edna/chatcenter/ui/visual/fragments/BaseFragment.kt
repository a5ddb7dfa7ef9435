/*
 * Detects the on-screen keyboard being shown or hidden by watching global layout passes of the
 * fragment's root view, and notifies subclasses through onScreenSizeChanged after a half-second
 * quiet period. onStart weakly captures the fragment view and attaches one layout listener, and
 * onStop removes it. Each layout pass compares the root height with the visible window frame,
 * updates the visibility flag and restarts a debounce job in the view lifecycle scope. Three
 * utility instances are resolved lazily from the service locator.
 */
package edna.chatcenter.ui.visual.fragments

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.utils.FileUtils
import edna.chatcenter.ui.visual.uiMode.UiModeProvider
import edna.chatcenter.ui.visual.utils.UiFileUtils
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

abstract class BaseFragment : Fragment() {
    /**
     * The view is captured in onStart, after the view exists.
     */
    private var currentView: WeakReference<View?> = WeakReference(null)

    internal val fileUtils: FileUtils by lazy {
        LocatorContext.locator.resolveInstance(FileUtils::class).instance as FileUtils
    }

    internal val uiFileUtils: UiFileUtils by lazy {
        LocatorContext.locator.resolveInstance(UiFileUtils::class).instance as UiFileUtils
    }

    internal val uiModeProvider: UiModeProvider by lazy {
        LocatorContext.locator.resolveInstance(UiModeProvider::class).instance as UiModeProvider
    }

    private var keyboardListenersAttached = false
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var isKeyboardVisible = false
    private var onScreenSizeChangedJob: Job? = null

    private fun attachKeyboardListeners() {
        // Keeps at most one listener registered while the fragment is started.
        if (keyboardListenersAttached) return

        initKeyboardListenerField(::onKeyboardChange)

        currentView.get()?.rootView?.viewTreeObserver?.addOnGlobalLayoutListener(
            keyboardLayoutListener
        )
        keyboardListenersAttached = true
    }

    private fun detachKeyboardListeners() {
        if (!keyboardListenersAttached) return
        currentView.get()?.rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(
            keyboardLayoutListener
        )
        keyboardLayoutListener = null
        keyboardListenersAttached = false
    }


    private fun initKeyboardListenerField(callback: () -> Unit) {
        keyboardLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            callback()
        }
    }


    private fun onKeyboardChange() {
        val r = Rect()
        currentView.get()?.rootView?.getWindowVisibleDisplayFrame(r)
        val height = currentView.get()?.rootView?.height ?: 0
        // Example: root height 2000 px and visible frame bottom 1200 give a difference of 800,
        // above the threshold of 300, so the keyboard counts as shown.
        val heightDiff = height - r.bottom

        // keyboard is considered shown when it covers more than 15% of the root view
        val threshold = height * 0.15

        when {
            (heightDiff > threshold) -> {
                isKeyboardVisible = true
                onScreenSizeChangedDebounced()
            }

            // The hide branch runs only after a shown state, so passes without a keyboard notify
            // nothing, while every pass with the keyboard shown restarts the debounce.
            isKeyboardVisible -> {
                isKeyboardVisible = false
                onScreenSizeChangedDebounced()
            }
        }
    }

    private fun onScreenSizeChangedDebounced() {
        // Cancelling the pending job means only the last change within 500 ms reaches
        // onScreenSizeChanged.
        onScreenSizeChangedJob?.cancel()
        onScreenSizeChangedJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
            delay(500)
            if (isActive) {
                onScreenSizeChanged()
            }
        }
    }

    /***
     * Called when device screen size is changed. e.g: keyboard is shown or hidden.
     */
    open fun onScreenSizeChanged() {}

    override fun onDestroyView() {
        super.onDestroyView()
        currentView.clear()
    }

    override fun onStart() {
        super.onStart()
        currentView = WeakReference(view)
        attachKeyboardListeners()
    }

    override fun onStop() {
        super.onStop()
        detachKeyboardListeners()
    }
}
