/*
 * Passes isNeedToShowWelcome() to the attached ChatFragment's showWelcomeScreen, and does nothing
 * when no ChatFragment is attached.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.ui.visual.fragments.ChatFragment

internal fun ChatController.showWelcomeIfNeeded() {
    (fragment?.get() as? ChatFragment)?.showWelcomeScreen(isNeedToShowWelcome())
}
