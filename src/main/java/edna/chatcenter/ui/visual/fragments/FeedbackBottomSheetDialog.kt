/*
 * Shows a feedback form in a bottom sheet: a list of rating items, an optional comment field, a
 * send button and a close link. The static show() puts the args, submitter and result callback
 * into plain fields before showing the dialog. On each start, onStart sets up the list and click
 * handlers, builds a FeedbackController from those fields and calls init, or dismisses if a field
 * is missing. The controller drives the view through the FeedbackView overrides, while item
 * changes and send clicks go back to the controller. The fields are not saved in a Bundle, so a
 * recreated fragment finds them null and dismisses itself.
 */
package edna.chatcenter.ui.visual.fragments

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.animation.doOnEnd
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.FragmentManager
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import edna.chatcenter.core.models.ChatItem
import edna.chatcenter.ui.R
import edna.chatcenter.ui.databinding.EccRatingPopupBinding
import edna.chatcenter.ui.visual.adapters.FeedbackItemsAdapter
import edna.chatcenter.ui.visual.controllers.feedback.FeedbackArgs
import edna.chatcenter.ui.visual.controllers.feedback.FeedbackController
import edna.chatcenter.ui.visual.controllers.feedback.FeedbackResult
import edna.chatcenter.ui.visual.controllers.feedback.FeedbackSubmitter
import edna.chatcenter.ui.visual.controllers.feedback.FeedbackView
import edna.chatcenter.ui.visual.core.ChatCenterUI
import unnamed.ErrorReporter
import androidx.core.view.WindowCompat

internal class FeedbackBottomSheetDialog : BottomSheetDialogFragment(), FeedbackView {

    private var _binding: EccRatingPopupBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so view-touching overrides must
     * only run while the view exists.
     */
    private val binding get() = _binding!!

    private lateinit var controller: FeedbackController
    private lateinit var adapter: FeedbackItemsAdapter

    private var behavior: BottomSheetBehavior<FrameLayout>? = null
    private var bottomSheetView: FrameLayout? = null
    /**
     * The layout's own bottom padding, captured once so the inset listener adds insets on top of
     * it instead of stacking them on every inset pass.
     */
    private var baseBottomPadding = 0

    private var argsForController: FeedbackArgs? = null
    private var submitter: FeedbackSubmitter? = null
    private var resultListener: ((FeedbackResult) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onCreate still finishes after this call; dismissing here only schedules the removal.
        if (!ChatCenterUI.isSdkInitialized) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)

        // Runs once the dialog is on screen, when the sheet container and the inflated content can
        // be found by id.
        dialog.setOnShowListener { dialogInterface ->
            val window = (dialogInterface as BottomSheetDialog).window ?: return@setOnShowListener
            window.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setDimAmount(0.35f)
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                // With edge-to-edge drawing and ADJUST_NOTHING, the window neither fits system
                // bars nor resizes for the keyboard, so the insets listener below does both jobs.
                WindowCompat.setDecorFitsSystemWindows(this, false)
            }

            val bottomSheet =
                dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            val scrollRoot = dialog.findViewById<View>(R.id.scrollRoot)

            bottomSheet?.let { sheet ->
                bottomSheetView = sheet
                behavior = BottomSheetBehavior.from(sheet).apply {
                    skipCollapsed = true
                    state = BottomSheetBehavior.STATE_EXPANDED
                }

                // Ninety percent of the screen height, e.g. a 2000 px display gives a peek of 1800
                // px; with skipCollapsed the sheet opens expanded anyway.
                val peek = (dialog.context.resources.displayMetrics.heightPixels * 0.9).toInt()
                sheet.layoutParams = sheet.layoutParams.apply {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                behavior?.peekHeight = peek
            }

            scrollRoot?.let { root ->
                baseBottomPadding = root.paddingBottom

                // Keep the content above the system bars and the keyboard.
                ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
                    val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
                    // Bar and keyboard insets both start at the screen bottom and overlap, so the
                    // larger is used instead of the sum, e.g. bars 48 and keyboard 800 give 800,
                    // or 48 when the keyboard is hidden.
                    val bottom = maxOf(bars.bottom, ime.bottom)

                    v.updatePadding(bottom = baseBottomPadding + bottom)
                    // Insets are returned unconsumed, so child views still receive them.
                    insets
                }
            }
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = EccRatingPopupBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // This must run before the controller exists, because the adapter's callback reads
        // controller lazily, only when an item changes. Each start creates a new adapter and
        // controller.
        setupRecycler()
        setupContent()

        val submitterValues = submitter ?: run {
            ErrorReporter.report("FeedbackBottomSheetDialog: submitter is null")
            dismissAllowingStateLoss()
            return
        }

        val args = argsForController ?: run {
            ErrorReporter.report("FeedbackBottomSheetDialog: args is null")
            dismissAllowingStateLoss()
            return
        }

        // A missing listener becomes a no-op, so unlike args and submitter it does not dismiss the
        // dialog.
        val listener = resultListener ?: {}

        controller = FeedbackController(
            this,
            submitterValues,
            { result -> listener(result) }
        )

        controller.init(args)
    }

    override fun onDestroyView() {
        _binding = null
        bottomSheetView = null
        behavior = null

        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Reports a user dismissal only when a controller was built and has not yet submitted, so
        // closing after a send is not reported as a cancel.
        if (::controller.isInitialized && !controller.submitted) {
            controller.onDismissedByUser()
        }

        super.onDismiss(dialog)
    }

    override fun renderItems(items: List<ChatItem>) {
        adapter.submit(items)
    }

    override fun setCommentText(text: String) {
        // Skipping equal text keeps the user's cursor where it is; when the text does change, the
        // cursor moves to the end.
        if (binding.etComment.text?.toString() != text) {
            binding.etComment.setText(text)
            binding.etComment.setSelection(text.length)
        }
    }

    override val items: List<ChatItem>
        get() = adapter.getItems()

    override fun setSendEnabled(enabled: Boolean) {
        binding.btnSend.isEnabled = enabled
    }

    override fun setCommentVisible(visible: Boolean, animate: Boolean) {
        val tilComment = binding.tilComment

        // These early returns make repeated calls with the same state do nothing, so an animation
        // is not restarted.
        if (visible && tilComment.visibility == View.VISIBLE) return
        if (!visible && tilComment.visibility == View.GONE) return

        if (!animate) {
            tilComment.visibility = if (visible) View.VISIBLE else View.GONE
            return
        }

        if (visible) expand(tilComment) else collapse(tilComment)
    }

    override fun close() {
        dismissAllowingStateLoss()
    }

    private fun setupRecycler() {
        adapter = FeedbackItemsAdapter { item, value, checked ->
            controller.onItemValueChanged(item, value, checked)
        }

        binding.rvItems.adapter = adapter
        binding.rvItems.itemAnimator = null
    }

    private fun setupContent() {
        binding.tvClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.btnSend.setOnClickListener {
            if (::controller.isInitialized) {
                controller.onSendClicked(binding.etComment.text.toString())
            }
        }
    }

    private fun expand(view: View) {
        view.visibility = View.VISIBLE
        view.alpha = 0f

        // Measures at the parent's exact width with unbounded height, which gives the height the
        // view would wrap to, used as the animation target.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(
                (view.parent as View).width,
                View.MeasureSpec.EXACTLY
            ),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val targetHeight = view.measuredHeight

        // Collapses to zero first so the animator grows the view from nothing while the alpha
        // fades in.
        view.updateLayoutParams { height = 0 }

        ValueAnimator.ofInt(0, targetHeight).apply {
            duration = 220L
            interpolator = FastOutSlowInInterpolator()
            addUpdateListener { animation ->
                view.updateLayoutParams { height = animation.animatedValue as Int }
            }
            // Going back to WRAP_CONTENT lets the field resize later, e.g. for multi-line input,
            // instead of staying at the measured pixel height.
            doOnEnd {
                view.updateLayoutParams { height = ViewGroup.LayoutParams.WRAP_CONTENT }
                view.alpha = 1f
            }
        }.also {
            view.animate().alpha(1f).setDuration(220L)
                .setInterpolator(FastOutSlowInInterpolator())
            it.start()
        }
    }

    private fun collapse(view: View) {
        // Starts from the current laid-out height, so a view that is VISIBLE but not yet laid out
        // has height 0 and the animation only hides it at the end.
        val startHeight = view.height

        val animator = ValueAnimator.ofInt(startHeight, 0).apply {
            duration = 200L
            interpolator = FastOutSlowInInterpolator()
            addUpdateListener { animation ->
                view.updateLayoutParams { height = animation.animatedValue as Int }
            }
            // Resets alpha and height so a later expand, or a non-animated show, starts from
            // normal values.
            doOnEnd {
                view.visibility = View.GONE
                view.alpha = 1f
                view.updateLayoutParams { height = ViewGroup.LayoutParams.WRAP_CONTENT }
            }
        }

        // The 160 ms fade ends before the 200 ms height animation, so the content is gone before
        // the space finishes closing.
        view.animate().alpha(0f).setDuration(160L)
            .setInterpolator(FastOutSlowInInterpolator())
            .start()

        animator.start()
    }

    companion object {

        internal fun show(
            fm: FragmentManager,
            args: FeedbackArgs,
            submitter: FeedbackSubmitter,
            onResult: (FeedbackResult) -> Unit
        ): FeedbackBottomSheetDialog {
            val dialog = FeedbackBottomSheetDialog()

            // These fields must be set before show(), because onStart reads them and dismisses if
            // they are null.
            dialog.argsForController = args
            dialog.submitter = submitter
            dialog.resultListener = onResult

            // The dialog is added under this fixed tag; nothing here checks whether one is already
            // showing.
            dialog.show(fm, "FeedbackBottomSheetDialog")

            return dialog
        }
    }
}
