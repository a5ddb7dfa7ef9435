// Stand-in for the calls SDK's preset of a movie watched together (an outside calls engine that isn't rebuilt): the play command passes it on and reads no member.
package ru.ok.android.webrtc.participant.movie

class MoviePresetMeta
