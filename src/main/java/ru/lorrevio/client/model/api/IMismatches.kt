/*
 * Wraps a nullable list of interests, each with its matched flag.
 */
package ru.lorrevio.client.model.api

interface IMismatches {

    val interestsList: List<IMatchedInterest>?

}
