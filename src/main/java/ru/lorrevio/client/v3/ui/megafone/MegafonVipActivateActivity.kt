/*
 * Shows one of two Megafon VIP fragments in a single container, chosen by a case that the
 * launching Screen stores in the intent as an int ordinal. onCreate reads that ordinal back and
 * adds either the activate fragment or the auth fragment under a fixed tag. onBackPressed reuses
 * the activate tag so that fragment's view model learns the user closed the flow.
 */
package ru.lorrevio.client.v3.ui.megafone

import android.content.Intent
import android.os.Bundle
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.MvpActivity
import ru.lorrevio.client.v2.navigation.ActivityScreen
import ru.lorrevio.client.navigation.FragmentNavigator
import unnamed.IntentIntExtraDelegate

class MegafonVipActivateActivity : MvpActivity() {

    class Screen(val case: Case) : ActivityScreen() {

        override fun prepareIntent(intent: Intent) {
            with(CaseExtra) { intent.case = this@Screen.case.ordinal }
        }

        override fun getActivityClass(): Class<MegafonVipActivateActivity> {
            return MegafonVipActivateActivity::class.java
        }

        enum class Case {
            AUTHORIZED,
            NON_AUTHORIZED
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.single_fragment_container_layout)

        // A missing extra falls back to ordinal 0, which is AUTHORIZED; NON_AUTHORIZED is stored
        // as 1 and read back as values()[1].
        val screenCase = Screen.Case.values()[with(CaseExtra) { intent.case } ?: Screen.Case.AUTHORIZED.ordinal]

        val navigator = FragmentNavigator(supportFragmentManager, 1)
        when (screenCase) {
            Screen.Case.AUTHORIZED -> {
                navigator.addFragment("2rgiubnu393g", getFragmentContainerId()) { MegafonVipActivateFragment.newInstance() }
            }
            Screen.Case.NON_AUTHORIZED ->
                navigator.addFragment("bg8u3hfgubu", getFragmentContainerId()) { MegafonVipAuthFragment.newInstance() }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()

        (FragmentNavigator(supportFragmentManager, 1).findFragment("2rgiubnu393g") as? MegafonVipActivateFragment)?.closeActivation()
    }

    private object CaseExtra {
        var Intent.case by IntentIntExtraDelegate(null, null)
    }
}
