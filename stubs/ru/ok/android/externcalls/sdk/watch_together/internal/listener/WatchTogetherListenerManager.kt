// Stand-in for the calls SDK's watch-together listener registry (an outside calls engine that isn't rebuilt): WatchTogetherPlayerImpl delegates to it; no caller names a member.
package ru.ok.android.externcalls.sdk.watch_together.internal.listener

interface WatchTogetherListenerManager
