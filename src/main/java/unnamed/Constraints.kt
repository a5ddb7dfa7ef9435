/*
 * Holds the conditions that must be met before work runs: a network type and network request,
 * charging, device idle, battery and storage levels, and content URI triggers with their update
 * and max delays. Every other constructor fills in defaults and ends in the nine-argument
 * constructor, which just stores the values. The copy constructor copies field by field. Builder
 * keeps mutable fields and hands a snapshot of them to that same constructor in build(). equals
 * and hashCode compare by value and reach the network request only through triggerNetworkRequest,
 * and NONE is one shared instance with every default.
 */
package unnamed

import android.annotation.SuppressLint
import android.net.NetworkRequest
import android.net.Uri
import androidx.work.NetworkType

/**
 * Defines a set of restrictions needed to be satisfied (e.g. network availability) for
 * work to be executed.
 */
class Constraints {
    /**
     * Wrapper whose networkRequest is what triggerNetworkRequest returns; equals and hashCode look
     * only at that request, never at this wrapper object itself.
     */
    val requiredNetworkRequestCompat: NetworkRequestCompat

    val requiredNetworkType: NetworkType
        get() = field

    val requiresCharging: Boolean
        get() = field

    val requiresDeviceIdle: Boolean
        get() = field

    val requiresBatteryNotLow: Boolean
        get() = field

    val requiresStorageNotLow: Boolean
        get() = field

    // Properties for Content URI triggers.
    /**
     * Gets the content trigger update delay in milliseconds.
     *
     * @return Content trigger update delay in milliseconds. Returns -1 if this is not set.
     */
    val contentTriggerUpdateDelayMillis: Long
        get() = field

    /**
     * Gets the content trigger max delay in milliseconds.
     *
     * @return Content trigger max delay in milliseconds. Returns -1 if this is not set.
     */
    val contentTriggerMaxDelayMillis: Long
        get() = field

    /**
     * Gets a set of Content Uris that when modified trigger the Worker.
     *
     * @return A set of Content Uris that when modified trigger the Worker.
     */
    val contentUriTriggers: Set<ContentUriTrigger>
        get() = field

    /**
     * False for the empty set that the defaulted constructors and an untouched Builder supply.
     */
    val hasContentUriTriggers: Boolean
        get() = !contentUriTriggers.isEmpty()

    /**
     * May be null; equals counts two null requests as equal, and hashCode gives a null request 0.
     */
    val triggerNetworkRequest: NetworkRequest?
        get() = requiredNetworkRequestCompat.networkRequest

    /**
     * Four-flag form: requiresDeviceIdle is always passed as false here, and the delays and
     * triggers take the defaults of the constructors below.
     */
    @SuppressLint("NewApi")
    constructor(
        requiredNetworkType: NetworkType = NetworkType.NOT_REQUIRED,
        requiresCharging: Boolean = false,
        requiresBatteryNotLow: Boolean = false,
        requiresStorageNotLow: Boolean = false
    ) : this(requiredNetworkType, requiresCharging, false, requiresBatteryNotLow, requiresStorageNotLow)

    /**
     * Passes -1L as the update delay; these six positional arguments match the defaulted
     * constructor below, so the max delay also becomes -1 and the trigger set is empty.
     */
    constructor(
        requiredNetworkType: NetworkType,
        requiresCharging: Boolean,
        requiresDeviceIdle: Boolean,
        requiresBatteryNotLow: Boolean,
        requiresStorageNotLow: Boolean
    ) : this(
        requiredNetworkType,
        requiresCharging,
        requiresDeviceIdle,
        requiresBatteryNotLow,
        requiresStorageNotLow,
        -1L
    )

    /**
     * Adds a fresh NetworkRequestCompat, so callers that give no network request still get one
     * before reaching the storing constructor.
     */
    constructor(
        requiredNetworkType: NetworkType = NetworkType.NOT_REQUIRED,
        requiresCharging: Boolean = false,
        requiresDeviceIdle: Boolean = false,
        requiresBatteryNotLow: Boolean = false,
        requiresStorageNotLow: Boolean = false,
        contentTriggerUpdateDelayMillis: Long = -1L,
        contentTriggerMaxDelayMillis: Long = -1L,
        contentUriTriggers: Set<ContentUriTrigger> = emptySet()
    ) : this(
        NetworkRequestCompat(),
        requiredNetworkType,
        requiresCharging,
        requiresDeviceIdle,
        requiresBatteryNotLow,
        requiresStorageNotLow,
        contentTriggerUpdateDelayMillis,
        contentTriggerMaxDelayMillis,
        contentUriTriggers
    )

    /**
     * Stores each argument as given; the trigger set is kept by reference, which is why build()
     * passes a copy.
     */
    constructor(
        requiredNetworkRequestCompat: NetworkRequestCompat,
        requiredNetworkType: NetworkType,
        requiresCharging: Boolean,
        requiresDeviceIdle: Boolean,
        requiresBatteryNotLow: Boolean,
        requiresStorageNotLow: Boolean,
        contentTriggerUpdateDelayMillis: Long,
        contentTriggerMaxDelayMillis: Long,
        contentUriTriggers: Set<ContentUriTrigger>
    ) {
        this.requiredNetworkRequestCompat = requiredNetworkRequestCompat
        this.requiredNetworkType = requiredNetworkType
        this.requiresCharging = requiresCharging
        this.requiresDeviceIdle = requiresDeviceIdle
        this.requiresBatteryNotLow = requiresBatteryNotLow
        this.requiresStorageNotLow = requiresStorageNotLow
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis
        this.contentUriTriggers = contentUriTriggers
    }

    /**
     * Takes every field from other and shares its NetworkRequestCompat and trigger set objects, so
     * the result equals other.
     */
    @SuppressLint("NewApi")
    constructor(other: Constraints) {
        requiresCharging = other.requiresCharging
        requiresDeviceIdle = other.requiresDeviceIdle
        requiredNetworkRequestCompat = other.requiredNetworkRequestCompat
        requiredNetworkType = other.requiredNetworkType
        requiresBatteryNotLow = other.requiresBatteryNotLow
        requiresStorageNotLow = other.requiresStorageNotLow
        contentUriTriggers = other.contentUriTriggers
        contentTriggerUpdateDelayMillis = other.contentTriggerUpdateDelayMillis
        contentTriggerMaxDelayMillis = other.contentTriggerMaxDelayMillis
    }

    /**
     * Pairs a content Uri with a flag for whether changes under its descendants also count; two
     * triggers are equal when both parts match.
     */
    class ContentUriTrigger(private val uri: Uri, private val triggerForDescendants: Boolean) {
        fun getUri(): Uri {
            return uri
        }

        fun isTriggeredForDescendants(): Boolean {
            return triggerForDescendants
        }

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o == null || ContentUriTrigger::class.java != o.javaClass) return false
            val that = o as ContentUriTrigger
            return if (triggerForDescendants != that.triggerForDescendants) false else uri == that.uri
        }

        override fun hashCode(): Int {
            var result = uri.hashCode()
            // Combines the same two fields that equals checks, so equal triggers hash alike; with
            // a true flag the second term is Boolean's 1231, giving 31 * uri hash + 1231.
            result = 31 * result + triggerForDescendants.hashCode()
            return result
        }
    }

    @SuppressLint("NewApi")
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || Constraints::class.java != o.javaClass) return false
        val that = o as Constraints
        if (requiresCharging != that.requiresCharging) return false
        if (requiresDeviceIdle != that.requiresDeviceIdle) return false
        if (requiresBatteryNotLow != that.requiresBatteryNotLow) return false
        if (requiresStorageNotLow != that.requiresStorageNotLow) return false
        if (contentTriggerUpdateDelayMillis != that.contentTriggerUpdateDelayMillis) return false
        if (contentTriggerMaxDelayMillis != that.contentTriggerMaxDelayMillis) return false
        // Null-safe request comparison: both null counts as equal, exactly one null counts as
        // different, and otherwise the requests' own equals decides.
        if (if (triggerNetworkRequest != null) triggerNetworkRequest != that.triggerNetworkRequest else that.triggerNetworkRequest != null) return false
        return if (requiredNetworkType != that.requiredNetworkType) false else contentUriTriggers == that.contentUriTriggers
    }

    @SuppressLint("NewApi")
    override fun hashCode(): Int {
        // Mixes the fields in a fixed order with factor 31, counting each boolean as 1 or 0, so
        // the result agrees with equals.
        var result = requiredNetworkType.hashCode()
        result = 31 * result + if (requiresCharging) 1 else 0
        result = 31 * result + if (requiresDeviceIdle) 1 else 0
        result = 31 * result + if (requiresBatteryNotLow) 1 else 0
        result = 31 * result + if (requiresStorageNotLow) 1 else 0
        // Folds the 64-bit delay into 32 bits by xor with its upper half; for the default -1,
        // value xor (value ushr 32) is 0xFFFFFFFF00000000, whose low 32 bits make toInt() return
        // 0.
        result = 31 * result + (contentTriggerUpdateDelayMillis xor (contentTriggerUpdateDelayMillis ushr 32)).toInt()
        result = 31 * result + (contentTriggerMaxDelayMillis xor (contentTriggerMaxDelayMillis ushr 32)).toInt()
        result = 31 * result + contentUriTriggers.hashCode()
        result = 31 * result + if (triggerNetworkRequest != null) triggerNetworkRequest.hashCode() else 0
        return result
    }

    @SuppressLint("NewApi")
    override fun toString(): String {
        // Lists every field except the network request.
        return "Constraints{" +
                "requiredNetworkType=" + requiredNetworkType +
                ", requiresCharging=" + requiresCharging +
                ", requiresDeviceIdle=" + requiresDeviceIdle +
                ", requiresBatteryNotLow=" + requiresBatteryNotLow +
                ", requiresStorageNotLow=" + requiresStorageNotLow +
                ", contentTriggerUpdateDelayMillis=" + contentTriggerUpdateDelayMillis +
                ", contentTriggerMaxDelayMillis=" + contentTriggerMaxDelayMillis +
                ", contentUriTriggers=" + contentUriTriggers +
                ", " +
                '}'
    }

    /**
     * A Builder for [Constraints].
     */
    class Builder {
        /**
         * Starting values match those of NONE: no network, all flags false, both delays -1 and no
         * triggers.
         */
        private var requiredNetworkType = NetworkType.NOT_REQUIRED
        private var requiredNetworkRequestCompat: NetworkRequestCompat = NetworkRequestCompat()
        private var requiresCharging = false
        private var requiresDeviceIdle = false
        private var requiresBatteryNotLow = false
        private var requiresStorageNotLow = false
        private var contentTriggerUpdateDelayMillis = -1L
        private var contentTriggerMaxDelayMillis = -1L
        /**
         * LinkedHashSet keeps insertion order and drops a trigger equal to one already present,
         * since ContentUriTrigger equality covers both the Uri and the flag.
         */
        private val contentUriTriggers: MutableSet<ContentUriTrigger> =
            LinkedHashSet()


        /**
         * Sets the [NetworkType] required for the work to run. By default, no network
         * connectivity is required (NetworkType.NOT_REQUIRED).
         *
         * @param requiredNetworkType A [NetworkType] required for the work to run.
         * @return The current [Builder] instance.
         */
        fun setRequiredNetworkType(
            requiredNetworkType: NetworkType
        ): Builder {
            this.requiredNetworkType = requiredNetworkType
            // Choosing a network type also replaces any earlier network request with a fresh
            // default NetworkRequestCompat.
            requiredNetworkRequestCompat = NetworkRequestCompat()
            return this
        }

        /**
         * Builds a [Constraints] object.
         *
         * @return A new [Constraints] object.
         */
        fun build(): Constraints {
            // toSet() copies the mutable set, so later changes to this builder's set do not reach
            // a Constraints that was already built.
            val contentUriTriggersAsSet: Set<ContentUriTrigger> = contentUriTriggers.toSet()
            return Constraints(
                requiredNetworkRequestCompat,
                requiredNetworkType,
                requiresCharging,
                requiresDeviceIdle,
                requiresBatteryNotLow,
                requiresStorageNotLow,
                contentTriggerUpdateDelayMillis,
                contentTriggerMaxDelayMillis,
                contentUriTriggersAsSet
            )
        }
    }

    companion object {
        /**
         * A default constraints object with all the default values set.
         */
        @JvmField
        val NONE = Constraints()
    }
}
