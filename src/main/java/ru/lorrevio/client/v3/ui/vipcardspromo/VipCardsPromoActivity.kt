/*
 * Shows the VIP bank-card promo in a toolbar-and-frame layout that holds a single fragment, and
 * that fragment does all the work. The fragment is placed through FragmentNavigator under
 * FRAGMENT_TAG, at the screen level read from the launch intent.
 */
package ru.lorrevio.client.v3.ui.vipcardspromo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import ru.lorrevio.client.R
import ru.lorrevio.client.navigation.FragmentNavigator
import ru.lorrevio.client.navigation.getScreenLevel
import ru.lorrevio.client.v2.navigation.ActivityScreen
import ru.lorrevio.client.v3.ui.common.MvpActivity

/**
 * The VIP bank-card promo: hosts [VipCardsPromoFragment], the only screen its DI module
 * (VipCardsPromoActivityModule) contributes.
 */
class VipCardsPromoActivity : MvpActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_toolbar_and_frame)
        setupToolbar()

        // The fragment is passed as a lambda, so it is built only if the navigator calls the
        // lambda for this tag.
        FragmentNavigator(supportFragmentManager, intent.getScreenLevel()).addFragment(FRAGMENT_TAG) {
            VipCardsPromoFragment()
        }
    }

    class Screen : ActivityScreen() {

        override fun getActivityClass(): Class<out Activity> = VipCardsPromoActivity::class.java

        /**
         * Adds no extras; the promo needs nothing from the caller.
         */
        override fun prepareIntent(intent: Intent) = Unit
    }

    private companion object {
        const val FRAGMENT_TAG = "vip_cards_promo_fragment"
    }
}
