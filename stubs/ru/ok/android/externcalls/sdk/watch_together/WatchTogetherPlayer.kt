// Stand-in for the calls SDK's watch-together player type (an outside calls engine that isn't rebuilt): WatchTogetherPlayerImpl implements it; no caller names a member.
package ru.ok.android.externcalls.sdk.watch_together

interface WatchTogetherPlayer
