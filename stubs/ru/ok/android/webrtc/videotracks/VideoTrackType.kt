// Stand-in for the calls SDK's video track kinds (an outside calls engine that isn't rebuilt): only the members that the app's call code uses.
package ru.ok.android.webrtc.videotracks

enum class VideoTrackType { VIDEO, SCREEN_CAPTURE }
