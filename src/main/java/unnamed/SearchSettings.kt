/*
 * Holds search settings as mutable fields with defaults. Builder collects values through chained
 * with-calls, and build copies all seven into a new instance.
 */
package unnamed

class SearchSettings {

    var mediaType: Settings.MediaType = Settings.Defaults.mediaType

    var maxItems: Int = SelectionLimit.defaultMaxItems

    var orderedSelection = false

    var defaultTab: Settings.Tab = Settings.Tab.DEFAULT

    var hidden = false

    var timeout: Long = 0

    var filter: Settings.Filter? = null

    /**
     * Only mediaType, maxItems, orderedSelection and defaultTab have setters, so build always
     * copies the starting values of hidden, timeout and filter.
     */
    class Builder {

        private var mediaType = Settings.Defaults.mediaType
        private var maxItems = SelectionLimit.defaultMaxItems
        private var orderedSelection = false
        private var defaultTab: Settings.Tab = Settings.Tab.DEFAULT
        private var hidden = false
        private var timeout: Long = 0
        private var filter: Settings.Filter? = null

        /**
         * Each with-method returns this same builder so calls chain, and a later call for a field
         * overwrites the earlier value.
         */
        fun withMediaType(type: Settings.MediaType): Builder {
            mediaType = type
            return this
        }

        fun withMaxItems(maxItems: Int): Builder {
            this.maxItems = maxItems
            return this
        }

        fun withOrderedSelection(isOrderedSelection: Boolean): Builder {
            orderedSelection = isOrderedSelection
            return this
        }

        fun withDefaultTab(defaultTab: Settings.Tab): Builder {
            this.defaultTab = defaultTab
            return this
        }

        /**
         * Creates a fresh instance on every call, so one builder can yield several independent
         * settings objects.
         */
        fun build(): SearchSettings {
            val configSet = SearchSettings()
            configSet.mediaType = mediaType
            configSet.maxItems = maxItems
            configSet.orderedSelection = orderedSelection
            configSet.defaultTab = defaultTab
            configSet.hidden = hidden
            configSet.timeout = timeout
            configSet.filter = filter
            return configSet
        }
    }
}
