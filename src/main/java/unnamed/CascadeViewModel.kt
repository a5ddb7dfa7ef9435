package unnamed

import android.os.Bundle
import androidx.core.util.Pair
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import java.util.Date
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.lorrevio.client.v3.mvp.registration.model.GoalValues
import ru.lorrevio.client.v3.mvp.registration.model.HeightValues
import ru.lorrevio.client.v3.mvp.registration.model.PartnerValues
import ru.lorrevio.client.v3.mvp.registration.model.WeightValues

/**
 * The registration cascade's view model as its host activity and step screens see it: the values
 * entered step by step, the estimate of matching people, and the registration's outcome.
 */
interface CascadeViewModel {
    val userGender: MutableLiveData<Gender>
    val userName: MutableLiveData<String>
    val userBirth: MutableLiveData<Date>
    val userEmail: MutableLiveData<String>

    val searchGoal: MutableLiveData<GoalValues>
    val searchHeight: MutableLiveData<HeightValues>
    val searchWeight: MutableLiveData<WeightValues>
    val searchGender: MutableLiveData<PartnerValues>

    /** Height and weight steps are left out of the cascade. */
    val shouldHideHeightAndWeight: Boolean

    val foundNumber: MutableLiveData<FoundNumberResult>

    /** Field name and error text of a failed registration. */
    val registrationError: EventLiveData<Pair<String, String>>
    val socialRedirectionUrl: EventLiveData<String>
    val birthdayValidated: EventLiveData<Boolean>
    val showRegistrationPromo: MediatorLiveData<PromoData>
    val openPromoCode: EventLiveData<Boolean>

    fun redirect(redirectionUrl: String)

    fun setPromoCodeRedirection(needToOpenPromoCode: Boolean)

    fun onSaveInstanceState(outState: Bundle)

    fun onRestoreInstanceState(savedInstanceState: Bundle)
}
