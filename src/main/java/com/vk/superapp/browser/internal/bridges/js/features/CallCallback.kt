package com.vk.superapp.browser.internal.bridges.js.features

/** What the host's calls tell the JS bridge about a call that a mini app joined. */
class CallCallback(
    val onJoined: () -> Unit,
    val onError: () -> Unit,
    val onLeft: () -> Unit,
    val onFinished: () -> Unit,
)
