/*
 * Hosts the visitors list in a toolbar-and-frame layout and owns the list's view model. The
 * fragment reads viewModel through this activity as IVisitorsScreen, so the data lives with the
 * activity rather than the fragment's view. The options menu adds items, but only the popularity
 * item is handled here, by passing it to the presenter. Every other item goes to the default
 * handling.
 */
package ru.lorrevio.client.v3.ui.visitors

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import ru.lorrevio.client.R
import ru.lorrevio.client.navigation.FragmentNavigator
import ru.lorrevio.client.v2.navigation.ActivityScreen
import ru.lorrevio.client.v3.mvp.visitors.model.IVisitorsViewModel
import ru.lorrevio.client.v3.mvp.visitors.model.VisitorsViewModel
import ru.lorrevio.client.v3.mvp.visitors.presenter.IVisitorsScreenPresenter
import ru.lorrevio.client.v3.mvp.visitors.view.IVisitorsScreen
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity

/**
 * The visitors screen: hosts [VisitorsFragment], which reads this activity's [VisitorsViewModel];
 * the toolbar's popularity item opens the statistics through the presenter.
 */
class VisitorsActivity : MvpSimpleActivity<IVisitorsScreenPresenter>(), IVisitorsScreen {

    /**
     * Lazy, so extractViewModel runs at the first access rather than at construction.
     */
    override val viewModel: IVisitorsViewModel by lazy {
        extractViewModel(VisitorsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_toolbar_and_frame)
        setupToolbar()

        // The fragment is built only through the lambda and is found again by its own
        // FRAGMENT_TAG.
        FragmentNavigator(supportFragmentManager, getScreenLevel()).addFragment(VisitorsFragment.FRAGMENT_TAG) {
            VisitorsFragment.newInstance()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_visitors, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_popularity) {
            presenter.onPopularityClicked()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    class Screen : ActivityScreen() {

        override fun getActivityClass(): Class<out Activity> = VisitorsActivity::class.java

        override fun prepareIntent(intent: Intent) = Unit
    }
}
