/*
 * Hosts one selectable setting. onCreate sets the layout and toolbar, then adds
 * SelectableSettingFragment under a fixed tag, passing the intent's extras as its arguments.
 * Screen writes the SettingCategory under the view model's EXTRA_SETTING_CATEGORY key, so the
 * fragment's arguments carry it to extractParams. The view model is stored with this activity as
 * owner. The fragment asks for it with requireActivity() and therefore gets the same instance.
 */
package ru.lorrevio.client.v3.ui.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import ru.lorrevio.client.R
import ru.lorrevio.client.core.settings.SettingCategory
import ru.lorrevio.client.navigation.FragmentNavigator
import ru.lorrevio.client.navigation.getScreenLevel
import ru.lorrevio.client.v2.navigation.ActivityScreen
import ru.lorrevio.client.v3.mvp.settings.model.ISelectableSettingViewModel
import ru.lorrevio.client.v3.mvp.settings.model.SelectableSettingViewModel
import ru.lorrevio.client.v3.mvp.settings.presenter.ISelectableSettingScreenPresenter
import ru.lorrevio.client.v3.mvp.settings.view.ISelectableSettingScreen
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity

/**
 * One selectable profile setting (hide age, hide online, hide visits...): hosts
 * [SelectableSettingFragment], which shares this activity's [SelectableSettingViewModel]. The
 * setting's category comes with the intent ([Screen]).
 */
class SelectableSettingActivity : MvpSimpleActivity<ISelectableSettingScreenPresenter>(), ISelectableSettingScreen {

    override val viewModel: ISelectableSettingViewModel by lazy {
        // With the activity as owner, ViewModelProvider returns the one instance stored for this
        // activity. That instance survives configuration changes.
        ViewModelProvider(this, viewModelFactory)[SelectableSettingViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_toolbar_and_frame)
        setupToolbar()

        FragmentNavigator(supportFragmentManager, intent.getScreenLevel()).addFragment(FRAGMENT_TAG) {
            SelectableSettingFragment.newInstance(intent.extras)
        }
    }

    class Screen(private val settingCategory: SettingCategory) : ActivityScreen() {

        override fun getActivityClass(): Class<out Activity> = SelectableSettingActivity::class.java

        override fun prepareIntent(intent: Intent) {
            // The key is the view model's own constant, which keeps the writer and the reader on
            // one name.
            intent.putExtra(SelectableSettingViewModel.EXTRA_SETTING_CATEGORY, settingCategory)
        }
    }

    private companion object {
        const val FRAGMENT_TAG = "selectable_setting_fragment"
    }
}
