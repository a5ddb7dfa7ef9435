/*
 * The fragment keeps no screen state of its own: all three view models come from the host activity
 * through IEncountersSettingsScreen. showPreferences redraws every widget on each preferences
 * emission, and null means the preferences are still loading. Picker choices come back as fragment
 * results on parentFragmentManager and are applied through changeAges and changeGender. saveResult
 * hides the button's progress, and the page closes only when that result is true.
 */
package ru.lorrevio.client.v3.ui.encounters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.lorrevio.client.R
import ru.lorrevio.client.databinding.FragmentV3EncountersSettingsBinding
import ru.lorrevio.client.model.api.ISettingsVariant
import ru.lorrevio.client.navigation.FragmentNavigator
import ru.lorrevio.client.v2.formbuilder.model.v6.FieldVariant
import ru.lorrevio.client.v2.formbuilder.model.v6.SettingsField
import ru.lorrevio.client.v2.network.api.data.IEncountersPrefs
import ru.lorrevio.client.v2.view.component.GenderSelectWidget
import ru.lorrevio.client.v3.mvp.common.model.IVariantRangeViewModel
import ru.lorrevio.client.v3.mvp.common.model.IVariantViewModel
import ru.lorrevio.client.v3.mvp.common.model.VariantRange
import ru.lorrevio.client.v3.mvp.encounters.model.IEncountersSettingsViewModel
import ru.lorrevio.client.v3.mvp.encounters.presenter.IEncountersSettingsViewPresenter
import ru.lorrevio.client.v3.mvp.encounters.view.IEncountersSettingsScreen
import ru.lorrevio.client.v3.mvp.encounters.view.IEncountersSettingsView
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment
import ru.lorrevio.client.v3.ui.common.VariantFragment
import ru.lorrevio.client.v3.ui.common.VariantRangeFragment
import ru.lorrevio.client.v3.ui.widgets.numbervalue.NumberUnit

/**
 * Main page of the encounters settings, added by EncountersSettingsActivity into its container.
 * Its view models are the activity's, so pickers pushed over it share the same state.
 * It shows the account's encounters preferences; the age and gender widgets push their pickers
 * (VariantRangeFragment, VariantFragment), whose results change the preferences, and the save
 * button keeps them on the server, then closes the screen.
 */
class EncountersSettingsFragment : MvpSimpleFragment<IEncountersSettingsViewPresenter>(), IEncountersSettingsView {

    companion object {

        val TAG: String = EncountersSettingsFragment::class.java.simpleName

        fun newInstance(): EncountersSettingsFragment {
            return EncountersSettingsFragment()
        }

        /** The result that VariantRangeFragment sets on each change of its range. */
        private const val RESULT_REQUEST_RANGE = "RESULT_REQUEST_RANGE"
        /**
         * Key of the VariantRange parcelable inside that result's bundle; the listener ignores a
         * bundle without it.
         */
        private const val RESULT_ARG_VARIANT_RANGE = "RESULT_ARG_VARIANT_RANGE"
    }

    /**
     * The cast runs on every read, so the fragment must be attached to an activity that implements
     * IEncountersSettingsScreen, or requireActivity or the cast throws.
     */
    private val settingsScreen: IEncountersSettingsScreen
        get() = requireActivity() as IEncountersSettingsScreen

    /**
     * Set in onCreateView and cleared in onDestroyView, so every callback that may run outside
     * that span reads it through a null check.
     */
    private var binding: FragmentV3EncountersSettingsBinding? = null

    override fun getViewModel(): IEncountersSettingsViewModel = settingsScreen.getViewModel()

    override fun getVariantViewModel(): IVariantViewModel = settingsScreen.getVariantViewModel()

    override fun getVariantRangeViewModel(): IVariantRangeViewModel = settingsScreen.getVariantRangeViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentV3EncountersSettingsBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(view)
        val b = binding ?: return
        val viewModel = getViewModel()
        b.saveBtn.text = getString(R.string.action_save)
        // Taps before the first preferences arrive do nothing, since each picker needs the current
        // values to start from.
        b.ageWidget.setOnClickListener { viewModel.preferences.value?.let(::openAgePicker) }
        b.genderWidget.setOnClickListener { viewModel.preferences.value?.let(::openGenderPicker) }
        b.saveBtn.setOnClickListener {
            b.saveBtn.progressVisible = true
            viewModel.save()
        }
        // Observers use viewLifecycleOwner, so they stop with the view and are registered again
        // when it is recreated.
        viewModel.preferences.observe(viewLifecycleOwner, ::showPreferences)
        viewModel.saveResult.observe(viewLifecycleOwner) { saved ->
            b.saveBtn.progressVisible = false
            if (saved) navigateBack()
        }
        // push adds pickers to parentFragmentManager, so their results are listened for on that
        // same manager.
        parentFragmentManager.setFragmentResultListener(RESULT_REQUEST_RANGE, viewLifecycleOwner) { _, result ->
            result.getParcelable<VariantRange>(RESULT_ARG_VARIANT_RANGE)?.let { viewModel.changeAges(it.from, it.to) }
        }
        // A result with no selected variant, or with a variant whose value is null, leaves the
        // gender unchanged.
        parentFragmentManager.setFragmentResultListener(VariantFragment.RESULT_REQUEST_SELECTED, viewLifecycleOwner) { _, result ->
            result.getParcelable<ISettingsVariant>(VariantFragment.RESULT_ARG_SELECTED)?.value?.let(viewModel::changeGender)
        }
    }

    private fun showPreferences(prefs: IEncountersPrefs?) {
        val b = binding ?: return
        // While prefs is null the page progress shows and the content is hidden; once prefs
        // arrives the two swap.
        b.pageProgress.root.visibility = if (prefs == null) View.VISIBLE else View.GONE
        b.contentContainer.visibility = if (prefs == null) View.GONE else View.VISIBLE
        prefs ?: return
        // For an age range of 25 to 35 this reads as the age title, a colon and 25–35.
        b.ageWidget.titleView.text = "${getString(R.string.account_dating_look_for_age)}: ${prefs.ageRange.from}–${prefs.ageRange.to}"
        b.genderWidget.titleView.text = "${getString(R.string.account_dating_look_for_gender)}: ${genderName(prefs.gender)}"
        val heights = prefs.heightRange
        // Height is optional: without a range the widget is hidden and keeps whatever title it
        // had.
        b.heightWidget.visibility = if (heights == null) View.GONE else View.VISIBLE
        heights?.let { b.heightWidget.titleView.text = "${getString(R.string.var_range_height_title)}: ${it.from}–${it.to}" }
        b.locationWidget.titleView.text = prefs.location.fullName
    }

    private fun genderName(code: String?): String = getString(
        when (GenderSelectWidget.Gender.get(code)) {
            GenderSelectWidget.Gender.MALE -> R.string.anti_gay_gender_male_look_for
            GenderSelectWidget.Gender.FEMALE -> R.string.anti_gay_gender_female_look_for
            null -> R.string.account_dating_look_for_doesnt_matter
        }
    )

    /** The ages within the picker's 18..80. */
    private fun openAgePicker(prefs: IEncountersPrefs) {
        // Both ends are clamped so that 18 <= from <= to <= 80: a stored 16..15 becomes 18..18,
        // and 30..95 becomes 30..80.
        val from = prefs.ageRange.from.coerceIn(18, 80)
        val range = VariantRange(from, prefs.ageRange.to.coerceIn(from, 80), 18, 80, NumberUnit.AGE)
        push(VariantRangeFragment.newInstance(range), VariantRangeFragment.TAG)
    }

    private fun openGenderPicker(prefs: IEncountersPrefs) {
        // One variant per Gender constant, labelled as on the page and valued by its code, with
        // the stored gender preselected.
        val variants = GenderSelectWidget.Gender.values().map { FieldVariant(genderName(it.code), it.code, null) }
        val field = SettingsField(getString(R.string.account_dating_look_for_gender), "gender", variants)
        push(VariantFragment.newInstance(field, prefs.gender), VariantFragment.TAG)
    }

    private fun push(fragment: Fragment, tag: String) {
        // Adds the picker over this page in the activity's container, at this fragment's screen
        // level.
        FragmentNavigator(parentFragmentManager, screenLevel).addFragmentScreen(fragment, tag, R.id.container)
    }
}
