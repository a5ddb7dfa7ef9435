/*
 * Contract exposing features and their details, both as plain strings.
 */
package ru.lorrevio.client.v2.network.api.data

interface IFeatureList {
    val details: String
    val features: String
}
