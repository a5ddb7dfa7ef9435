/*
 * Base fragment for editing one field value of type T, where subclasses supply the tag and the
 * initial and selected values. It tells its parent fragment, through fragment results, when
 * editing ended and whether confirm is enabled. It shares a view model scoped to the parent
 * fragment, and each openVipShowcase emission launches the sales screen with the emitted caller. A
 * true result from that screen calls onConfirmStateChanged.
 */
package ru.lorrevio.client.v3.ui.cascade.changefield

import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.mvp.cascade.model.FieldValueViewModel
import ru.lorrevio.client.v3.mvp.cascade.model.IFieldValueViewModel
import ru.lorrevio.client.v3.ui.common.MvpFragment
import ru.lorrevio.client.v3.ui.common.VMScope

import unnamed.FieldValue

abstract class FieldValueFragment<T : FieldValue> : MvpFragment() {

    companion object {
        private const val RESULT_REQUEST_CHANGE_ENDED = "RESULT_REQUEST_CHANGE_ENDED"
        private const val RESULT_REQUEST_CONFIRM_ENABLED = "RESULT_REQUEST_CONFIRM_ENABLED"
        private const val RESULT_ARG_CONFIRM_ENABLED = "RESULT_ARG_CONFIRM_ENABLED"
    }

    /**
     * Must be assigned before onCreate, which registers the sales launcher through it, or the
     * lateinit access throws.
     */
    lateinit var navigator: Navigator

    /**
     * Scoped to the parent fragment, so fragments under the same parent get the same instance.
     */
    val viewModel: IFieldValueViewModel by lazy {
        obtainViewModel(FieldValueViewModel::class.java, VMScope.PARENT_FRAGMENT)
    }

    abstract val fragmentTag: String

    /**
     * Null until onCreate, and any launch is skipped while it is null.
     */
    private var navigationResults: ActivityResultLauncher<Navigator.ScreenParams>? = null

    override val title: String get() = ""

    abstract fun createInitialValue(): T

    abstract fun getSelectedValue(): T

    override fun bindPresenterWithLifecycle() {
        // Nothing to do
    }

    override fun initToolbar(root: View) {
        super.initToolbar(root)

        // Override click listener
        toolbar?.setNavigationOnClickListener { notifyChangeEnded() }
    }

    override fun unbindPresenterFromLifecycle() {
        // Nothing to do
    }

    fun notifyChangeEnded() {
        // The bundle is empty because the request key alone is the signal.
        setFragmentResult(RESULT_REQUEST_CHANGE_ENDED, Bundle())
    }

    fun setConfirmEnabled(enabled: Boolean) {
        setFragmentResult(
            RESULT_REQUEST_CONFIRM_ENABLED,
            bundleOf(RESULT_ARG_CONFIRM_ENABLED to enabled)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Confirm starts enabled on every creation, including recreation.
        setConfirmEnabled(true)
        navigationResults =
            navigator.registerSalesResult(this) { result ->
                when (result) {
                    // Only a true result reaches the hook, and false or null is ignored.
                    true -> onConfirmStateChanged()
                    else -> {
                        //nothing to do
                    }
                }
            }
    }

    /**
     * Subclass hook, empty by default.
     */
    open fun onConfirmStateChanged() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle, so emissions stop reaching this observer once the view is
        // destroyed.
        viewModel.openVipShowcase.observe(viewLifecycleOwner) { caller: SalesCaller ->
            navigationResults?.launch(
                Navigator.ScreenParams(
                    4,
                    CoubstatFromEvent(CoubstatEventSource.SEARCH_FILTERS),
                    source = "Search_Settings",
                    sales = caller
                )
            )
        }
    }

}
