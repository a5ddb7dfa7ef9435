// Stand-in for the calls SDK's destroy reason (an outside calls engine that isn't rebuilt): only the members that the app's call code uses.
package ru.ok.android.externcalls.sdk.events.destroy

data class ConversationDestroyedInfo(val reason: String)
