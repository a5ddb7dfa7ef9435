package unnamed

/**
 * Gives the time zone name and the language name as plain strings.
 */
interface LocaleInfo {
    /**
     * Имя часового пояса
     */
    val timeZoneId: String

    /**
     * Имя языка
     */
    val language: String
}
