package ru.lorrevio.client.v3.extension.delegate.intent

/**
 * Receiver of the Intent extra delegates of intent/base: `var Intent.albumId: Int by IntentExtra.Int(-1)`.
 */
object IntentExtra
