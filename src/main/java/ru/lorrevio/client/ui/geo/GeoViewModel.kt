/*
 * Decides which geo-request decoration a screen should show and sends the user to the geo
 * restrictions screen. checkRestrictoins runs the restriction check in viewModelScope and treats
 * UNKNOWN and NO_RESTRICTIONS as NONE. For any other result it maps the A/B group from session
 * settings to a decor, except that SOFT becomes NONE once the block was dismissed on the current
 * app version. onGeoBlockDismissed stores that version, and the SOFT check later reads it.
 * goToResolve tries runWithRouter first and falls back to Navigator only when that yields null.
 */
package ru.lorrevio.client.ui.geo

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.lorrevio.client.domain.geo.GeoRestrictionsCheckInteractor
import ru.lorrevio.client.model.ab_tests.GeoRequestingTest
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.navigation.NavigableActivity
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.ui.geo.IGeoViewModel.Source
import ru.lorrevio.client.v2.view.runWithRouter
import unnamed.AppInfo
import unnamed.AppSettingsGateway
import unnamed.IcuLogger
import unnamed.MvpViewModel
import unnamed.SessionSettingsGateway
import unnamed.kk7
import unnamed.ye4
import unnamed.FeedbackNavigator

class GeoViewModel(
    private val geoRestrictionsChecker: GeoRestrictionsCheckInteractor,
    private val sessionSettingsGateway: SessionSettingsGateway,
    private val appSettingsGateway: AppSettingsGateway,
    private val appInfo: AppInfo,
    private val navigator: Navigator
) : MvpViewModel(), IGeoViewModel {

    /**
     * Преполагаемый декор.
     * ViewModel только подсказывает какой тип блока использовать
     * */
    private val decorLiveData = kk7<IGeoViewModel.RequestingDecor>()
    /**
     * Exposes the same decorLiveData as read-only LiveData, so callers can observe decisions but
     * cannot set them.
     */
    override fun observeRequestingDecor(): LiveData<IGeoViewModel.RequestingDecor> = decorLiveData

    private val restrictedState = ye4<Boolean>()
    private val loadingState = ye4<Boolean>()
    private val dismissedState = ye4<Boolean>()

    /**
     * The group read under this key goes to GeoRequestingTest.getRequestingType, and only in the
     * restricted branch of checkRestrictoins.
     */
    private fun readRequestingOption() = sessionSettingsGateway.getAbTestGroup("bestOptionForRequestingLocation")

    /**
     * The when is an expression over an enum, so it must be exhaustive; a new
     * GeoRequestingTest.Type stops compilation until it is mapped here.
     */
    private fun GeoRequestingTest.Type.toRequestingDecor() = when (this) {
        GeoRequestingTest.Type.HARD -> IGeoViewModel.RequestingDecor.BLOCKING
        GeoRequestingTest.Type.MEDIUM -> IGeoViewModel.RequestingDecor.ANNOYING
        GeoRequestingTest.Type.SOFT -> IGeoViewModel.RequestingDecor.GENTLE
        GeoRequestingTest.Type.NO -> IGeoViewModel.RequestingDecor.NONE
    }

    private fun logMessage(text: String) {
        IcuLogger.log(this, "LOCATION", text)
    }

    /**
     * FEED is the one source whose stat value has a different name, ACTIVITY; the other sources
     * keep their names.
     */
    private fun toCoubstatSource(source: Source): CoubstatEventSource = when(source) {
        Source.SEARCH -> CoubstatEventSource.SEARCH
        Source.ENCOUNTERS -> CoubstatEventSource.ENCOUNTERS
        Source.FEED -> CoubstatEventSource.ACTIVITY
        Source.PROFILE -> CoubstatEventSource.PROFILE
    }

    /**
     * The stored version is the same appInfo.getVersion() value that checkRestrictoins later
     * passes to isGeoBlockDismissed for the SOFT case.
     */
    override fun onGeoBlockDismissed() {
        logMessage("On GeoBlock dissmised on version ${appInfo.getVersion()}")
        appSettingsGateway.saveGeoBlockDismissedVersion(appInfo.getVersion())
    }

    override fun checkRestrictoins(context: Context) {
        viewModelScope.launch {
            val currentResolution = geoRestrictionsChecker.checkCurrentRestrictions()

            logMessage("Current restriction: $currentResolution")

            // UNKNOWN is reported as an error but is not treated as a failure; the when below
            // still resolves it to NONE.
            if (currentResolution == GeoRestrictionsCheckInteractor.Resolution.UNKNOWN) {
                IcuLogger.logError(currentResolution, IllegalStateException("Location settings unknown"))
            }

            // Example: a restricted result with a MEDIUM group gives ANNOYING; a SOFT group
            // already dismissed on this version gives NONE, and a SOFT group not yet dismissed
            // gives GENTLE.
            when (currentResolution) {
                GeoRestrictionsCheckInteractor.Resolution.UNKNOWN, GeoRestrictionsCheckInteractor.Resolution.NO_RESTRICTIONS ->
                    decorLiveData.g0(IGeoViewModel.RequestingDecor.NONE)
                else -> { // Если есть ограничения..
                    val type = GeoRequestingTest.getRequestingType(readRequestingOption())

                    // Проверяем тип блоков
                    if (type == GeoRequestingTest.Type.SOFT && appSettingsGateway.isGeoBlockDismissed(appInfo.getVersion())) {
                        // Если она становилась неактуальной на текущей версии приложения (dissmiss.version == currentVersion)
                        logMessage("SOFT block already dissmised. Return NONE")
                        decorLiveData.g0(IGeoViewModel.RequestingDecor.NONE)
                    } else {
                        val decor = type.toRequestingDecor()
                        logMessage("Use decor '$decor' for restriction")
                        decorLiveData.g0(decor)
                    }
                }
            }
        }
    }

    /**
     * Both navigation paths receive the same shouldRationalate flag and the converted stat source.
     */
    override fun goToResolve(shouldRationalate: Boolean, source: Source, startPoint: NavigableActivity) {
        logMessage("Resolve restrictoins...")

        // Only the second lambda argument is used, as the router. Any non-null result of
        // runWithRouter skips the Navigator call after the elvis.
        runWithRouter { _, _regular ->
            _regular.navigateTo(GeoRestrictionsFragment.Args(shouldRationalate, toCoubstatSource(source)))
        } ?:
        // Иначе перейдем на геоэкран через навигатор
        navigator.openGeoRestrictions(startPoint, shouldRationalate, toCoubstatSource(source))
    }
}
