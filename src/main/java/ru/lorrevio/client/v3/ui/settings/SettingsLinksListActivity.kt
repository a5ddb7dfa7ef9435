/*
 * Hosts the settings-links list screen and adds a SettingsLinksListFragment built from the
 * SettingCategory carried in the launching Intent. Callers build that Intent through
 * SettingsLinksListIntent, which writes the category with the settingCategory extension property.
 * The fragment reads it back with the same property. When a child screen started for result
 * finishes with RESULT_OK, the activity pops one fragment off its back stack.
 */
package ru.lorrevio.client.v3.ui.settings

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.mvp.settings.model.SettingsLinksListViewModel
import ru.lorrevio.client.v3.mvp.settings.presenter.ISettingsLinksListScreenPresenter
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity
import ru.lorrevio.client.v3.ui.settings.SettingsLinksListActivity.SettingCategoryIntentExtensions.settingCategory
import ru.lorrevio.client.core.settings.SettingCategory
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor
import ru.lorrevio.client.navigation.FragmentNavigator
import ru.lorrevio.client.v3.mvp.settings.model.ISettingsLinksListViewModel
import ru.lorrevio.client.v3.extension.delegate.intent.base.NullableSerializableDelegate as IntentSerializablePersistentDelegate
import ru.lorrevio.client.v2.navigation.ActivityScreen
import ru.lorrevio.client.v3.mvp.settings.view.ISettingsLinksListScreen

class SettingsLinksListActivity : MvpSimpleActivity<ISettingsLinksListScreenPresenter>(),
    ISettingsLinksListScreen {

    /**
     * Assigned in onCreate and used by onSettingChanged, so a result arriving before onCreate
     * would hit an uninitialized lateinit and throw.
     */
    private lateinit var fragmentNavigator: FragmentNavigator

    companion object {
        private val TAG = SettingsLinksListActivity::class.java.simpleName
    }

    override fun setupToolbar() {
        super.setupToolbar()

        toolbar?.apply {
            // The title is left blank, and the navigation icon closes the whole activity rather
            // than popping a fragment.
            title = ""
            setTitleTextColor(resources.getColor(android.R.color.black))
            setNavigationOnClickListener { finish() }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored for every request code. Only request code 10063
        // with RESULT_OK triggers a back navigation.
        if (Activity.RESULT_OK != resultCode) return
        when (requestCode) {
            10063 -> {
                onSettingChanged()
            }
        }
    }

    override val viewModel: ISettingsLinksListViewModel by lazy {
        extractViewModel(SettingsLinksListViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Phones are locked to portrait, while tablets keep whatever orientation the system
        // chooses.
        if (!MambaApplication.isTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        fragmentNavigator = FragmentNavigator(supportFragmentManager, getScreenLevel())

        // The content view and toolbar are set up before openScreen, so the layout is inflated
        // before the fragment is added.
        setContentView(R.layout.v3_activity_settings_links_list)
        setupToolbar()

        openScreen()
    }

    /**
     * Open target screen with setting options received from Intent.
     */
    private fun openScreen() {
        FragmentNavigator(supportFragmentManager, getScreenLevel()).addFragment(SettingsLinksListFragment.TAG) {
            // The category is null when the Intent carries no such extra, and it is passed to
            // newInstance unchanged.
            SettingsLinksListFragment.newInstance(intent.settingCategory)
        }
    }

    lateinit var noticeInteractor: NoticeInteractor

    object SettingCategoryIntentExtensions {
        /**
         * Reads and writes the category as a Serializable Intent extra through the delegate, with
         * null as the default. Both the launcher and this activity must use this same property so
         * that the key matches.
         */
        var Intent.settingCategory: SettingCategory? by IntentSerializablePersistentDelegate(null, null)
    }

    /**
     * clearTop defaults to true, so by default launching reuses an existing instance of this
     * activity in the task.
     */
    class SettingsLinksListIntent(
        private val settingCategory: SettingCategory,
        val clearTop: Boolean = true
    ) : ActivityScreen() {

        override fun prepareIntent(intent: Intent) {
            intent.settingCategory = settingCategory
            if (clearTop) {
                // With CLEAR_TOP, any activities above an existing instance of this screen are
                // finished instead of a second copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }

        override fun getActivityClass(): Class<out Activity> {
            return SettingsLinksListActivity::class.java
        }
    }

    private fun onSettingChanged() {
        fragmentNavigator.navigateBack()
    }
}
