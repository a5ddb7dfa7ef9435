package unnamed;

import ru.lorrevio.client.util.LocaleUtils;

/**
 * Identifiers of this device and its locale.
 */
public final class DeviceIds {

    private DeviceIds() {
    }

    /**
     * The device's region code (ISO 3166 country of the default locale, such as "RU").
     */
    public static String getDefaultRegion() {
        return LocaleUtils.getCountryCode();
    }

    /**
     * The language that requests name in "lang_id": the default locale's language code.
     */
    public static String getLanguageId() {
        return LocaleUtils.getLanguageCode();
    }

    /**
     * The locale that the v6 requests send: language and country, such as "ru_RU".
     */
    public static String getLocale() {
        return LocaleUtils.getLanguageWithCountryCode();
    }
}
