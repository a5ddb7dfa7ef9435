package unnamed

import android.content.Context
import ru.lorrevio.client.v2.domain.social.advertising.PlacementType
import ru.lorrevio.client.v2.domain.social.advertising.SourceType
import ru.lorrevio.client.v3.ui.settings.developer.DeveloperSetting
import ru.lorrevio.client.v3.ui.settings.developer.DeveloperSettingVariant

/**
 * Фабрика рекламных источников
 */
class AdSourceFactory(val context: Context, val appSettings: AppSettings) {

    /**
     * Создание рекламного источника
     *
     * @param placementType тип рекламного места, для ссоответветствующих настроек
     * @param sourceType вендор рекламной системы
     * @return [AdSource] рекламный источник, сконфигурированый в соответствии с [sourceType]
     */
    fun createAdSource(
        placementType: PlacementType,
        sourceType: SourceType
    ): AdSource? {
        logVerboseGroup(
            this,
            "ADS",
            "Create new Ads Source. placement=${placementType}, source=${sourceType}"
        )

        // This developer setting decides whether NativeAdSource is created in test mode.
        val isAdMobTest =
            appSettings.getDeveloperSettingVariant(DeveloperSetting.AD_FOX_TEST_AD) === DeveloperSettingVariant.ENABLE

        val isAppLoggedIn = appSettings.isLoggedIn()
        // When logged in, every source type gets a NativeAdSource. ADFOX falls through to the when
        // below and receives the same result.
        if (isAppLoggedIn) {
            logVerbose(this, "Create AdMob Native AdSource because of the App DevSettings")
            // Для всех вендоров, кроме ADFOX, сразу возвращаем источник AdMob Native
            if (sourceType != SourceType.ADFOX) {
                return NativeAdSource(context, placementType, isAdMobTest)
            }
        }

        // When logged out, only ADFOX gets a source and every other type yields null.
        return when (sourceType) {
            SourceType.ADFOX -> {
                NativeAdSource(context, placementType, isAdMobTest)
            }
            else -> null
        }
    }
}
