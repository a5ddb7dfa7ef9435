package unnamed

/**
 * What the app tells of itself: its version code (`AppInfoImpl` reads it from the package manager).
 */
interface AppInfo {

    val appVersion: Int

}
