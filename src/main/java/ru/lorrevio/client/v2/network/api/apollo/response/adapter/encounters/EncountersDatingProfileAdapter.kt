/*
 * Turns the dating section of an encounters item into display text by looking up each raw enum
 * value in the glossary's datingProfile lists and picking the wording for the owner's gender.
 * Every property is computed once, at construction, from the three constructor arguments. The
 * gender drives chooseLexeme for each lookup except orientation, which takes the neutral lexeme. A
 * raw value with no glossary entry gives null, and list fields drop such entries.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.encounters

import ru.lorrevio.client.api.ql.type.Gender
import ru.lorrevio.client.api.ql.type.LookFor
import ru.lorrevio.client.model.api.IAgeRange
import ru.lorrevio.client.model.api.graphql.IDatingProfile
import ru.lorrevio.client.model.api.v6.AgeRange
import ru.lorrevio.client.model.api.graphql.encounters.DatingGoalInfo
import unnamed.EncountersQuery

class EncountersDatingProfileAdapter(
    private val data: EncountersQuery.Dating,
    private val glossary: EncountersQuery.Glossary,
    private val gender: Gender
) : IDatingProfile {

    /**
     * The first glossary entry whose value equals the raw enum string wins. A null raw value, no
     * match, or no usable lexeme gives null. The same chain repeats for the single-valued fields
     * below.
     */
    override val alcohol: String? = data.alcohol?.rawValue
        ?.let { raw ->
            glossary.datingProfile.alcohol.firstOrNull { it.value == raw }
        }
        ?.let { lexeme ->
            chooseLexeme(lexeme.maleLexeme, lexeme.femaleLexeme, lexeme.lexeme)
        }

    override val appearance: String? = data.appearance?.rawValue
        ?.let { raw ->
            glossary.datingProfile.appearance.firstOrNull { it.value == raw }
        }
        ?.let { lexeme ->
            chooseLexeme(lexeme.maleLexeme, lexeme.femaleLexeme, lexeme.lexeme)
        }

    override val children: String? = data.children?.rawValue
        ?.let { raw ->
            glossary.datingProfile.children.firstOrNull { it.value == raw }
        }
        ?.let { lexeme ->
            chooseLexeme(lexeme.maleLexeme, lexeme.femaleLexeme, lexeme.lexeme)
        }

    override val constitution: String? = data.constitution?.rawValue
        ?.let { raw ->
            glossary.datingProfile.constitution.firstOrNull { it.value == raw }
        }
        ?.let { lexeme ->
            chooseLexeme(lexeme.maleLexeme, lexeme.femaleLexeme, lexeme.lexeme)
        }

    /**
     * Each goal keeps its original enum next to the chosen text. A goal with no glossary match or
     * no usable lexeme is dropped, so the list can be shorter than the input or empty, while a
     * null input stays null.
     */
    override val datingGoals: List<DatingGoalInfo>? = data.datingGoals?.mapNotNull { goals ->
        glossary.datingProfile.datingGoals.firstOrNull { it.value == goals.rawValue }
            ?.let { lexemeSplit ->
                chooseLexeme(lexemeSplit.maleLexeme, lexemeSplit.femaleLexeme, lexemeSplit.lexeme)
            }
            ?.let { lexeme -> DatingGoalInfo(lexeme, goals) }
    }

    override val education: String? = data.education?.rawValue
        ?.let { raw ->
            glossary.datingProfile.education.firstOrNull { it.value == raw }
        }
        ?.let { lexeme ->
            chooseLexeme(lexeme.maleLexeme, lexeme.femaleLexeme, lexeme.lexeme)
        }

    override val homeStatus: String? = data.homeStatus?.rawValue
        ?.let { raw ->
            glossary.datingProfile.homeStatus.firstOrNull { it.value == raw }
        }
        ?.let { lexeme ->
            chooseLexeme(lexeme.maleLexeme, lexeme.femaleLexeme, lexeme.lexeme)
        }

    /**
     * Language entries are compared to the glossary value directly rather than through rawValue.
     */
    override val knownLanguages: List<String>? = data.knownLanguages?.mapNotNull { raw ->
        glossary.datingProfile.knownLanguages.firstOrNull { it.value == raw }
            ?.let { lexeme ->
                chooseLexeme(lexeme.maleLexeme, lexeme.femaleLexeme, lexeme.lexeme)
            }
    }

    override val materialStatus: String? = data.materialStatus?.rawValue
        ?.let { raw ->
            glossary.datingProfile.materialStatus.firstOrNull { it.value == raw }
        }
        ?.let { lexeme ->
            chooseLexeme(lexeme.maleLexeme, lexeme.femaleLexeme, lexeme.lexeme)
        }

    override val smoking: String? = data.smoking?.rawValue
        ?.let { raw ->
            glossary.datingProfile.smoking.firstOrNull { it.value == raw }
        }
        ?.let { lexeme ->
            chooseLexeme(lexeme.maleLexeme, lexeme.femaleLexeme, lexeme.lexeme)
        }

    override val aboutMe: String? = data.aboutMe

    override val height: Int? = data.height

    /**
     * Only F and M are mapped, and any other LookFor value is skipped, so for example [F, other]
     * yields [FEMALE].
     */
    override val lookFor: List<ru.lorrevio.client.model.Gender> = data.lookFor.mapNotNull {
        when (it) {
            LookFor.F -> ru.lorrevio.client.model.Gender.FEMALE
            LookFor.M -> ru.lorrevio.client.model.Gender.MALE
            else -> null
        }
    }

    /**
     * Both bounds are passed exactly as received; nothing here checks that from is at most
     * ageTo.
     */
    override val lookForAge: IAgeRange = AgeRange(data.lookForAge.from, data.lookForAge.to)

    /**
     * Gender is ignored here, so the neutral lexeme is returned even when it is null and a
     * gendered one exists.
     */
    override val orientation: String? = data.orientation?.rawValue
        ?.let { raw ->
            glossary.datingProfile.orientation.firstOrNull { it.value == raw }
        }
        ?.let { lexeme ->
            lexeme.lexeme
        }

    override val weight: Int? = data.weight

    // Picks the lexeme for the profile's gender, falling back to the neutral one
    private fun chooseLexeme(male: String?, female: String?, neutral: String?): String? {
        // For example, with gender M, male null and neutral "x", the result is "x". Any gender
        // other than M or F gets the neutral lexeme only.
        return when (gender) {
            Gender.M -> male ?: neutral
            Gender.F -> female ?: neutral
            else -> neutral
        }
    }
}
