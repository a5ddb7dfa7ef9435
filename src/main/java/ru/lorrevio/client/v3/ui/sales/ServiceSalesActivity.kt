/*
 * Picks one sales showcase fragment from the start intent's extras and adds it as the activity's
 * content. Each SalesIntent subclass fixes a kind code and writes it in prepareIntent along with
 * the event source and the sales caller. Some subclasses also add an extra of their own.
 * createFragment reads these back and branches on the kind, and any code without its own branch
 * opens the VIP showcase. The extra keys and kind codes in the companion are the contract between
 * the writing and reading sides, so both must change together.
 */
package ru.lorrevio.client.v3.ui.sales

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.fragment.app.Fragment
import ru.lorrevio.client.R
import ru.lorrevio.client.core.trial.TrialProduct
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.navigation.FragmentNavigator
import ru.lorrevio.client.v2.navigation.ActivityScreen
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.ui.common.MvpActivity
import ru.lorrevio.client.v3.ui.maketop.MakeTopFragment
import ru.lorrevio.client.v3.ui.showcase.FeaturePhotoShowcaseFragment
import ru.lorrevio.client.v3.ui.trial.TrialProductFragment
import ru.lorrevio.client.v3.ui.vip.VipOpeningPlace
import ru.lorrevio.client.v3.ui.vip.VipShowcaseFragment

/**
 * Hosts one paid service's showcase, chosen by the intent it was started with: the VIP promo
 * ([PromoIntent]), raising to the top ([MakeTopIntent]), a trial product ([TrialProductIntent])
 * or the featured photo ([FeaturePhotoIntent]). A payment opened from it stays inside it (see
 * AdvancedPaymentFragment.showPaymentResult).
 */
class ServiceSalesActivity : MvpActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_toolbar_and_frame)

        // The factory lambda reads the intent the activity was started with.
        FragmentNavigator(supportFragmentManager, getScreenLevel()).addFragment(FRAGMENT_TAG) {
            createFragment(intent)
        }
    }

    private fun createFragment(intent: Intent): Fragment {
        // A missing source becomes CoubstatFromEvent.default(), so the VIP branch always gets a
        // non-null event source.
        val source = IntentCompat.getParcelableExtra(intent, EXTRA_SOURCE, CoubstatFromEvent::class.java)
            ?: CoubstatFromEvent.default()
        // Null when the extra is absent or is not a SalesCaller. TrialProductIntent always writes
        // null here.
        val caller = intent.getSerializableExtra(EXTRA_CALLER) as? SalesCaller
        // A missing kind reads as KIND_PROMO. A code with no branch also lands in else, so kind 7,
        // for example, opens the VIP showcase.
        return when (intent.getIntExtra(EXTRA_KIND, KIND_PROMO)) {
            KIND_MAKE_TOP -> MakeTopFragment.newInstance(caller)
            // The trial product is read as nullable, so the fragment gets null if the extra is
            // missing.
            KIND_TRIAL -> TrialProductFragment.newInstance(
                IntentCompat.getParcelableExtra(intent, EXTRA_TRIAL_PRODUCT, TrialProduct::class.java)
            )
            // No source or caller is passed to the featured photo showcase.
            KIND_FEATURE_PHOTO -> FeaturePhotoShowcaseFragment.newInstance()
            else -> {
                // The promo opens as a direct VIP opening with auto-scroll on and with no chat,
                // super-like or notice payload.
                val delegate = VipShowcaseFragment.VipShowcaseDelegate(
                    openedFrom = VipOpeningPlace.DIRECT,
                    eventSource = source,
                    salesCaller = caller,
                    promoAutoScroll = true,
                    stopChat = null,
                    superLike = null,
                    resultNotices = null,
                )
                // Both the fragment's class and its arguments come from the same delegate.
                delegate.createFragment().apply { arguments = delegate.toBundle() }
            }
        }
    }

    /**
     * The showcase of [kind], opened from [source] by [caller].
     */
    abstract class SalesIntent(
        private val kind: Int,
        private val source: CoubstatFromEvent,
        private val caller: SalesCaller?
    ) : ActivityScreen() {

        override fun getActivityClass(): Class<out Activity> = ServiceSalesActivity::class.java

        /**
         * Writes the three keys that createFragment reads. The source goes in as a Parcelable and
         * the caller as a Serializable, and the caller may be null.
         */
        override fun prepareIntent(intent: Intent) {
            intent.putExtra(EXTRA_KIND, kind)
            intent.putExtra(EXTRA_SOURCE, source)
            intent.putExtra(EXTRA_CALLER, caller)
        }
    }

    class PromoIntent(
        source: CoubstatFromEvent,
        private val promoType: Int,
        caller: SalesCaller?
    ) : SalesIntent(KIND_PROMO, source, caller) {

        /**
         * Adds the promo type after the common extras.
         */
        override fun prepareIntent(intent: Intent) {
            super.prepareIntent(intent)
            intent.putExtra(EXTRA_PROMO_TYPE, promoType)
        }
    }

    class MakeTopIntent(source: CoubstatFromEvent, caller: SalesCaller?) :
        SalesIntent(KIND_MAKE_TOP, source, caller)

    /**
     * Always passes a null caller.
     */
    class TrialProductIntent(
        private val trialProduct: TrialProduct,
        source: CoubstatFromEvent
    ) : SalesIntent(KIND_TRIAL, source, null) {

        /**
         * The product goes under EXTRA_TRIAL_PRODUCT and is read back as a TrialProduct
         * parcelable.
         */
        override fun prepareIntent(intent: Intent) {
            super.prepareIntent(intent)
            intent.putExtra(EXTRA_TRIAL_PRODUCT, trialProduct)
        }
    }

    class FeaturePhotoIntent(source: CoubstatFromEvent, caller: SalesCaller?) :
        SalesIntent(KIND_FEATURE_PHOTO, source, caller)

    private companion object {
        const val FRAGMENT_TAG = "service_sales_fragment"
        const val EXTRA_KIND = "service_sales_kind"
        const val EXTRA_SOURCE = "service_sales_source"
        const val EXTRA_CALLER = "service_sales_caller"
        const val EXTRA_PROMO_TYPE = "service_sales_promo_type"
        const val EXTRA_TRIAL_PRODUCT = "service_sales_trial_product"

        /**
         * Kind codes written by the SalesIntent subclasses and switched on in createFragment.
         * KIND_PROMO is also the default when the extra is absent.
         */
        const val KIND_PROMO = 0
        const val KIND_MAKE_TOP = 1
        const val KIND_TRIAL = 2
        const val KIND_FEATURE_PHOTO = 3
    }
}
