package ru.lorrevio.client.android.notifications.badge

class NotificationBadgeFacade(private val interactors: List<NotificationBadgeInteractor>) {

    // Interactors are tried in order until one of them manages to show the badge
    fun showBadge(count: Int) {
        for (interactor in interactors) {
            val showed = interactor.showBadge(count)
            if (showed) {
                break
            }
        }
    }
}
