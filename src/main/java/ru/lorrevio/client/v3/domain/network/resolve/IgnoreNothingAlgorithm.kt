/*
 * Filter that never ignores an item; getInstance hands out one stateless object cast to whatever
 * type argument the caller asks for.
 */
package ru.lorrevio.client.v3.domain.network.resolve

class IgnoreNothingAlgorithm<ApiRegularData> : IgnoreApiRegularDataAlgorithm<ApiRegularData> {

    companion object {
        private val instance = IgnoreNothingAlgorithm<Any?>()
        fun <T> getInstance(): IgnoreNothingAlgorithm<T> {
            return instance as IgnoreNothingAlgorithm<T>
        }
    }

    override fun shouldBeIgnored(data: ApiRegularData): Boolean {
        return false
    }
}
