/*
 * Lists the developer-only overrides, each tying a SharedPreferences key to a display title, an
 * explanatory description and the group of preset variants offered for it. The enum holds data
 * only and has no behaviour of its own. Renaming a sharedPrefsName leaves values already saved
 * under the old key unread.
 */
package ru.lorrevio.client.v3.ui.settings.developer

/*
* Настройки разработчика
* sharedPrefsName - ключ в SharedPrefs
* title - Название опции
* description - Описание для понимания опции
* variantsGroup - Группа готовых вариантов опций
* */
enum class DeveloperSetting(
    val sharedPrefsName: String,
    val title: String,
    val description: String,
    val variantsGroup: DeveloperSettingsVariantsGroup
) {

    /**
     * Photoline and streams both bypass the server value and offer the ON_OFF_SERVER group. The
     * photo-upload entry below uses the ON_SERVER group instead.
     */
    PHOTOLINE_ENABLED(
        sharedPrefsName = "enable_photoline",
        title = "Фотолинейка",
        description = "Включить/отключить фотолинейку в обход сервера (system/settings)",
        variantsGroup = DeveloperSettingsVariantsGroup.ON_OFF_SERVER
    ),
    STREAMS_ENABLED(
        sharedPrefsName = "enable_streams",
        title = "Стримы",
        description = "Включить/отключить стримы в обход сервера",
        variantsGroup = DeveloperSettingsVariantsGroup.ON_OFF_SERVER
    ),
    PHOTOS_UPLOAD_TO_STORAGE(
        sharedPrefsName = "photos_upload_to_storage",
        title = "Загрузка фото на устройство",
        description = "Загружать фото во внутреннее хранилище вместо сервера",
        variantsGroup = DeveloperSettingsVariantsGroup.ON_SERVER
    ),
    /**
     * Per its description, the delay between rating prompts is either the default or 0, offered
     * through the RATE_DELAY group.
     */
    RATE_APP_ASK_DELAY(
        sharedPrefsName = "rate_app_ask_delay",
        title = "Таймаут попрошайки оценки",
        description = "Время между показами попрошайки. По умолчанию или 0",
        variantsGroup = DeveloperSettingsVariantsGroup.RATE_DELAY
    ),
    /**
     * Chooses, through the STORE_INTENT group, which store the app is opened in for rating.
     */
    RATE_INTENT_STORE(
        sharedPrefsName = "rate_intent_store",
        title = "Ссылка на магазин",
        description = "В каком магазине открывать приложение",
        variantsGroup = DeveloperSettingsVariantsGroup.STORE_INTENT
    ),
    /**
     * Controls whether the rating prompt stops appearing once the user has agreed to rate.
     */
    RATE_FINISHABLE(
        sharedPrefsName = "rate_finishable",
        title = "Окончаемость попрошайки",
        description = "Перестанет ли попрошайка вызываться после того, как мы согласились проголосовать",
        variantsGroup = DeveloperSettingsVariantsGroup.DISABLE_SOMETHING
    ),

    /**
     * The entry list ends with a semicolon, so members could follow it in the body.
     */
    PERFORMANCE_CLASS(
        sharedPrefsName = "performance_class",
        title = "Класс производительности устройства",
        description = "На слабых устройствах отключаем некоторые анимации и тд",
        variantsGroup = DeveloperSettingsVariantsGroup.PERFORMANCE_CLASS
    );

}
