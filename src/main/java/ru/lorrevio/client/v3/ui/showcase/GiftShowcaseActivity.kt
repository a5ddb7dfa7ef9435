/*
 * Shows a gift showcase screen: a toolbar with a diamonds menu item, two tabs over a pager, and
 * progress or error views. The activity forwards menu clicks and page selections to the presenter.
 * The view model, fed with the intent extras, decides which views are visible and when the screen
 * finishes. Callers open it through Screen, which writes the extras that IntentOptions reads back.
 */
package ru.lorrevio.client.v3.ui.showcase

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.R
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.v2.navigation.ActivityScreen
import ru.lorrevio.client.v2.view.home.NonSwipableViewPager
import ru.lorrevio.client.v3.extension.delegate.intent.IntentExtra
import ru.lorrevio.client.v3.extension.delegate.intent.base.Int
import ru.lorrevio.client.v3.extension.delegate.intent.base.Parcelable
import ru.lorrevio.client.v3.mvp.showcase.model.GiftShowcaseViewModel
import ru.lorrevio.client.v3.mvp.showcase.model.IGiftShowcaseViewModel
import ru.lorrevio.client.v3.mvp.showcase.presenter.IGiftShowcaseScreenPresenter
import ru.lorrevio.client.v3.mvp.showcase.view.IGiftShowcaseScreen
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity

class GiftShowcaseActivity : MvpSimpleActivity<IGiftShowcaseScreenPresenter>(), IGiftShowcaseScreen {

    companion object {
        const val REQUEST_CODE = 1004
    }

    /**
     * Created on first access through extractViewModel and then reused, so getViewModel hands out
     * this same instance as the interface type.
     */
    private val viewModel: GiftShowcaseViewModel by lazy {
        extractViewModel(GiftShowcaseViewModel::class.java)
    }

    override fun getViewModel(): IGiftShowcaseViewModel = viewModel

    // The views of activity_gift_showcase, found by id (Kotlin synthetics are gone).
    private val main_container: View by lazy { findViewById(R.id.main_container) }
    /**
     * Each lookup runs on first use, so none of these views may be touched before setContentView
     * in onCreate.
     */
    private val tab_layout: TabLayout by lazy { findViewById(R.id.tab_layout) }
    private val view_pager: NonSwipableViewPager by lazy { findViewById(R.id.view_pager) }
    private val contentLayout: View by lazy { findViewById(R.id.content) }
    private val progress_bar: View by lazy { findViewById(R.id.progress_bar) }
    private val delimiter: View by lazy { findViewById(R.id.delimiter) }
    private val error_tv: TextView by lazy { findViewById(R.id.error_tv) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        setContentView(R.layout.activity_gift_showcase)

        // On tablets the root gets a minimum size from the large dialog dimensions; phones keep
        // the layout's own size.
        if (MambaApplication.isTablet()) {
            main_container.minimumWidth = resources.getDimensionPixelSize(R.dimen.dialog_large_width)
            main_container.minimumHeight = resources.getDimensionPixelSize(R.dimen.dialog_large_height)
        }

        setupToolbar()
        setupViewPager()

        // Runs after setupViewPager so the adapter already exists; the tabs take their labels from
        // its getPageTitle, giving one tab per page.
        tab_layout.setupWithViewPager(view_pager)

        observeViewModel()
    }
    override fun setupToolbar() {
        super.setupToolbar()

        // If there is no toolbar, the title and the diamonds menu are skipped.
        toolbar?.apply {
            setTitle(R.string.gift_showcase_activity_title)
            inflateMenu(R.menu.menu_diamonds)
            // Returns true only for the diamond item, which marks that click as handled; any other
            // item is left unhandled.
            setOnMenuItemClickListener { item ->
                when(item.getItemId()) {
                    R.id.menu_item_diamond -> {
                        presenter.onDiamondsMenuClicked()
                        return@setOnMenuItemClickListener true
                    }
                    else -> return@setOnMenuItemClickListener  false
                }
            }
        }
    }

    fun observeViewModel() {
        // The intent extras go to the view model before the observers are registered.
        viewModel.extractParams(intent)
        viewModel.loadingState.observe(this, Observer {
            renderLoadingState(it)
        })
        // Every close signal ends the screen; the value only decides whether RESULT_OK is set.
        viewModel.isViewReadyToClose().observe(this, Observer {
            closeView(it)
        })
    }

    private fun setupViewPager() {
        val vp: NonSwipableViewPager = view_pager
        vp.setAnimation(null)
        // Drops any listeners left on the pager before adding the one below, so each page
        // selection reaches the presenter once. The tab layout attaches its own listener later, in
        // onCreate.
        vp.clearOnPageChangeListeners()
        // Two pages, matching the two titles the adapter defines.
        vp.adapter = GiftShowcasePagerAdapter(supportFragmentManager, 2)
        vp.addOnPageChangeListener(object:
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                presenter.onPageChanged(position)
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    fun renderLoadingState(state: GiftShowcaseViewModel.LoadingState?) {
        // A null state is ignored and leaves the current views as they are.
        state?.apply {
            when (state) {
                GiftShowcaseViewModel.LoadingState.IDLE -> showContent()
                GiftShowcaseViewModel.LoadingState.LOADING -> showLoading()
                GiftShowcaseViewModel.LoadingState.ERROR -> showError()
            }
        }
    }

    private fun showContent() {
        // The tab strip is shown only with the content.
        tab_layout.visibility = View.VISIBLE
        contentLayout.visibility = View.VISIBLE
        progress_bar.visibility = View.GONE
        delimiter.visibility = View.VISIBLE
        error_tv.visibility = View.GONE
    }

    /**
     * Each of the three show methods sets all five views, so any state fully replaces the previous
     * one.
     */
    fun showLoading() {
        tab_layout.visibility = View.GONE
        contentLayout.visibility = View.GONE
        progress_bar.visibility = View.VISIBLE
        delimiter.visibility = View.GONE
        error_tv.visibility = View.GONE
    }

    fun showError() {
        tab_layout.visibility = View.GONE
        contentLayout.visibility = View.GONE
        progress_bar.visibility = View.GONE
        delimiter.visibility = View.GONE
        error_tv.visibility = View.VISIBLE
    }

    /**
     * The success toast is shown and the activity finishes for either value; only true sets
     * RESULT_OK, while false leaves the result unchanged.
     */
    fun closeView(isCloseView: Boolean) {
        Toast.makeText(applicationContext,
            getString(R.string.gift_showcase_publish_successful_snackbar),
            Toast.LENGTH_SHORT).show()

        if (isCloseView) {
            setResult(Activity.RESULT_OK)
        }

        finish()
    }

    //Unique params propertys definition
    object IntentOptions {
        /**
         * Extension properties backed by intent extras: a missing recipient id reads as -1, and a
         * missing event source reads as CoubstatFromEvent.default().
         */
        var Intent.recipientAnketaId: Int by IntentExtra.Int(defaultValue = -1)
        var Intent.eventSource: CoubstatFromEvent by IntentExtra.Parcelable(defaultValue = CoubstatFromEvent.default())
    }

    class Screen(private val recipientAnketaId: Int,
                 private val eventSource: CoubstatFromEvent,
                 private val clearTop: Boolean
    ) : ActivityScreen() {

        override fun getActivityClass() = GiftShowcaseActivity::class.java

        /**
         * Writes both extras through IntentOptions so the view model can read them from the intent
         * in onCreate.
         */
        override fun prepareIntent(intent: Intent) {
            with(IntentOptions) {
                intent.recipientAnketaId = recipientAnketaId
                intent.eventSource = eventSource
            }

            // With both flags set, an existing instance in the task has the activities above it
            // cleared and receives the new intent instead of being recreated.
            if (clearTop) {
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
        }
    }
}
