/*
 * Shows a list of action items in a dialog placed beside a target view, and reports the tapped
 * item through the fragment result API under REQUEST_KEY. Options travel in the arguments bundle,
 * are loaded into the view model in onViewCreated and feed the list adapter. showWithTarget
 * records the target rectangles before the dialog is shown, so positionDialog can place the window
 * once the view exists. Choosing an item sets the result and then dismisses, and each dismissal
 * dispatches the view model's onDismiss.
 */
package ru.lorrevio.client.v3.ui.widget.bottomsheet

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.setFragmentResult
import kotlin.math.max
import kotlin.math.min
import ru.mail.love.R
import ru.lorrevio.client.databinding.FragmentSelectActionBinding
import ru.lorrevio.client.v2.view.getLocationRect
import ru.lorrevio.client.v3.mvp.common.model.dialog.action.ActionDialogItem
import ru.lorrevio.client.v3.mvp.common.model.dialog.action.ActionDialogOptions
import ru.lorrevio.client.v3.mvp.common.model.dialog.action.ActionDialogViewModel
import ru.lorrevio.client.v3.ui.common.MvpFragment
import unnamed.BundleValueDelegate
import unnamed.FragmentNavigator

class SelectActionFragment : MvpFragment() {

    companion object {

        const val TAG = "SelectActionFragment"

        const val REQUEST_KEY = "SelectActionFragmentREQUEST_KEY"

        /**
         * Create dialog instance
         *
         * @param options A list of options
         */
        fun createWithOptions(options: ActionDialogOptions) = SelectActionFragment().apply {
            // Options are written into the arguments bundle, which onViewCreated later hands to
            // the view model.
            arguments = Bundle().apply {
                ActionDialogViewModel.saveParams(this, options)
            }
        }

        @JvmStatic
        fun newInstance(options: ActionDialogOptions) = createWithOptions(options)

    }

    object SelectActionResult {
        /**
         * This extension is reachable only inside the SelectActionResult scope, as
         * onElementSelected shows with with(SelectActionResult).
         */
        var Bundle.resultData: ActionDialogItem? by BundleValueDelegate(null, null)
    }

    /**
     * Built on first access, which happens in onViewCreated or in onDismiss.
     */
    private val viewModel: ActionDialogViewModel by lazy {
        extractViewModel(ActionDialogViewModel::class.java, false)
    }

    private var binding: FragmentSelectActionBinding? = null

    /**
     * Both rectangles are set only by showWithTarget with a non-null view; while either is null,
     * positionDialog leaves the default placement.
     */
    private var targetViewLocation: Rect? = null
    private var targetArea: Rect? = null

    private fun onElementSelected(actionItem: ActionDialogItem) {
        setFragmentResult(REQUEST_KEY, Bundle().apply {
            with(SelectActionResult) {
                this@apply.resultData = actionItem
            }
        })
        // The result is stored before dismissing, so the item is recorded before onDismiss
        // dispatches.
        dialog?.dismiss()
    }

    private fun positionDialog(contentView: View){
        val targetViewLocation = this.targetViewLocation ?: return
        val targetArea = this.targetArea ?: return
        // This padding in pixels is both the left offset and the margin kept from the target
        // area's top and bottom.
        val contentRect = requireContext().resources
            .getDimensionPixelSize(R.dimen.select_action_fragment_padding)
        dialog?.window?.let { window ->
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

            // Half the height difference centres the content on the target: content 300, target
            // 100 and target top 500 give a desired y of 400.
            val targetHeightDiff = (contentView.measuredHeight - targetViewLocation.height())/2
            // Clamps y between area.top + padding and area.bottom - padding - height. With area
            // 0..1000, padding 16 and height 300, y may range from 16 to 684. If the area is too
            // short, the outer min lets the bottom bound win.
            val offsetY = min(
                targetArea.bottom - contentRect - contentView.measuredHeight,
                max(
                    targetViewLocation.top - targetHeightDiff,
                    targetArea.top + contentRect
                )
            )
            // Top-left gravity makes x and y absolute offsets rather than offsets from the centre.
            window.setGravity(Gravity.TOP or Gravity.LEFT)
            window.attributes = window.attributes.apply {
                x = contentRect
                y = offsetY
            }
        }
    }

    private fun setUpList() {
        // Without options the list gets no adapter and stays empty.
        val options = viewModel.options ?: return
        binding?.actionsList?.apply {
            adapter = SelectActionDialogAdapter(
                requireContext(),
                options.items,
                object : SelectActionDialogAdapter.ActionClickListener {
                    override fun onActionClick(actionItem: ActionDialogItem) {
                        onElementSelected(actionItem)
                    }
                }
            )
        }
    }

    // region ============= Lifecycle =============
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // requestFeature has to run before any content is set on the window, so it runs here,
        // before the view is returned.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setDimAmount(0.3f)
        dialog?.window?.setWindowAnimations(R.style.SelectActionDialogAnimation)
        FragmentSelectActionBinding.inflate(inflater, container, false).apply {
            binding = this
            // Clips children to the root's outline, so they follow the background's shape.
            root.clipToOutline = true
        }.let { binding ->
            return binding.root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        this.viewModel.onDismiss.dispatch()
    }

    /**
     * No presenter is bound, so both lifecycle hooks are left empty.
     */
    override fun bindPresenterWithLifecycle() {
    }

    override fun unbindPresenterFromLifecycle() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setParams(arguments)
        setUpList()
        // Runs after setUpList, so the measured height includes the attached list.
        positionDialog(view)
    }

    fun showWithTarget(
        navigator: FragmentNavigator,
        targetView: View?,
        targetArea: Rect?
    ) {
        if (targetView != null) {
            this.targetViewLocation = targetView.getLocationRect()
            this.targetArea = targetArea
        }
        navigator.showDialog(TAG, this@SelectActionFragment)
    }
    // endregion ------------ Lifecycle ------------
}
