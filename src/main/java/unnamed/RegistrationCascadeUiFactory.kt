package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.lorrevio.client.databinding.PromoCodeBlockBinding
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.v3.mvp.registration.model.CascadeRegistrationStep
import ru.lorrevio.client.v3.mvp.registration.model.PartnerValues
import ru.mail.love.R

/**
 * Texts, choice lists and the promo block of the registration cascade's steps. The choices of a
 * list step follow the declaration order of its values enum: the step screen maps a chosen
 * position back to that enum's values().
 */
class RegistrationCascadeUiFactory(private val context: Context) {

    /** The block telling that the entered promo code was accepted, shown under a step's content. */
    fun createPromoView(parent: ViewGroup, promo: PromoData?): View {
        val binding = PromoCodeBlockBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.description.text = context.getString(R.string.registration_cascade_promo, promo?.promoCode.orEmpty())
        return binding.root
    }

    /** The step's heading; height and weight name the partner's gender once it is chosen. */
    fun getTitle(step: CascadeRegistrationStep, partner: PartnerValues? = null): String = context.getString(
        when (step) {
            CascadeRegistrationStep.PARTNER -> R.string.registration_cascade_partner_title
            CascadeRegistrationStep.GOAL -> R.string.registration_cascade_goal_title
            CascadeRegistrationStep.HEIGHT -> when (partner) {
                PartnerValues.WITH_MEN -> R.string.registration_cascade_height_title_men
                PartnerValues.WITH_WOMEN -> R.string.registration_cascade_height_title_women
                else -> R.string.registration_cascade_height_title
            }
            CascadeRegistrationStep.WEIGHT -> when (partner) {
                PartnerValues.WITH_MEN -> R.string.registration_cascade_weight_title_men
                PartnerValues.WITH_WOMEN -> R.string.registration_cascade_weight_title_women
                else -> R.string.registration_cascade_weight_title
            }
            CascadeRegistrationStep.GENDER -> R.string.registration_cascade_gender_title
            CascadeRegistrationStep.NAME -> R.string.registration_cascade_name_title
            CascadeRegistrationStep.BIRTH -> R.string.registration_cascade_birth_title
            CascadeRegistrationStep.REGISTRATION, CascadeRegistrationStep.EMAIL -> R.string.registration_button
        }
    )

    /** The hint above a list step's choices. */
    fun getListDescription(step: CascadeRegistrationStep): String? = when (step) {
        CascadeRegistrationStep.PARTNER, CascadeRegistrationStep.GOAL,
        CascadeRegistrationStep.HEIGHT, CascadeRegistrationStep.WEIGHT ->
            context.getString(R.string.registration_cascade_list_description)
        else -> null
    }

    /**
     * The choices of a list step, the one at selectedIndex (-1: none yet) marked chosen. Each
     * entry's value is its position. The lists' titles do not depend on the user's gender.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getChoiceItems(step: CascadeRegistrationStep, selectedIndex: Int, userGender: Gender?): List<ChoiceItem> {
        val titles = when (step) {
            CascadeRegistrationStep.PARTNER -> listOf(
                R.string.registration_cascade_partner_men,
                R.string.registration_cascade_partner_women,
                R.string.registration_cascade_partner_both
            )
            CascadeRegistrationStep.GOAL -> listOf(
                R.string.goal_relations, R.string.goal_communication, R.string.goal_flirt, R.string.goal_undecided
            )
            CascadeRegistrationStep.HEIGHT -> listOf(
                R.string.registration_cascade_height_less, R.string.registration_cascade_height_range,
                R.string.registration_cascade_height_more, R.string.registration_cascade_any
            )
            CascadeRegistrationStep.WEIGHT -> listOf(
                R.string.registration_cascade_weight_less, R.string.registration_cascade_weight_range_1,
                R.string.registration_cascade_weight_range_2, R.string.registration_cascade_weight_more,
                R.string.registration_cascade_any
            )
            else -> emptyList()
        }
        return titles.mapIndexed { index, title ->
            ChoiceItem(value = index.toString(), title = context.getString(title), isSelected = index == selectedIndex)
        }
    }
}
