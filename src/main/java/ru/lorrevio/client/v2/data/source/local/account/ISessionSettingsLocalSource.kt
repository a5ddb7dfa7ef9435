package ru.lorrevio.client.v2.data.source.local.account

import ru.lorrevio.client.model.SearchNavigation
import ru.lorrevio.client.v2.view.profile.NavigationEssence

/**
 * Session-level settings. Flags set by argument-less methods such as setPasswordSendDialogShown,
 * setOpenProfileDialogShowed and setSwipeLeftPromptShowed can only be switched on through this
 * interface; the other clear methods each drop a single value.
 */
interface ISessionSettingsLocalSource {

    /**
     * Дата использование функционала стриминга
     */
    var streamingLastTime: Long

    /**
     * Был ли запущен стрим
     */
    var isStreamStarted: Boolean

    /**
     * Получить признак того, что отображена подсказка с просьбой обновить пароль
     */
    val isPasswordSendDialogShown: Boolean

    /**
     * Установить признак, что подсказка с просьбой обновить пароль отображена
     */
    fun setPasswordSendDialogShown()

    /**
     * Сохранить выбранные подарки
     */
    fun saveSelectedGifts(selectedGifts: Map<Int, Int>)

    /**
     * Выбранные подарки
     */
    fun getSelectedGifts(): Map<Int, Int>?

    /**
     * Дата последнего показа нотификации.
     */
    var lastNotificationTime: Long

    /**
     * Дата последнего лайка во встречах
     */
    var lastEncounterLikeTime: Long

    /**
     * Язык интерфейса
     */
    var language: String

    /**
     * Идентификатор последней камеры
     */
    var lastCameraId: String

    /**
     * Held as a plain Int; the interface defines no allowed values.
     */
    var lastHomePage: Int

    /**
     * Доступны ли хорошкопы.
     * true - доступны
     * false - недоступны
     * null - сстатус не известен
     */
    val isHoroscopeAvailable: Boolean?

    /**
     * Установить признак, доступны ли хорошкопы.
     */
    fun setHoroscopeAvailability(isAvailable: Boolean?)

    /**
     * Getting unique TNS instance ID
     */
    val tnsUniqueId: String?

    fun setTnsUniqueId(id: String)

    /**
     * Текст фотолинии
     */
    var photolineMessage: String

    /**
     * Stored next to token, osVersion and appVersion as independent values, so changing one does
     * not update the others.
     */
    var tokenRegistered: Boolean

    var token: String

    var osVersion: String

    var appVersion: Int

    /**
     * Доступен ли сервис стриминга
     */
    var isStreamsAvailable: Boolean

    /**
     * Доступен ли сервис стриминга на телевизоре
     */
    var isStreamsTvAvailable: Boolean

    /**
     * Separate from isPasswordSendDialogShown, which is read-only and set only through
     * setPasswordSendDialogShown; this one can be written either way.
     */
    var isPasswordSentDialogNeed: Boolean

    /**
     * Очистить настройки
     */
    fun clear()

    /**
     * Очистить значение LastSearchNavigation
     */
    fun clearLastSearchNavigation()

    /**
     * Очистить значение InterestsLastSynchronizationToken
     */
    fun clearInterestsLastSynchronizationToken()

    /**
     * Получить Essence заблокированного экрана
     */
    val blockScreenWithNavigation: NavigationEssence?

    /**
     * Получить последний сохраненный способ авторизации для аналитики
     */
    var lastRegAuthMethodForAnalitycs: String

    /**
     * Open API socket server URL
     */
    var socketUrl: String

    /**
     * URL of comet web socket
     */
    var cometWsUrl: String

    /**
     * HTTP URL of comet
     */
    var cometHttpUrl: String

    /**
     * Установить Essence заблокированного экрана
     */
    fun setBlockScreenWithNavigation(essence: NavigationEssence)

    /**
     * Очистить Essence заблокированного экрана
     */
    fun clearBlockScreenWithNavigation()

    /**
     * Токен последней синхронизации интересов
     */
    val interestsLastSynchronizationToken: String?

    /**
     * Сохранить токен последней синхронизации интересов
     */
    fun setInterestsLastSynchronizationToken(serializedToken: String)

    /**
     * Получить последние настройки гиперпоиска
     */
    val lastSearchNavigation: SearchNavigation?

    /**
     * Сохранить настройки гиперпоиска
     */
    fun setLastSearchNavigation(searchNavigation: SearchNavigation)

    /**
     * Последние настройки уведомлений о новых сообщениях
     */
    var lastMessageNotificationsSetting: String

    /**
     * Последние настройки уведомлений о событиях
     */
    var lastEventNotificationsSetting: String

    /**
     * Получить сообщение приглашения.
     */
    fun getInvitationMessage(): String?

    /**
     * Сохранить сообщение приглашения.
     */
    fun setInvitationMessage(message: String)

    /**
     * Очистить сообщение приглашения.
     */
    fun clearInvitationMessage()

    /**
     * Обработано ли уведомление-напоминание
     */
    val isReminderNotificationProcessed: Boolean

    /**
     * Установить признак, что уведомление-напоминание обработано
     */
    fun setReminderNotificationWasProcessed(processed: Boolean)

    /**
     * Получить признак того, что отображена подсказка с просьбой открыть профиль
     */
    val isOpenProfileDialogShown: Boolean

    /**
     * Установить признак, что подсказка с просьбой открыть профиль отображена
     */
    fun setOpenProfileDialogShowed()

    /**
     * Установить признак, что пользователь смахнул ленту кандидатов
     * влево в первый раз.
     */
    fun setSwipeLeftPromptShowed()

    /**
     * Получить признак того, что пользователь уже смахивал ленту
     * кандидатов влево.
     */
    val swipeLeftPromptShowed: Boolean


    /**
     * Установить признак, что пользователь смахнул ленту кандидатов
     * вправо в первый раз.
     */
    fun setSwipeRightPromptShowed()

    /**
     * Получить признак того, что пользователь уже смахивал ленту
     * кандидатов вправо.
     */
    val swipeRightPromptShowed: Boolean


    /**
     * Включена ли новогодняя акция
     */
    fun getIsNewYear2018Enabled(): Boolean

    /**
     * Takes an explicit value, so unlike the one-way shown flags it can also be switched off.
     */
    fun setNewYear2018Enabled(isEnabled: Boolean)

    /** When the VIP trial promo notice was last shown (0: never, or its load failed). */
    var lastVipTrialPromoShowTime: Long

    /** Whether the server offers the VIP trial promo (from the system settings). */
    var isVipTrialPromoAvailable: Boolean

    /** The geo relocation distance, in km, from the system settings. */
    var geoRelocationDistanceKm: Int

    /** Set after a super like purchase: the next inline super like needs no confirmation. */
    var isSuperLikeAvailable: Boolean
}
