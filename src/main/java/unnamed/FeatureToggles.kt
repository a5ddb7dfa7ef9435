package unnamed

import io.reactivex.rxjava3.core.Observable

object FeatureToggles {
    /**
     * A single process-wide mutable flag that starts true and can be changed by any caller.
     */
    var enabled = true

    /** A feature that a toggle turns on or off, known by its key. */
    interface Feature {
        val key: String
    }

    /** One feature's toggle as a source gives it: its name, its value (null: off) and its kind. */
    class Setting(private val name: String, private val value: String?, private val type: String?) {
        fun getName(): String = name

        fun value(): String? = value

        /** The value as a list of comma-separated names (blank ones dropped). */
        fun values(): List<String>? = value?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }
    }

    /** A set of toggles and when they were taken. */
    class Features(val lastUpdatedAt: Long, private val settings: List<Setting>) {
        fun getFeatures(): List<Setting> = settings
    }

    /** Where a toggle manager fetches the toggles of the features it asks for. */
    interface Source {
        fun fetchToggles(features: Features): Observable<Features>
    }
}
