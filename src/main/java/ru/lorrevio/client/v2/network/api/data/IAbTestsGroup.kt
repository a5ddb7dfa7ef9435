/*
 * Contract for an A/B test group entry: its test name and its own name.
 */
package ru.lorrevio.client.v2.network.api.data

interface IAbTestsGroup {
    val testName: String
    val name: String
}
