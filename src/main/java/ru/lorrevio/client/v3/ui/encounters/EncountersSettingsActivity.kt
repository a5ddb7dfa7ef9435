/*
 * Hosts the encounters settings: onCreate fixes phones to portrait, adds the settings fragment
 * into R.id.container and then subscribes to three view models. The fragments reach the same view
 * models through the getters. The pickers report closing or a chosen variant as events, and both
 * are handled by stepping back. onBackPressed pops the fragment back stack while it has entries
 * and otherwise hands the decision to the settings view model.
 */
package ru.lorrevio.client.v3.ui.encounters

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle

import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.R
import ru.lorrevio.client.model.api.ISettingsVariant
import ru.lorrevio.client.v3.mvp.encounters.model.EncountersSettingsViewModel
import ru.lorrevio.client.v3.mvp.encounters.model.IEncountersSettingsViewModel
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity

import ru.lorrevio.client.v2.navigation.ActivityScreen
import ru.lorrevio.client.navigation.FragmentNavigator
import ru.lorrevio.client.v3.mvp.common.model.IVariantRangeViewModel
import ru.lorrevio.client.v3.mvp.common.model.IVariantViewModel
import ru.lorrevio.client.v3.mvp.common.model.VariantRangeViewModel
import ru.lorrevio.client.v3.mvp.common.model.VariantViewModel
import ru.lorrevio.client.v3.mvp.encounters.presenter.IEncountersSettingsScreenPresenter
import ru.lorrevio.client.v3.mvp.encounters.view.IEncountersSettingsScreen

/**
 * Implements IEncountersSettingsScreen with the main settings fragment plus variant and range pickers
 * pushed on top of it; the view models are obtained lazily on first use in observeViewModels.
 */
class EncountersSettingsActivity : MvpSimpleActivity<IEncountersSettingsScreenPresenter>(), IEncountersSettingsScreen {
    /**
     * Each view model is extracted only on first access, which for all three is observeViewModels
     * during onCreate unless a getter is called earlier.
     */
    private val viewModel: EncountersSettingsViewModel by lazy {
        extractViewModel(EncountersSettingsViewModel::class.java)
    }
    private val variantViewModel: VariantViewModel by lazy {
        extractViewModel(VariantViewModel::class.java)
    }
    private val variantRangeViewModel: VariantRangeViewModel by lazy {
        extractViewModel(VariantRangeViewModel::class.java)
    }

    /**
     * Assigned in onCreate before showSettingScreen uses it; any earlier access throws because it
     * is lateinit.
     */
    private lateinit var fragmentNavigator: FragmentNavigator

    override fun getViewModel(): IEncountersSettingsViewModel = viewModel

    override fun getVariantViewModel(): IVariantViewModel = variantViewModel

    override fun getVariantRangeViewModel(): IVariantRangeViewModel = variantRangeViewModel

    private fun observeViewModels() {
        viewModel.state.observe(asLifecycle()) { state: EncountersSettingsViewModel.EncountersSettingsState ->
            renderState(state)
        }
        // Close and select events from the pickers both go through the overridden onBackPressed,
        // so they pop the back stack while it has entries instead of leaving the screen.
        variantViewModel.onCloseEvent.observe(asLifecycle()) { onBackPressed() }
        variantViewModel.onSelectVariantEvent.observe(asLifecycle()) {
            onVariantSelected(
                this, it
            )
        }
        variantRangeViewModel.onCloseEvent.observe(asLifecycle()) { onBackPressed() }
    }

    override fun onBackPressed() {
        // With one entry on the back stack the default handling pops it; at 0 the view model's
        // onBackClick decides what happens, so the activity does not close itself here.
        if (supportFragmentManager.backStackEntryCount > 0) {
            super.onBackPressed()
        } else {
            viewModel.onBackClick()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        fragmentNavigator = FragmentNavigator(supportFragmentManager, getScreenLevel())

        if (!MambaApplication.isTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // The content view is set before the fragment is added so the container it targets can
        // exist, and the observers are attached only after the fragment is in place.
        setContentView(R.layout.activity_empty_screen)
        showSettingScreen()
        observeViewModels()
    }

    private fun showSettingScreen() {
        fragmentNavigator.addFragment(EncountersSettingsFragment.TAG, R.id.container) { EncountersSettingsFragment.newInstance() }
    }

    class EncountersSettingsScreen(private val clearTop: Boolean = true) : ActivityScreen() {
        override fun getActivityClass(): Class<out Activity> {
            return EncountersSettingsActivity::class.java
        }

        /**
         * NO_ANIMATION is always added; with the default clearTop=true, CLEAR_TOP finishes the
         * activities above an existing instance in the task instead of stacking a new one.
         */
        override fun prepareIntent(intent: Intent) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            if (clearTop) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }
    }

    companion object {
        private val TAG = EncountersSettingsActivity::class.java.simpleName
        private fun renderState(state: EncountersSettingsViewModel.EncountersSettingsState) {
        }

        /**
         * Steps back through the activity's own onBackPressed, so a selection closes the picker
         * just as the close event does.
         */
        private fun onVariantSelected(activity: EncountersSettingsActivity, variant: ISettingsVariant?) {
            activity.onBackPressed()
        }
    }
}
