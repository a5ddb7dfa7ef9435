package ru.lorrevio.client.v2.view.settings.notifications.subscriptions

import androidx.annotation.StringDef

class CanonicalChanelName {

    /**
     * This annotation need to discard wrong value @CanonicalName in code
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(
        EVENTS,
        MESSAGES,
        SYSTEM
    )
    /**
     * Source retention: only lint checks it; nothing rejects other strings at runtime.
     */
    annotation class CanonicalName

    companion object {
        const val EVENTS = "events"
        const val MESSAGES = "messages"
        const val SYSTEM = "system"
    }
}
