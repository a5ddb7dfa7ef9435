/*
 * Filter that ignores every item, whatever its value.
 */
package ru.lorrevio.client.v3.domain.network.resolve

class IgnoreAllAlgorithm<ApiRegularData> : IgnoreApiRegularDataAlgorithm<ApiRegularData> {

    companion object {
        /**
         * It is stateless, so this one object is cast to every type argument.
         */
        private val instance = IgnoreAllAlgorithm<Any?>()

        fun <T> getInstance(): IgnoreAllAlgorithm<T> {
            return instance as IgnoreAllAlgorithm<T>
        }
    }

    override fun shouldBeIgnored(data: ApiRegularData): Boolean {
        return true
    }
}
