/*
 * Hosts a purchase flow that switches between a showcase fragment and an advanced payment fragment
 * inside one activity. onCreate must create the fragment navigator before opening the showcase,
 * which also starts observing the showcase view model's advancedPayment value. When that turns
 * true, the showcase data supplies order, service and amount for the payment fragment. The
 * advancedPayment observer is then replaced by a paymentResult observer that forwards results to
 * the presenter. Back while the payment fragment is present swaps the observers back and reopens
 * the showcase, and closeView ends the activity with a result.
 */
package ru.lorrevio.client.v3.ui.featurephoto

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.LinearLayout

import androidx.lifecycle.Observer

import kotlin.lazy

import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.R
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.navigation.FragmentNavigator
import ru.lorrevio.client.v2.navigation.ActivityScreen
import ru.lorrevio.client.v2.utils.debug
import ru.lorrevio.client.v2.utils.errorLog
import ru.lorrevio.client.v3.extension.delegate.intent.IntentExtra
import ru.lorrevio.client.v3.extension.delegate.intent.base.Parcelable
import ru.lorrevio.client.v3.mvp.featurephoto.model.FeaturePhotoViewModel
import ru.lorrevio.client.v3.mvp.featurephoto.model.IFeaturePhotoViewModel
import ru.lorrevio.client.v3.mvp.featurephoto.presenter.IFeaturePhotoScreenPresenter
import ru.lorrevio.client.v3.mvp.featurephoto.view.IFeaturePhotoScreen
import ru.lorrevio.client.v3.mvp.sales.model.AdvancedPaymentViewModel
import ru.lorrevio.client.v3.mvp.sales.model.IAdvancedPaymentViewModel
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity
import ru.lorrevio.client.v3.ui.sales.AdvancedPaymentsFragment

/**
 * This is activity for Feature Photo
 * Provides flow of states with by fragments support
 */
class FeaturePhotoActivity: MvpSimpleActivity<IFeaturePhotoScreenPresenter>(), IFeaturePhotoScreen {

    companion object {

        private val TAG = FeaturePhotoActivity::class.java.simpleName

    }

    private lateinit var fragmentNavigator: FragmentNavigator

    /**
     * Both view models are resolved lazily through extractViewModel on first access rather than at
     * construction.
     */
    override val showcaseViewModel: IFeaturePhotoViewModel by lazy {
        return@lazy extractViewModel(FeaturePhotoViewModel::class.java)
    }

    override val advancedPaymentViewModel: IAdvancedPaymentViewModel by lazy {
        return@lazy extractViewModel(AdvancedPaymentViewModel::class.java)
    }

    /**
     * Reacts to Advanced payment state from view model
     */
    private fun handleAdvancedStateChanged(isAdvanced: Boolean) {
        logBilling("Advanced update: $isAdvanced")
        // A false value leaves the current screen as it is.
        if (isAdvanced) {
            openAdvancedPayment()
        }
    }

    override fun closeView(resultIntent: Intent, success: Boolean) {
        // success selects RESULT_OK or RESULT_CANCELED, and resultIntent is returned in both
        // cases.
        setResult(if (success) Activity.RESULT_OK else Activity.RESULT_CANCELED, resultIntent)
        finish()
    }

    /**
     * Open advanced payment form
     */
    fun openAdvancedPayment() {
        logBilling("Open advanced payment with arguments")
        val data = showcaseViewModel.showcaseData.value
        // Without showcase data nothing is opened and only an error is logged; the advancedPayment
        // observer stays attached.
        if (data != null) {
            // Stop observe on advanced state
            showcaseViewModel.advancedPayment.removeObservers(this)

            // The fragment is added under AdvancedPaymentsFragment.getTag(), the tag onBackPressed
            // looks up to decide whether back leaves the payment form.
            fragmentNavigator.addFragment(AdvancedPaymentsFragment.getTag()) {
                AdvancedPaymentsFragment.newInstance(
                        data.getOrderId(),
                        data.getServiceId(),
                        data.getSelectedProduct().amount.toLong(),
                        title = "",
                        action = "")
            }
            // Payment results are observed only while the payment form is open;
            // getBackFromAdvancedState removes this observer.
            advancedPaymentViewModel.paymentResult.observe(this,
                    Observer {
                        logBilling("On advanced payment results: $it")
                        presenter.processAdvancedPaymentResult(it)
                    })
        } else {
            errorLog(IllegalStateException("[Billing] Can't open advanced payment without showcase"))
        }
    }

    /**
     * Show the showcase and observe the advanced payment state
     */
    fun openAdvancedPaymentForm() {
        logBilling("Open advanced payment form...")

        // Display view of Showcase for purchasing product
        fragmentNavigator.addFragment(FeaturePhotoFragment.TAG) {
            FeaturePhotoFragment.newInstance(null)
        }

        showcaseViewModel.advancedPayment.observe(this,
                Observer {
                    handleAdvancedStateChanged(it)
                })
    }

    /**
     * Return from advanced payment form to the showcase
     */
    override fun getBackFromAdvancedState() {
        logBilling("Close advanced payment...")
        // Removing the result observer first stops results from the closed form reaching the
        // presenter; openAdvancedPaymentForm then observes advancedPayment again.
        advancedPaymentViewModel.paymentResult.removeObservers(this)
        openAdvancedPaymentForm()
    }

    override fun onBackPressed() {
        // Back first closes the payment form if its fragment is found; only from the showcase does
        // it fall through to the default behaviour.
        val advancedFragment = fragmentNavigator.findFragment(AdvancedPaymentsFragment.getTag())
        if (advancedFragment != null) {
            getBackFromAdvancedState()
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // lock phone-only screens to vertical orientation
        if (!MambaApplication.isTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        setContentView(R.layout.activity_v3_featurephoto_screen)

        // init custom navigator for handling states of screen
        this.fragmentNavigator = FragmentNavigator(supportFragmentManager, getScreenLevel())

        val mainContainer = findViewById<LinearLayout>(R.id.main_container)
        if (MambaApplication.isTablet()) {
            mainContainer.minimumHeight =
                    mainContainer.resources.getDimensionPixelSize(R.dimen.universal_showcase_min_height)
        }
        setupToolbar()

        // Display view of Showcase for purchasing product
        openAdvancedPaymentForm()

        // The event source is read from the launching intent through the same IntentOptions
        // property that Screen writes. Its delegate is given CoubstatFromEvent.CREATOR.default()
        // as the default.
        presenter.onShowcaseOpened(with(IntentOptions) { intent.eventSource })
    }

    /**
     * Launch description for this activity: it puts the event source into the intent and adds the
     * no-animation flag.
     */
    class Screen(private val eventSource: CoubstatFromEvent) : ActivityScreen() {
        override fun getActivityClass() = FeaturePhotoActivity::class.java

        override fun prepareIntent(intent: Intent) {
            // Inside with(IntentOptions) this refers to IntentOptions, so this@Screen names the
            // constructor value being stored.
            with(IntentOptions) { intent.eventSource = this@Screen.eventSource }
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        }
    }

    private fun logBilling(message: String) {
        debug("Billing", message)
    }

    object IntentOptions {

        /**
         * Stored in the intent's extras through IntentExtra.Parcelable; Screen writes it and
         * onCreate reads it through this one property, so both use the same extra.
         */
        var Intent.eventSource: CoubstatFromEvent by IntentExtra.Parcelable(CoubstatFromEvent.CREATOR.default())
    }
}
