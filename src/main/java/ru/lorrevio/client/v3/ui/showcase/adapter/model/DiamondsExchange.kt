/*
 * Pairs an integer coin rate with an integer cash rate.
 */
package ru.lorrevio.client.v3.ui.showcase.adapter.model

class DiamondsExchange(
    val coinRate: Int,
    val cashRate: Int,
)
