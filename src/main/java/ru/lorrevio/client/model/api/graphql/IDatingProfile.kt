/*
 * Read-only view of a user's dating preferences and self-description. Only lookFor and lookForAge
 * are non-null; every other attribute is nullable or a nullable list, so readers must handle
 * absent values.
 */
package ru.lorrevio.client.model.api.graphql

import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.api.IAgeRange
import ru.lorrevio.client.model.api.graphql.encounters.DatingGoalInfo

interface IDatingProfile {
    val datingGoals: List<DatingGoalInfo>?

    val lookFor: List<Gender>

    val lookForAge: IAgeRange

    val appearance: String?

    val height: Int?

    val weight: Int?

    val orientation: String?

    val children: String?

    val education: String?

    val smoking: String?

    val alcohol: String?

    val knownLanguages: List<String>?

    val materialStatus: String?

    val homeStatus: String?

    val aboutMe: String?

    val constitution: String?
}
