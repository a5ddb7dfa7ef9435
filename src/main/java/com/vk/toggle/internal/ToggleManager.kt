package com.vk.toggle.internal

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import unnamed.FeatureToggles

/**
 * Holds the kit's feature toggles: which features are on and the value each carries. [configure] names
 * the source that [reload] fetches the toggles of the known features from.
 */
open class ToggleManager {

    /** The toggle group the features are read for, and where they are fetched from. */
    data class Config(
        val group: String?,
        val source: FeatureToggles.Source? = null,
        val features: List<FeatureToggles.Feature> = emptyList(),
    )

    @Volatile
    private var config: Config? = null

    @Volatile
    private var settings: Map<String, FeatureToggles.Setting> = emptyMap()

    private val changes = PublishSubject.create<String>()

    fun isInitialized(): Boolean = config != null

    open fun configure(config: Config) {
        this.config = config
    }

    /** Fetches the configured features' toggles from the source; a failed fetch keeps the toggles held. */
    fun reload() {
        val config = config ?: return
        val source = config.source ?: return
        val request = FeatureToggles.Features(
            lastUpdatedAt = 0L,
            settings = config.features.map { FeatureToggles.Setting(name = it.key, value = null, type = null) }
        )
        source.fetchToggles(request).subscribe({ features ->
            settings = settings + features.getFeatures().associateBy { it.getName() }
            features.getFeatures().forEach { changes.onNext(it.getName()) }
        }, {})
    }

    /** A feature is on when the source gave it the value "true" or a payload; a feature it never named is off. */
    open fun isFeatureEnabled(type: FeatureToggles.Feature): Boolean = featureConfig(type) != null

    /** The toggle of the enabled feature [type], with its payload; null while the feature is off. */
    fun featureConfig(type: FeatureToggles.Feature): FeatureToggles.Setting? =
        settings[type.key]?.takeIf { it.value() != null && it.value() != "false" }

    /** The feature's state after each reload that names it; callers start with isFeatureEnabled. */
    fun observe(type: FeatureToggles.Feature): Observable<Boolean> =
        changes.filter { it == type.key }.map { isFeatureEnabled(type) }
}
