/*
 * Shows a list of choices in a bottom sheet and reports the pick to other fragments through
 * fragment results. newInstance writes the BottomSheetList into the arguments; onViewCreated
 * passes them to the view model and then setupList builds the rows and an adapter whose clicks go
 * to publishResult. publishResult sends the chosen item under the item-selected key, and onDismiss
 * sends an empty bundle under the dismiss key whenever the dialog closes.
 * setReplaceViewIdInteractor has to be called before onViewCreated, because setupList hands the
 * adapter whatever value the field holds at that moment. A one-shot layout listener expands the
 * sheet after its first layout.
 */
package ru.lorrevio.client.v3.ui.widget.bottomsheet

import unnamed.ReplaceViewIdInteractor
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import ru.lorrevio.client.v3.mvp.common.model.bottomsheet.BottomSheetList
import ru.lorrevio.client.v3.mvp.common.model.bottomsheet.BottomSheetListElement
import dagger.android.HasAndroidInjector
import ru.lorrevio.client.v3.extension.delegate.bundle.BundleExtra
import ru.lorrevio.client.v3.extension.delegate.bundle.base.Parcelable
import ru.lorrevio.client.v3.mvp.common.model.bottomsheet.BottomSheetViewModel
import unnamed.FragmentBottomSheetBinding
import dagger.android.support.AndroidSupportInjection as FragmentInjection
import unnamed.FragmentResults
import unnamed.ResultRequestKeys

class BottomSheetFragment : BottomSheetDialogFragment(), HasAndroidInjector {

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the factory injected in onAttach is already set when onViewCreated first reads the
     * view model.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(BottomSheetViewModel::class.java)
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; setupList uses a null-safe apply, so it
     * does nothing when no view exists.
     */
    private var binding: FragmentBottomSheetBinding? = null

    /** Gives the list rows their view ids (set by the host before the sheet is shown). */
    private var replaceViewIdInteractor: ReplaceViewIdInteractor? = null

    fun setReplaceViewIdInteractor(interactor: ReplaceViewIdInteractor) {
        replaceViewIdInteractor = interactor
    }

    /**
     * The object holds the result of item [BottomSheetListElement] clicks.
     * Cancel and back items have special ids.
     */
    internal object ResultListItemHolder {

        /**
         * Senders and receivers both read and write the item through this extension, so the bundle
         * key stays the same on both sides.
         */
        var Bundle.resultListItem: BottomSheetListElement? by BundleExtra.Parcelable()
    }

    /**
     * The back row uses id -101 and the cancel row uses -100, so receivers can match these fixed
     * ids.
     */
    private fun createBackElement(): BottomSheetListElement {
        val label = resources.getString(2131886174) // R.string.action_back
        return BottomSheetListElement(-101, label)
    }

    private fun createCancelElement(): BottomSheetListElement {
        val label = resources.getString(ru.lorrevio.client.R.string.cancel)
        return BottomSheetListElement(-100, label)
    }

    /**
     * Publish the fragment result as the item was selected.
     */
    private fun publishResult(item: BottomSheetListElement) {
        FragmentResults.setResult(
            this,
            ResultRequestKeys.itemSelectedKey(),
            Bundle().also {
                with(ResultListItemHolder) { it.resultListItem = item }
            }
        )
        // The item result is published before dismissing, so receivers see it before the dismiss
        // result from onDismiss. An item made with autoClose false leaves the sheet open.
        if (item.autoClose) {
            dialog?.dismiss()
        }
    }

    /**
     * Create the list items and connect them to the required views
     */
    private fun setupList() {
        // Returns early when detached or when no list was set, which leaves the recycler view
        // without an adapter.
        val context = this.context ?: return
        val list = viewModel.itemsList ?: return
        // Rows are the elements, then cancel, then back. For example, with 3 elements and both
        // options set there are 5 rows, with cancel at index 3 and back at index 4.
        val listItems = mutableListOf<BottomSheetListElement>().also {
            it.addAll(list.elements)
            if (list.options.addCancelElement) it.add(createCancelElement())
            if (list.options.addBackElement) it.add(createBackElement())
        }
        binding?.apply {
            val layoutManager = LinearLayoutManager(context)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = BottomSheetAdapter(
                context,
                listItems,
                replaceViewIdInteractor,
                listener = object : BottomSheetAdapter.ItemClickListener {
                    override fun onItemClick(item: BottomSheetListElement) {
                        this@BottomSheetFragment.publishResult(item)
                    }
                }
            )
        }
    }

    override fun androidInjector(): AndroidInjector<Any> = fragmentInjector

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle step reads them.
        FragmentInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBottomSheetBinding.inflate(inflater, container, false)

        // The binding was assigned on the line above, so the !! cannot fail here.
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal, including the one publishResult triggers. A pick with autoClose
        // therefore sends two results: the item first, then the dismiss.
        super.onDismiss(dialog)
        // Notify listeners that the bottom sheet was dismissed
        FragmentResults.setResult(
            this,
            ResultRequestKeys.dismissKey(),
            Bundle()
        )
    }

    private class GlobalLayoutListener(
        private val view: View,
        private val fragment: BottomSheetFragment
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            // Removes itself first, so the sheet is expanded only after the first layout pass and
            // not on every later one.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)

            val d = fragment.dialog as BottomSheetDialog?
            val bottomSheet : FrameLayout? = d?.findViewById(R.id.design_bottom_sheet)
            // Stops when the dialog is gone or the Material sheet container cannot be found.
            bottomSheet ?: return

            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Opens the sheet fully instead of leaving it in the behavior's default state.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutListener(view, this))
        // Must come before setupList, which reads viewModel.itemsList that setParams fills from
        // the arguments.
        viewModel.setParams(arguments)
        setupList()
    }

    companion object {

        /**
         * Create a new instance of the [BottomSheetFragment] that
         * will prepare bottom sheet list with the [list]
         */
        fun newInstance(list: BottomSheetList): BottomSheetFragment {
            return BottomSheetFragment().apply {
                arguments = Bundle().also {
                    // Written into the arguments that setParams reads back in onViewCreated.
                    BottomSheetViewModel.saveParams(it, list)
                }
            }
        }
    }
}
