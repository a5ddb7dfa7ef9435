/*
 * Presents a dating-profile query block as an IDatingProfile by turning coded values into readable
 * text through the glossary. For each coded field, the raw value is matched against the glossary
 * list for that field, and chooseLexeme then picks the text for the profile's gender. All
 * properties are computed once, when the object is built, so later changes to data or glossary are
 * not seen. Height, weight and aboutMe are copied as they are, and lookFor is mapped to model
 * genders.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.profile

import ru.lorrevio.client.api.ql.type.Gender
import ru.lorrevio.client.api.ql.type.LookFor
import ru.lorrevio.client.model.api.IAgeRange
import ru.lorrevio.client.model.api.graphql.IDatingProfile
import ru.lorrevio.client.model.api.v6.AgeRange
import ru.lorrevio.client.model.api.graphql.encounters.DatingGoalInfo

import unnamed.ProfileQuery

private typealias Glossary = ProfileQuery.Glossary
private typealias DatingProfile = ProfileQuery.Dating

class ProfileDatingProfileAdapter(
        private val data: DatingProfile,
        private val glossary: Glossary,
        private val gender: Gender
) : IDatingProfile {

    /**
     * Gender M gives the male text and F the female text; any other gender always gives other. If
     * the chosen text is null it also falls back to other, so with gender F, female null and other
     * "x" the result is "x". The result is null only when both are null.
     */
    private fun chooseLexeme(male: String?, female: String?, other: String?): String? {
        return when (gender) {
            Gender.M -> male
            Gender.F -> female
            else -> null
        } ?: other
    }

    /**
     * Null when the field is absent, no glossary entry has that value, or chooseLexeme returns
     * null. If several entries share a value, only the first one is used.
     */
    override val alcohol: String? =
            data.alcohol?.rawValue?.let { id ->
                glossary.datingProfile.alcohol.firstOrNull { it.value == id }?.let {
                    chooseLexeme(it.maleLexeme, it.femaleLexeme, it.lexeme)
                }
            }

    override val appearance: String? =
            data.appearance?.rawValue?.let { id ->
                glossary.datingProfile.appearance.firstOrNull { it.value == id }?.let {
                    chooseLexeme(it.maleLexeme, it.femaleLexeme, it.lexeme)
                }
            }

    /**
     * The glossary list for children is kids, not children.
     */
    override val children: String? =
            data.children?.rawValue?.let { id ->
                glossary.datingProfile.kids.firstOrNull { it.value == id }?.let {
                    chooseLexeme(it.maleLexeme, it.femaleLexeme, it.lexeme)
                }
            }

    override val constitution: String? =
            data.constitution?.rawValue?.let { id ->
                glossary.datingProfile.constitution.firstOrNull { it.value == id }?.let {
                    chooseLexeme(it.maleLexeme, it.femaleLexeme, it.lexeme)
                }
            }

    /**
     * Goals with no glossary match or no text are dropped, and the rest keep the order of data.
     * Each DatingGoalInfo pairs the chosen text with the original goal value. A null list stays
     * null rather than becoming empty.
     */
    override val datingGoals: List<DatingGoalInfo>? =
            data.datingGoals?.mapNotNull { id ->
                glossary.datingProfile.datingGoals.firstOrNull { it.value == id.rawValue }?.let {
                    chooseLexeme(it.maleLexeme, it.femaleLexeme, it.lexeme)
                }?.let {
                    DatingGoalInfo(it, id)
                }
            }

    override val education: String? =
            data.education?.rawValue?.let { id ->
                glossary.datingProfile.education.firstOrNull { it.value == id }?.let {
                    chooseLexeme(it.maleLexeme, it.femaleLexeme, it.lexeme)
                }
            }

    override val homeStatus: String? =
            data.homeStatus?.rawValue?.let { id ->
                glossary.datingProfile.homeStatus.firstOrNull { it.value == id }?.let {
                    chooseLexeme(it.maleLexeme, it.femaleLexeme, it.lexeme)
                }
            }

    /**
     * Languages are compared as they are, with no rawValue step, and unmatched ones are dropped. A
     * null list stays null.
     */
    override val knownLanguages: List<String>? =
            data.knownLanguages?.mapNotNull { language ->
                glossary.datingProfile.knownLanguages.firstOrNull { it.value == language }?.let {
                    chooseLexeme(it.maleLexeme, it.femaleLexeme, it.lexeme)
                }
            }

    override val materialStatus: String? =
            data.materialStatus?.rawValue?.let { id ->
                glossary.datingProfile.materialStatus.firstOrNull { it.value == id }?.let {
                    chooseLexeme(it.maleLexeme, it.femaleLexeme, it.lexeme)
                }
            }

    override val smoking: String? =
            data.smoking?.rawValue?.let { id ->
                glossary.datingProfile.smoking.firstOrNull { it.value == id }?.let {
                    chooseLexeme(it.maleLexeme, it.femaleLexeme, it.lexeme)
                }
            }

    override val aboutMe: String? = data.aboutMe

    override val height: Int? = data.height

    /**
     * Never null: values other than F and M are dropped, so a list holding only other values
     * becomes empty.
     */
    override val lookFor: List<ru.lorrevio.client.model.Gender> =
            data.lookFor.mapNotNull {
                when (it) {
                    LookFor.F -> ru.lorrevio.client.model.Gender.FEMALE
                    LookFor.M -> ru.lorrevio.client.model.Gender.MALE
                    else -> null
                }
            }

    /**
     * From and to are passed on unchanged, with no check that from is not above to.
     */
    override val lookForAge: IAgeRange = AgeRange(data.lookForAge.from, data.lookForAge.to)

    /**
     * Uses the same lookup and fallback as the other coded fields.
     */
    override val orientation: String? =
            data.orientation?.rawValue?.let { id ->
                glossary.datingProfile.orientation.firstOrNull { it.value == id }?.let {
                    chooseLexeme(it.maleLexeme, it.femaleLexeme, it.lexeme)
                }
            }

    override val weight: Int? = data.weight
}
