package ru.lorrevio.client.v3.extension.delegate.bundle

/**
 * Receiver of the Bundle delegates of bundle/base: `var Bundle.eventSource by BundleExtra.Parcelable(...)`.
 */
object BundleExtra
