package ru.lorrevio.client.v3.ui.encounters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.mvp.common.model.IVariantRangeViewModel
import ru.lorrevio.client.v3.mvp.common.model.IVariantViewModel
import ru.lorrevio.client.v3.mvp.encounters.model.IEncountersSettingsViewModel
import ru.lorrevio.client.v3.mvp.encounters.presenter.IEncountersSettingsViewPresenter
import ru.lorrevio.client.v3.mvp.encounters.view.IEncountersSettingsScreen
import ru.lorrevio.client.v3.mvp.encounters.view.IEncountersSettingsView
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment

/**
 * Main page of the encounters settings, added by EncountersSettingsActivity into its container.
 * Its view models are the activity's, so pickers pushed over it share the same state.
 */
class EncountersSettingsFragment : MvpSimpleFragment<IEncountersSettingsViewPresenter>(), IEncountersSettingsView {

    companion object {

        val TAG: String = EncountersSettingsFragment::class.java.simpleName

        fun newInstance(): EncountersSettingsFragment {
            return EncountersSettingsFragment()
        }
    }

    private val settingsScreen: IEncountersSettingsScreen
        get() = requireActivity() as IEncountersSettingsScreen

    override fun getViewModel(): IEncountersSettingsViewModel = settingsScreen.getViewModel()

    override fun getVariantViewModel(): IVariantViewModel = settingsScreen.getVariantViewModel()

    override fun getVariantRangeViewModel(): IVariantRangeViewModel = settingsScreen.getVariantRangeViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_encounters_settings, container, false)
    }
}
