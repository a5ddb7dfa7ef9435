/*
 * Hosts the charge account showcase. Screen writes the product type, promo type and event source
 * through IntentOptions, and the activity reads them back from there. On a fresh start the
 * presenter gets the product type and the source. After that, the screen state in
 * ChargeAccountShowcaseViewModel picks loading, showcase, already-charged or error. The showcase
 * and already-charged views are fragments placed into the content container. The presenter reaches
 * the same view model through getShowcaseModel, and closeView ends the screen with a result.
 */
package ru.lorrevio.client.v3.ui.topup

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.core.content.IntentCompat
import androidx.lifecycle.Observer
import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.R
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.navigation.FragmentNavigator
import ru.lorrevio.client.v2.navigation.ActivityScreen
import ru.lorrevio.client.v3.mvp.topup.model.ChargeAccountShowcaseViewModel
import ru.lorrevio.client.v3.mvp.topup.model.IChargeAccountShowcaseViewModel
import ru.lorrevio.client.v3.mvp.topup.presenter.IChargeAccountScreenPresenter
import ru.lorrevio.client.v3.mvp.topup.view.IChargeAccountScreen
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity

/**
 * The coins (product type 1) or VIP (product type 2) showcase. The presenter refreshes the balance
 * first and moves the shared [ChargeAccountShowcaseViewModel] to the showcase, the "already
 * charged" screen or the error; this activity shows what the screen state names.
 */
class ChargeAccountActivity : MvpSimpleActivity<IChargeAccountScreenPresenter>(), IChargeAccountScreen {

    private val viewModel: ChargeAccountShowcaseViewModel by lazy {
        extractViewModel(ChargeAccountShowcaseViewModel::class.java)
    }

    private lateinit var contentContainer: View
    private lateinit var progress: View
    private lateinit var error: View

    private val fragmentNavigator by lazy { FragmentNavigator(supportFragmentManager, getScreenLevel()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Phones are locked to portrait; on tablets the orientation is left as it is.
        if (!MambaApplication.isTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        setContentView(R.layout.activity_charge_account)
        // The show methods below use these views, so the lookups must happen right after
        // setContentView and before the state observer can fire.
        contentContainer = findViewById(R.id.fc_content)
        progress = findViewById(R.id.progress_bar)
        error = findViewById(R.id.error_tv)
        setupToolbar()

        // Each of the four state values calls its own screen method; any other value changes
        // nothing.
        viewModel.screenState.observe(this, Observer { state ->
            when (state) {
                ChargeAccountShowcaseViewModel.SCREEN_LOADING -> showLoading()
                ChargeAccountShowcaseViewModel.SCREEN_SHOWCASE -> exposeShowcase()
                ChargeAccountShowcaseViewModel.SCREEN_ALREADY_CHARGED -> showChargedAccount()
                ChargeAccountShowcaseViewModel.SCREEN_ERROR -> showError()
            }
        })

        // A recreated activity keeps the screen state of its view model.
        if (savedInstanceState == null || viewModel.screenState.value == null) {
            // Also runs after recreation if the view model has no screen state yet.
            presenter.initWithArguments(
                IntentOptions.getProductType(intent),
                IntentOptions.getEventSource(intent)
            )
        }
    }

    override fun getShowcaseModel(): IChargeAccountShowcaseViewModel = viewModel

    override fun exposeShowcase() {
        showContent()
        // The tag check keeps an existing showcase fragment, for example one restored after
        // recreation, instead of replacing it again on every state change.
        if (supportFragmentManager.findFragmentByTag(ChargeAccountShowcaseFragment.TAG) == null) {
            fragmentNavigator.replaceFragment(
                ChargeAccountShowcaseFragment.newInstance(
                    IntentOptions.getPromoType(intent),
                    null,
                    IntentOptions.getProductType(intent),
                    null,
                    false
                ),
                ChargeAccountShowcaseFragment.TAG
            )
        }
    }

    override fun showChargedAccount() {
        showContent()
        // Same tag check as for the showcase, for the already-charged fragment.
        if (supportFragmentManager.findFragmentByTag(CHARGED_TAG) == null) {
            fragmentNavigator.replaceFragment(
                ChargedAccountFragment.newInstance(IntentOptions.getPromoType(intent)),
                CHARGED_TAG
            )
        }
    }

    /**
     * Loading, error and content each make only their own view visible and hide the other two.
     */
    override fun showLoading() {
        contentContainer.visibility = View.GONE
        progress.visibility = View.VISIBLE
        error.visibility = View.GONE
    }

    override fun showError() {
        contentContainer.visibility = View.GONE
        progress.visibility = View.GONE
        error.visibility = View.VISIBLE
    }

    private fun showContent() {
        contentContainer.visibility = View.VISIBLE
        progress.visibility = View.GONE
        error.visibility = View.GONE
    }

    /**
     * RESULT_OK is set only when success is true. Either way the activity finishes.
     */
    override fun closeView(success: Boolean) {
        setResult(if (success) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        finish()
    }

    object IntentOptions {
        private const val EXTRA_PRODUCT_TYPE = "charge_account_product_type"
        private const val EXTRA_PROMO_TYPE = "charge_account_promo_type"
        private const val EXTRA_EVENT_SOURCE = "charge_account_event_source"

        /**
         * The keys are private, so intents for this screen are built only through put.
         */
        fun put(intent: Intent, productType: Int, promoType: Int, source: CoubstatFromEvent) {
            intent.putExtra(EXTRA_PRODUCT_TYPE, productType)
            intent.putExtra(EXTRA_PROMO_TYPE, promoType)
            intent.putExtra(EXTRA_EVENT_SOURCE, source)
        }

        /** [IChargeAccountScreenPresenter.TYPE_COINS] unless the intent names another. */
        fun getProductType(intent: Intent): Int =
            intent.getIntExtra(EXTRA_PRODUCT_TYPE, IChargeAccountScreenPresenter.TYPE_COINS)

        /**
         * Returns -1 when no promo type was passed.
         */
        fun getPromoType(intent: Intent): Int = intent.getIntExtra(EXTRA_PROMO_TYPE, -1)

        /**
         * Falls back to CoubstatFromEvent.default() when the extra is missing.
         */
        fun getEventSource(intent: Intent): CoubstatFromEvent =
            IntentCompat.getParcelableExtra(intent, EXTRA_EVENT_SOURCE, CoubstatFromEvent::class.java)
                ?: CoubstatFromEvent.default()
    }

    class Screen(
        private val productType: Int,
        private val promoType: Int,
        private val source: CoubstatFromEvent
    ) : ActivityScreen() {

        override fun getActivityClass(): Class<out Activity> = ChargeAccountActivity::class.java

        override fun prepareIntent(intent: Intent) {
            IntentOptions.put(intent, productType, promoType, source)
        }
    }

    private companion object {
        /**
         * The tag that showChargedAccount looks for before adding its fragment.
         */
        const val CHARGED_TAG = "charged_account_fragment"
    }
}
