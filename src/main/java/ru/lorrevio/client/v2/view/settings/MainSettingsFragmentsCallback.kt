package ru.lorrevio.client.v2.view.settings

/**
 * Callback for user actions in settings screen
 */
interface MainSettingsFragmentsCallback {

    /**
     * Action for navigation to the disable search visibility screen
     */
    fun showDisableSearchVisibilityFragment()

    /**
     * Action for navigation to the screen choosing who can find the profile
     */
    fun showChooseWhoCanFind()

    /**
     * Action for navigation to the remove profile screen
     */
    fun showRemoveProfileFragment()

    /**
     * Action when user change any of settings
     */
    fun onSettingChanged()
}
