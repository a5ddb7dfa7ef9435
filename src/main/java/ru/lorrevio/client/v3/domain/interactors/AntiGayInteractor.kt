package ru.lorrevio.client.v3.domain.interactors

import android.content.Context
import javax.inject.Inject
import ru.lorrevio.client.R
import ru.lorrevio.client.api.ql.type.SearchLookFor
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.api.graphql.account.LexemeOption
import ru.lorrevio.client.model.api.graphql.account.LookForField
import ru.lorrevio.client.v2.controlles.settings.SystemSettingsController
import ru.lorrevio.client.v2.network.api.feature.Feature

/**
 * The account's same-gender restrictions (features GAY_RESTRICTIONS and GAY_RESTRICTIONS_WITH_GOALS):
 * whether they apply, which dating fields they hide, the order of the look-for genders and the
 * gender-aware names of the look-for choices. While they apply, the user's own gender is offered
 * as "friends" instead of as a partner.
 */
class AntiGayInteractor @Inject constructor(
    private val context: Context,
    private val systemSettingsController: SystemSettingsController
) {

    /** Grammatical case of a gender name: nominative, or instrumental ("with men"). */
    enum class GenderPadezh { IMENITEL, TVORITEL }

    /** Whether the restrictions apply to this account. */
    class State(private val enabled: Boolean) {
        fun isEnabled(): Boolean = enabled
    }

    /** One restriction: [condition] holds when the field it governs is hidden or narrowed. */
    class Rule(val condition: Boolean) {
        fun isAllowed(): Boolean = condition
        fun isHidden(): Boolean = condition
        fun isSingleChoice(): Boolean = condition
    }

    private fun enabled(): Boolean = systemSettingsController.isFeatureEnabled(Feature.GAY_RESTRICTIONS)

    private fun goalsEnabled(): Boolean =
        systemSettingsController.isFeatureEnabled(Feature.GAY_RESTRICTIONS_WITH_GOALS)

    fun currentState(): State = State(enabled())
    fun getSettings(): State = currentState()
    fun getConfig(): State = currentState()
    fun getToggle(): State = currentState()
    fun settings(): State = currentState()

    fun orientationRule(): Rule = Rule(enabled())
    fun hideOrientationRule(): Rule = orientationRule()
    fun orientationRestrictions(): Rule = orientationRule()

    fun lookForRule(): Rule = Rule(enabled())
    fun lookForRestrictions(): Rule = lookForRule()

    /** Dating goals are hidden for a same-gender look-for only under the goals feature. */
    fun datingGoalsRule(): Rule = Rule(goalsEnabled())
    fun sameGenderGoalsRule(): Rule = datingGoalsRule()

    /** Priority of each look-for gender for a user of [gender]: the other gender, then the own one, then any. */
    fun getGenderOrder(gender: Gender): Map<Gender, Int> {
        val other = if (gender == Gender.FEMALE) Gender.MALE else Gender.FEMALE
        val own = if (other == Gender.MALE) Gender.FEMALE else Gender.MALE
        return linkedMapOf(other to 0, own to 1, Gender.UNKNOWN to 2)
    }

    fun lookForGenderOrder(gender: Gender): Map<Gender, Int> = getGenderOrder(gender)

    fun getCountsByGender(gender: Gender): Map<Gender, Int> = getGenderOrder(gender)

    /** The look-for choices of the search filter, in the order of [getGenderOrder]; N is "doesn't matter". */
    fun genderCounts(gender: Gender): Map<SearchLookFor, Int> =
        getGenderOrder(gender).mapKeys { toSearchLookFor(it.key) }

    fun getLookForTitle(): String = context.getString(R.string.account_dating_look_for_gender)
    fun lookForTitle(): String = getLookForTitle()

    /** [defaultLabel] names the UNKNOWN ("doesn't matter") choice. */
    fun getLookForLabel(gender: Gender, lookFor: Gender, defaultLabel: String): String =
        if (lookFor == Gender.UNKNOWN) defaultLabel else genderName(gender, lookFor, isLookFor = true)

    fun lookForLabel(gender: Gender, searchLookFor: SearchLookFor, defaultLabel: String): String =
        getLookForLabel(gender, toGender(searchLookFor), defaultLabel)

    /** The name of [gender] as seen by a user of [ownerGender]. */
    fun genderName(ownerGender: Gender, gender: Gender, isLookFor: Boolean = false): String =
        when {
            isFriends(ownerGender, gender) -> context.getString(R.string.anti_gay_same_gender_friends)
            gender == Gender.MALE -> context.getString(
                if (isLookFor) R.string.anti_gay_gender_male_look_for else R.string.anti_gay_gender_male
            )
            gender == Gender.FEMALE -> context.getString(
                if (isLookFor) R.string.anti_gay_gender_female_look_for else R.string.anti_gay_gender_female
            )
            else -> context.getString(R.string.account_dating_look_for_doesnt_matter)
        }

    /** The server's [lexeme] for [modelGender], or "friends" when it is the user's own gender under the restrictions. */
    fun localizeLexeme(userGender: Gender, modelGender: Gender, lexeme: String, isInProfile: Boolean = false): String =
        if (isFriends(userGender, modelGender)) context.getString(R.string.anti_gay_same_gender_friends) else lexeme

    /** Like [localizeLexeme], [novoValue] being the name in the case [genderPadezh]. */
    fun inflect(
        userGender: Gender,
        modelGender: Gender,
        novoValue: String,
        genderPadezh: GenderPadezh = GenderPadezh.IMENITEL
    ): String = when {
        isFriends(userGender, modelGender) -> context.getString(R.string.anti_gay_same_gender_friends)
        genderPadezh == GenderPadezh.TVORITEL && novoValue.isEmpty() && modelGender == Gender.MALE ->
            context.getString(R.string.anti_gay_gender_male_tvoritel)
        genderPadezh == GenderPadezh.TVORITEL && novoValue.isEmpty() && modelGender == Gender.FEMALE ->
            context.getString(R.string.anti_gay_gender_female_tvoritel)
        else -> novoValue
    }

    /** The account's look-for field, its own gender's choice named as under [localizeLexeme]. */
    fun lookForFieldFor(gender: Gender, normalField: LookForField): LookForField {
        if (!enabled()) return normalField
        return LookForField(normalField.lexemes?.map {
            LexemeOption(it.value, localizeLexeme(gender, Gender.getGender(it.value), it.lexeme, isInProfile = true))
        })
    }

    private fun isFriends(userGender: Gender, modelGender: Gender): Boolean =
        enabled() && userGender != Gender.UNKNOWN && userGender == modelGender

    private fun toSearchLookFor(gender: Gender): SearchLookFor = when (gender) {
        Gender.MALE -> SearchLookFor.M
        Gender.FEMALE -> SearchLookFor.F
        Gender.UNKNOWN -> SearchLookFor.N
    }

    private fun toGender(lookFor: SearchLookFor): Gender = when (lookFor) {
        SearchLookFor.M -> Gender.MALE
        SearchLookFor.F -> Gender.FEMALE
        else -> Gender.UNKNOWN
    }
}
