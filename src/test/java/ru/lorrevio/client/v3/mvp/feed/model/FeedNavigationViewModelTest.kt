/*
 * Creates the feed navigation model from the app component's view-model factory after writing the
 * streams and photoline developer settings, then checks which tabs it offers and which tab a
 * selection ends on. Both settings are written before the factory is asked for the model.
 */
package ru.lorrevio.client.v3.mvp.feed.model

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.client.v2.injection.Injector
import ru.lorrevio.client.v2.injection.component.DaggerApplicationComponent
import ru.lorrevio.client.v3.ui.feed.adapter.FeedTab
import ru.lorrevio.client.v3.ui.settings.developer.DeveloperSetting
import ru.lorrevio.client.v3.ui.settings.developer.DeveloperSettingVariant
import ru.lorrevio.client.v3.ui.settings.developer.DeveloperSettingVariant.DISABLE
import ru.lorrevio.client.v3.ui.settings.developer.DeveloperSettingVariant.ENABLE

/**
 * The feed's tabs as the app's view-model factory builds them, over the component's stream list
 * and photoline repositories (their availability switched by the developer settings).
 */
@RunWith(RobolectricTestRunner::class)
class FeedNavigationViewModelTest {

    /**
     * The cast gives access to the component's providers for the settings and the view-model
     * factory.
     */
    private val component = Injector.getAppComponent() as DaggerApplicationComponent

    private fun model(streams: DeveloperSettingVariant, photoline: DeveloperSettingVariant): FeedNavigationViewModel {
        val settings = component.appSettingsProvider.get()
        settings.setDeveloperSettingVariant(DeveloperSetting.STREAMS_ENABLED, streams)
        settings.setDeveloperSettingVariant(DeveloperSetting.PHOTOLINE_ENABLED, photoline)
        return component.baseViewModelFactoryProvider.get().create(FeedNavigationViewModel::class.java)
    }

    @Test
    fun withStreamsAloneTheStreamsTabIsOfferedAndAnotherTabFallsBackToIt() {
        val model = model(ENABLE, DISABLE)
        // With streams enabled and photoline disabled, STREAMS is the only tab offered.
        assertEquals(listOf(FeedTab.STREAMS), model.availableTabs.value)
        // PHOTOLINE is asked for even though it is not offered, so the selected tab must end on
        // STREAMS.
        model.changeFeedTab(FeedTab.PHOTOLINE)
        assertEquals(FeedTab.STREAMS, model.selectedFeedTab.value)
    }

    @Test
    fun withStreamsAndPhotolineAllThreeTabsAreOffered() {
        // The list comparison also checks the order: ALL, then PHOTOLINE, then STREAMS.
        assertEquals(listOf(FeedTab.ALL, FeedTab.PHOTOLINE, FeedTab.STREAMS), model(ENABLE, ENABLE).availableTabs.value)
    }
}
