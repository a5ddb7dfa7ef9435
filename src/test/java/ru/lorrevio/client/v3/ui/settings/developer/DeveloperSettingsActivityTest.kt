package ru.lorrevio.client.v3.ui.settings.developer

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.products.payment.BaseOrderPaymentProvider
import ru.lorrevio.client.navigation.IntentFactory
import ru.lorrevio.client.v3.mvp.settings.model.DeveloperSettingsViewModel.PROPERTY

/**
 * The developer settings screen that IntentFactory opens: its ads button pushes the property section (injected
 * through the activity's fragment map), whose row flips the forced value in the section's view model; the billing
 * tests section lists the test cases.
 */
@RunWith(RobolectricTestRunner::class)
class DeveloperSettingsActivityTest {

    @Test
    fun theAdsButtonOpensTheForcedAdsPropertyAndItsRowFlipsIt() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = IntentFactory(context, context.packageName).getDeveloperSettingsIntent()
        val activity = Robolectric.buildActivity(DeveloperSettingsActivity::class.java, intent).setup().get()

        activity.findViewById<View>(R.id.ads_statistic).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val section = activity.supportFragmentManager
            .findFragmentByTag(DeveloperPropertyFragment.TAG + "-" + PROPERTY.ADVERTISE) as DeveloperPropertyFragment
        val list = section.requireView().findViewById<RecyclerView>(R.id.list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        val row = list.getChildAt(0)
        assertEquals("Принудительно показывать рекламу AdFox", row.findViewById<TextView>(R.id.choice_name).text.toString())

        row.performClick()
        assertEquals(true, section.viewModel.getPropertyLiveData(PROPERTY.ADVERTISE)?.value)
    }

    @Test
    fun theBillingTestsSectionListsEveryTestCase() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = IntentFactory(context, context.packageName).getDeveloperSettingsIntent()
        val activity = Robolectric.buildActivity(DeveloperSettingsActivity::class.java, intent).setup().get()

        activity.findViewById<View>(R.id.billing_tests).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val section = activity.supportFragmentManager.findFragmentByTag(BillingTestsFragment.TAG) as BillingTestsFragment
        assertEquals(BaseOrderPaymentProvider.TestCase.values().toList(), section.viewModel.tests.value?.map { it.testCase })
    }
}
