/*
 * Splits weight into four bands, each with a factor: below 60, from 60 to 80, from 80 to 100, and
 * from 100.
 */
package ru.lorrevio.client.v3.mvp.registration.model

enum class WeightValues(
        private val fromValue: Int = 0,
        private val toValue: Int = 0,
        val factor: Float
) {
    LESS(toValue = 60, factor = 0.8f),
    RANGE_1(fromValue = 60, toValue = 80, factor = 1.0f),
    RANGE_2(fromValue = 80, toValue = 100, factor = 0.8f),
    MORE(fromValue = 100, factor = 0.4f),
    /**
     * The sum of the other factors, 0.8 + 1.0 + 0.8 + 0.4, is about 3.0, and both bounds stay 0.
     */
    ANY(factor = LESS.factor + RANGE_1.factor + RANGE_2.factor + MORE.factor);
}
