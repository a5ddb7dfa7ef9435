/*
 * Pairs a DatingGoals value with the lexeme string that goes with it.
 */
package ru.lorrevio.client.model.api.graphql.encounters

import ru.lorrevio.client.api.ql.type.DatingGoals

data class DatingGoalInfo(val lexeme: String, val goal: DatingGoals)
