/*
 * Shows one selectable setting through the activity's view model. onViewCreated looks up four
 * views and passes the arguments and a context to extractParams. It then observes title,
 * description, values, isEnabled and viewState. showValues rebuilds the radio buttons for every
 * new list. Its change listener either stores the picked value or, for a VIP-only value without
 * VIP, redraws the list and opens VIP. showState toggles the progress and the error, and finishes
 * the activity on STATE_FINISH.
 */
package ru.lorrevio.client.v3.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.utils.AppExecutors
import ru.lorrevio.client.v2.data.gateway.AccountGateway
import ru.lorrevio.client.v3.mvp.settings.model.ISelectableSettingViewModel
import ru.lorrevio.client.v3.mvp.settings.model.SelectableSettingViewModel
import ru.lorrevio.client.v3.mvp.settings.model.SelectableSettingViewModel.SelectableSettingState
import ru.lorrevio.client.v3.mvp.settings.presenter.ISelectableSettingViewPresenter
import ru.lorrevio.client.v3.mvp.settings.view.ISelectableSettingView
import ru.lorrevio.client.v3.support.ui.MvpSupportV2Fragment
import ru.lorrevio.client.v3.ui.settings.adapter.SettingSelectableValue

/**
 * The values of one selectable setting as a radio list under its description. Picking a value
 * stores it through the activity's [SelectableSettingViewModel]; a value that only VIP may choose
 * opens the VIP showcase instead while the account has no VIP.
 */
class SelectableSettingFragment : MvpSupportV2Fragment<ISelectableSettingViewPresenter>(), ISelectableSettingView {

    /**
     * These lateinit fields must be set before use. accountGateway is read on every check change,
     * and reading it unset throws UninitializedPropertyAccessException.
     */
    lateinit var appExecutors: AppExecutors
    lateinit var accountGateway: AccountGateway

    override val viewModel: ISelectableSettingViewModel by lazy {
        // requireActivity() as owner yields the instance SelectableSettingActivity holds, so both
        // act on one state.
        ViewModelProvider(requireActivity(), viewModelFactory)[SelectableSettingViewModel::class.java]
    }

    private var descriptionView: TextView? = null
    private var valuesGroup: RadioGroup? = null
    private var progressView: ProgressBar? = null
    private var errorView: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_selectable_setting, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        descriptionView = view.findViewById(R.id.selectable_setting_description)
        valuesGroup = view.findViewById(R.id.selectable_setting_values)
        progressView = view.findViewById(R.id.selectable_setting_progress)
        errorView = view.findViewById(R.id.selectable_setting_error)

        // Runs on every onViewCreated, so a recreated view extracts the parameters again.
        viewModel.extractParams(arguments, requireContext())

        // The title goes to the activity, not to a view in this layout.
        viewModel.title.observe(viewLifecycleOwner) { requireActivity().title = it }
        viewModel.description.observe(viewLifecycleOwner) { descriptionView?.text = it }
        viewModel.values.observe(viewLifecycleOwner) { showValues(it) }
        viewModel.isEnabled.observe(viewLifecycleOwner) { enabled ->
            valuesGroup?.let { group ->
                group.isEnabled = enabled
                // Each button is toggled too, because disabling a RadioGroup does not disable its
                // children.
                for (i in 0 until group.childCount) group.getChildAt(i).isEnabled = enabled
            }
        }
        viewModel.viewState.observe(viewLifecycleOwner) { showState(it) }
    }

    /**
     * The view references are dropped, so the observers' ?. calls do nothing once the view is
     * gone.
     */
    override fun onDestroyView() {
        descriptionView = null
        valuesGroup = null
        progressView = null
        errorView = null
        super.onDestroyView()
    }

    private fun showValues(values: List<SettingSelectableValue>) {
        val group = valuesGroup ?: return
        // The listener is removed before the rebuild. Adding an already checked RadioButton makes
        // the group record it as checked, and that would otherwise call setValue.
        group.setOnCheckedChangeListener(null)
        group.removeAllViews()
        values.forEachIndexed { index, item ->
            group.addView(RadioButton(requireContext()).apply {
                // RadioGroup tracks the checked button by id, so each new button needs a fresh
                // one.
                id = View.generateViewId()
                text = item.name
                // Each item whose enabled is true starts checked. If two are, RadioGroup unchecks
                // the earlier one as the later is added, so the last one wins.
                isChecked = item.enabled
                // New buttons copy the group's enabled state, so a rebuild while disabled stays
                // disabled.
                isEnabled = group.isEnabled
                // The list index is stored as the tag so the listener can map a button back to its
                // item.
                tag = index
            })
        }
        // The listener captures this exact values list, and the tags index into it.
        group.setOnCheckedChangeListener { radioGroup, checkedId ->
            val index = radioGroup.findViewById<View>(checkedId)?.tag as? Int ?: return@setOnCheckedChangeListener
            val item = values[index]
            // Example: tapping a VIP-only item without VIP rebuilds from the same values. This
            // checks the previously enabled item again, then opens VIP; nothing is stored.
            if (item.controlByVip && !accountGateway.hasVip()) {
                showValues(values)
                presenter.openVip()
            } else {
                // item.value is stored, not the index or the displayed name.
                viewModel.setValue(item.value)
            }
        }
    }

    private fun showState(state: SelectableSettingState) {
        // The progress and the error each show only for their own state. Any other state hides
        // both.
        progressView?.visibility = if (state == SelectableSettingState.STATE_LOADING) View.VISIBLE else View.GONE
        errorView?.visibility = if (state == SelectableSettingState.STATE_ERROR) View.VISIBLE else View.GONE
        // STATE_FINISH closes the whole activity, not just this fragment.
        if (state == SelectableSettingState.STATE_FINISH) {
            activity?.finish()
        }
    }

    companion object {
        /**
         * arguments may be null when the intent had no extras.
         */
        fun newInstance(arguments: Bundle?): SelectableSettingFragment =
            SelectableSettingFragment().apply { this.arguments = arguments }
    }
}
