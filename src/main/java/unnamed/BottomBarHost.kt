package unnamed

/**
 * Marks a screen that hosts the app's bottom navigation bar (ContactsActivity).
 */
interface BottomBarHost
