// Stand-in for the calls SDK's participant id (an outside calls engine that isn't rebuilt): only the members that the app's call code uses.
package ru.ok.android.externcalls.sdk.id

data class ParticipantId(val id: String, val isAnon: Boolean, val deviceIdx: Int)
