/*
 * Read-only contract for editable account profile fields; every property is nullable, so an
 * implementation can leave any field unset, and the list fields hold several string choices.
 */
package ru.lorrevio.client.core_module.profile.edit

import ru.lorrevio.client.model.api.IAgeRange
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ValueUnitModel

interface IAccountFields: IFieldEditData {

    val id: Int?
    val ageRange: IAgeRange?
    val knownLanguages: List<String>?
    val height: ValueUnitModel?
    val weight: ValueUnitModel?
    val constitution: String?
    val homeStatus: String?
    val orientation: String?
    val lookFor: List<String>?
    val materialStatus: String?
    val datingGoals: List<String>?

    val appearance: String?
    val smokingAttitude: String?
    val alcoholAttitude: String?
    val children: String?
    val education: String?

    val aboutMe: String?
}
