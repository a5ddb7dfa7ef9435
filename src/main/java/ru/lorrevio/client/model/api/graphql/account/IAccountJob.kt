/*
 * Job title and employer, each nullable with its own rejection flag.
 */
package ru.lorrevio.client.model.api.graphql.account

interface IAccountJob {
    val jobTitle: String?
    val jobTitleRejected: Boolean
    val employer: String?
    val employerRejected: Boolean
}
