/*
 * Splits height into three bands, each with a factor: below 170, from 170 to 190, and from 190.
 */
package ru.lorrevio.client.v3.mvp.registration.model

enum class HeightValues(
        private val fromValue: Int = 0,
        private val toValue: Int = 0,
        val factor: Float
) {
    LESS(toValue = 170, factor = 0.7f),
    RANGE(fromValue = 170, toValue = 190, factor = 1.0f),
    MORE(fromValue = 190, factor = 0.5f),
    /**
     * The sum of the other factors, 0.7 + 1.0 + 0.5, is about 2.2, and both bounds stay 0.
     */
    ANY(factor = LESS.factor + RANGE.factor + MORE.factor);
}
