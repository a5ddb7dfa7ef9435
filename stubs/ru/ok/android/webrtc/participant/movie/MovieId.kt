// Stand-in for the calls SDK's id of a movie watched together (an outside calls engine that isn't rebuilt): the watch-together commands name it and read no member.
package ru.ok.android.webrtc.participant.movie

class MovieId
