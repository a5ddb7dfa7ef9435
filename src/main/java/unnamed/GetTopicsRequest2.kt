package unnamed

class GetTopicsRequest2(
    val adsSdkName: String,
    val shouldRecordObservation: Boolean,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetTopicsRequest2) {
            return false
        }
        // Equality is by value of both fields, so separately built requests with the same settings
        // are equal.
        return adsSdkName == other.adsSdkName &&
                shouldRecordObservation == other.shouldRecordObservation
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, which keeps hashing consistent with equality.
        return adsSdkName.hashCode() * 31 + shouldRecordObservation.hashCode()
    }

    override fun toString(): String {
        return "GetTopicsRequest: " +
                "adsSdkName=" + adsSdkName + ", shouldRecordObservation=" + shouldRecordObservation
    }

    /**
     * Builder for [GetTopicsRequest2].
     */
    class Builder {
        /**
         * Stays empty until setAdsSdkName succeeds; build() does not check it.
         */
        private var adsSdkName: String = ""
        private var shouldRecordObservation: Boolean = true

        /**
         * Builds a new [GetTopicsRequest2].
         *
         * @return The [GetTopicsRequest2].
         */
        fun build() = GetTopicsRequest2(
            adsSdkName,
            shouldRecordObservation,
        )

        /**
         * Sets the name of the ads sdk. This is a required field and should not be empty.
         *
         * @param adsSdkName The name of the ads sdk.
         * @return The [Builder], or `null` if the name is empty.
         */
        fun setAdsSdkName(adsSdkName: String): Builder? {
            // An empty name leaves the stored value unchanged, reports the error and returns null,
            // so a chained call needs a safe call.
            if (!adsSdkName.isEmpty()) {
                this.adsSdkName = adsSdkName
                return this
            }
            reportError("adsSdkName must be set")
            return null
        }

        /**
         * Sets whether to record an observation. The default value for this field is `true`.
         *
         * @param shouldRecordObservation Whether to record an observation.
         * @return The [Builder].
         */
        fun setShouldRecordObservation(shouldRecordObservation: Boolean) = apply {
            this.shouldRecordObservation = shouldRecordObservation
        }
    }
}
