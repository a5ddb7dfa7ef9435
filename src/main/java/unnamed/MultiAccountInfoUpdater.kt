package unnamed

/**
 * Updates the stored information of the accounts that a multi-account user has signed in with.
 */
class MultiAccountInfoUpdater
