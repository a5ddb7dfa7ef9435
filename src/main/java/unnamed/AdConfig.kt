package unnamed

/** The advertising configuration the app keeps in its preferences ([AppPreferences.adConfig]). */
interface AdConfig
