package unnamed

import com.vk.superapp.api.dto.identity.WebIdentityLabel

/** The identity edit screen's presenter: saves a contact detail (editId 0 for a new one) and loads the labels. */
interface IdentityEditPresenter {

    fun saveAddress(label: WebIdentityLabel, specifiedAddress: String, countryId: Int, regionId: Int, postalCode: String, editId: Int)

    fun savePhone(label: WebIdentityLabel, phone: String, editId: Int)

    fun saveEmail(label: WebIdentityLabel, email: String, editId: Int)

    fun loadLabels(type: String, customLabels: ArrayList<WebIdentityLabel>)
}
