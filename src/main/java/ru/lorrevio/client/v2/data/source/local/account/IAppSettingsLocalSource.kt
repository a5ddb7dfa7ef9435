package ru.lorrevio.client.v2.data.source.local.account

import android.net.Uri
import ru.lorrevio.client.model.ScreenType
import ru.lorrevio.client.v2.view.rateapp.RateAppState

/**
 * Local store of app settings such as location, device id, AppsFlyer flags, server choice and
 * which dialogs were shown. Some values are read-only properties and change only through their
 * paired set or clear methods.
 */
interface IAppSettingsLocalSource {

    /**
     * Nullable because no redirection URI may be stored. It is read-only here, so
     * setLastRedirectionUri and clearLastRedirectionUri are the only ways the interface offers to
     * change it.
     */
    val lastRedirectionUri: Uri?

    fun setLastRedirectionUri(lastRedirectionUri: Uri)

    /**
     * Pairs with setLastRedirectionUri, which takes a non-null Uri, so this is the way to drop the
     * stored value.
     */
    fun clearLastRedirectionUri()

    /**
     * Последний открытый экран
     */
    var lastScreen: ScreenType

    /**
     * Включен ли режим разработчика
     */
    val isDeveloperMode: Boolean

    /**
     * Включить режим разработчика
     */
    fun setDeveloperMode()

    /**
     * Точка входа приложения
     */
    var endpoint: String

    /**
     * Местоположение пользователя: широта
     */
    val latitude: Double

    /**
     * Местоположение пользователя: долгота
     */
    val longitude: Double

    /**
     * Местоположение пользователя: время
     */
    val locationTime: Long

    /**
     * Точность местоположения
     */
    val accuracy: Float

    /**
     * Местоположение пользователя: провайдер
     */
    val provider: String

    /**
     * Установить параметры местоположения.
     */
    fun setLocation(latitude: Double, longitude: Double, accuracy: Float, provider: String, time: Long)

    /**
     * Добавить листенер на измения настроек.
     */
    fun registerLocationChangedListener(listener: OnSettingChangedListener)

    /**
     * Добавить листенер на изменение результата поиска местоположения пользователя.
     */
    fun registerLocationUpdateResultListener(listener: OnSettingChangedListener)

    /**
     * Удалить листенер на измения настроек
     */
    fun unregisterChangedListener(listener: OnSettingChangedListener)

    /**
     * Read and written as a plain Int; the interface puts no range on it.
     */
    var www: Int

    var delayCount: Int

    /**
     * Время последнего показа обучения тапу в ленте встреч
     */
    var encountersTapTutorialShowTime: Long

    /**
     * Был ли показано обучение для свайпа ленты встреч
     */
    var isEncountersSwipeTutorialShown: Boolean

    /**
     * Тип ошибки поиска местоположения пользователя.
     */
    var locationUpdateErrorType: Int

    /**
     * Код результата поиска местоположения пользователя.
     */
    var locationUpdateResult: Int

    /**
     * Отправлены ли данные об установке в AppsFlyer
     */
    var isAppsFlyerInstallDataSent: Boolean

    /**
     * Признак того, что данные о регистрации были отправлены
     */
    var appsFlyerRegistrationInfoSent: Boolean

    /**
     * Данные об установке приложения
     */
    var appsFlyerInstallData: Map<String, String?>

    /**
     * Список профилей для которых запрошена информация об установке
     */
    var appsFlyerInstallDataProfiles: List<Int>

    /**
     * Отправлено ли в AppsFlyer событие первого сообщения после регистрации
     */
    var appsFlyerFirstMessageEventSent: Boolean

    /**
     * Поле идентификатора устройства.
     */
    var deviceId: String

    var mindBoxDeviceUUID: String

    /**
     * Версия приложения, для которой отображался голосовалкой прошлый раз.
     */
    var voteAppVersion: Int

    /**
     * Время и событие голосовалки.
     */
    var voteState: RateAppState.State

    /**
     * Время и событие голосовалки.
     */
    var voteTime: Long


    /**
     * Версия приложения, для которой показано новое в версии
     */
    var newInVersionAppBuild: String

    /**
     * Время последней загрузки рекламных провайдеров
     */
    var lastLoadAdvProvidersTime: Long

    /**
     * Загрузить сохраненные рекламные провайдеры
     */
    fun loadAdvProviders(): String?

    /**
     * Save loaded advertisement providers
     */

    fun saveAdvProviders(adProviders: String)

    /**
     * Dialog auto show
     */
    var photoDialogLastVersionCode: Int
    /**
     * Like photoDialogLastVersionCode, each auto-shown dialog keeps its own version code, so
     * recording one dialog does not affect the others.
     */
    var pushPopupLastVersionCode: Int
    var fingerprintDialogLastVersionCode: Int

    /**
     * включен/выключен ли доступ к fingerprint автоматически (как сам пользователь настроил)
     */
    var isFingerprintAuthEnabled: Boolean

    /**
     * кастомный сервер урл
     */
    var customServerUrl: String

    /**
     * текущий выбранный сервер
     */
    var currentServer: Int

    /**
     * время когда был первый запрос на логин
     */
    var firstAuthorizeTime: Long

    /**
     * время блокировки регистрации
     */
    var registrationBlockedUntilMs: Long

    /**
     * featuresString
     */
    var featuresString: String

    /**
     * featureDetailsString
     */
    var featureDetailsString: String

    /**
     * время последней загрузки фич
     */
    var lastFeatureFetchTime: Long

    /**
     * Количество фото, за которые проголосовал пользователь
     */
    var usersVotedPhotosCount: Int


    /**
     * Получить флаг, показана ли галочка для поздравления с новым годом
     */
    fun getIsNewYear2018PromoShowed(): Boolean

    /**
     * Установить флаг, что галочка с новым годом была показана
     */
    fun setNewYear2018PromoShowed()

    /**
     * Получить последнюю выбранную соц. сеть
     */
    fun getLastSocialNetwork(): String?

    /**
     * Запомнить выбранную соц. сетку
     */
    fun setLastSocialNetwork(name: String)
}
