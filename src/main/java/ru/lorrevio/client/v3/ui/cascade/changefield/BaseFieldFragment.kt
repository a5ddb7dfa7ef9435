/*
 * Base class for cascade field screens: when created it posts an enabled result under the enabled
 * request key, and postDismissResult posts an empty bundle under the dismiss request key.
 * Subclasses supply both the starting value and the value built from the current selection.
 */
package ru.lorrevio.client.v3.ui.cascade.changefield

import android.os.Bundle
import unnamed.BaseNavigationFragment
import unnamed.BundleArgs
import unnamed.FieldValue2
import unnamed.RequestKeys
import unnamed.ScreenStore
import unnamed.Scopes
import unnamed.sendFragmentResult as setFragmentResult

/**
 * Base fragment for cascade field screens. Exposes the initial and selected
 * field state and posts navigation enabled and dismissal results to the
 * parent Cascade flow.
 */
abstract class BaseFieldFragment<T : FieldValue2> : BaseNavigationFragment() {

    /**
     * Created once per fragment instance, and insetsHandler returns this same store rather than a
     * new one on each access.
     */
    val lifecycleOwner: ScreenStore = Scopes.create()

    override fun getScreenTitle() = ""

    override val insetsHandler: ScreenStore get() {
        return lifecycleOwner
    }

    override fun initialize() {
    }

    fun postDismissResult() {
        setFragmentResult(this, RequestKeys.dismissRequestKey(), Bundle.EMPTY)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, restores included, so the parent flow sees the field as enabled
        // before any selection is made.
        postEnabledResult(true)
    }

    fun postEnabledResult(enabled: Boolean) {
        val bundle = Bundle().apply {
            // The flag is written into the bundle through the BundleArgs property extension.
            with(BundleArgs) { bndlEnabled = enabled }
        }
        setFragmentResult(this, RequestKeys.enabledRequestKey(), bundle)
    }

    abstract fun createInitialState(): T
    abstract fun buildStateFromSelection(): T

    override fun releaseResources() {
    }

}
