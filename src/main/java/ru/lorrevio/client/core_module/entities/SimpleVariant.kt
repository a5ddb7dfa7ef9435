package ru.lorrevio.client.core_module.entities

import ru.lorrevio.client.v3.domain.model.Variant

/**
 * A choice of a filter or profile field (value and name) under the name that the choice screens
 * use; the bundles carry them as `BundleArgs.simpleVariants`, a list of [Variant].
 */
typealias SimpleVariant = Variant
