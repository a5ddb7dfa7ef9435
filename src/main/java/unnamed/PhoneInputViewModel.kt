/*
 * Holds the state for phone number entry: the countries loaded once from the verification
 * controller, the chosen country and the digits after its dialling prefix, a filtered country list
 * for search, and a formatted value with its validity. Loading starts in init. Until its callback
 * succeeds, allCountries is null, so parseInput finds no country and search yields an empty list.
 * Each input change or country selection rewrites inputState first, and refreshFormatted then
 * derives formattedState from it.
 */
package unnamed

import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import ru.lorrevio.client.model.api.v6.Country
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.network.api.data.verification.IRealPhonePrefixes
import ru.lorrevio.client.v3.domain.controller.VerificationController

class PhoneInputViewModel(
    verificationController: VerificationController,
    phoneNumberFormatter: PhoneNumberFormatter,
    val phoneNumberUtil: PhoneNumberUtil,
) : BaseViewModel() {

    /**
     * Starts true and becomes false on either success or error of the prefix request.
     */
    val loadingState = MutableStateFlow(true)
    val inputState = MutableStateFlow(PhoneInputState(null, ""))
    val searchState = MutableStateFlow(CountryListUiState("", emptyList()))
    val formattedState = MutableStateFlow<PhoneValue?>(null)

    private val formatter: PhoneNumberFormatter = phoneNumberFormatter
    /**
     * Null until the prefixes arrive; it stays null if the request fails.
     */
    private var allCountries: List<Country>? = null
    private var preferredCountries: List<Country>? = null

    init {
        verificationController.getRealPhonePrefixes(object : Callbacks.ObjectCallback<IRealPhonePrefixes> {
            override fun onObjectReceived(`object`: IRealPhonePrefixes?) {
                // Assigned on every flagged country, so the last flagged one in iteration order
                // wins.
                var selectedCountry: Country? = null
                val countries = mutableListOf<Country>()
                `object`?.phonePrefixes?.let { listPrefixes ->
                    listPrefixes.forEach { prefix ->
                        prefix.countries.forEach { country ->
                            countries.add(country)

                            if (country.isSelected) {
                                selectedCountry = country
                            }
                        }
                    }
                }
                allCountries = countries
                val defaultCountryCode = Locale.getDefault().country.lowercase()
                // The locale's country is tried first, then "ru", and parseInput searches this
                // list before all countries. The locale match lowercases both sides, while the
                // "ru" check compares countryCode as it is.
                preferredCountries = mutableListOf<Country>().apply {
                    countries.firstOrNull { it.countryCode.lowercase() == defaultCountryCode }
                        ?.let { add(it) }
                    countries.firstOrNull { it.countryCode == "ru" }?.let { add(it) }
                }

                // Without a flagged country the first one is used; an empty list leaves nothing
                // selected.
                selectedCountry = selectedCountry ?: countries.firstOrNull()
                selectedCountry?.let(::selectCountry)
                loadingState.value = false
                // Reruns any search typed while loading, now that allCountries is filled.
                search(searchState.value.searchString)
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                loadingState.value = false
            }
        })
    }

    fun parseInput ( phoneInput: String) : PhoneInputState {
        // Before loading finishes, the input is kept whole with no country.
        val allCountries = allCountries ?: return PhoneInputState(null, phoneInput)

        // The first country in list order whose "+prefix" starts the input wins: for prefix 7,
        // "+79991234567" gives that country with numberAfterPrefix "9991234567".
        val foundCountry = preferredCountries?.firstOrNull { phoneInput.startsWith("+${it.prefix}") }
            ?: allCountries.firstOrNull { phoneInput.startsWith("+${it.prefix}") }

        if (foundCountry != null) {
            return PhoneInputState(foundCountry, phoneInput.replace("+${foundCountry.prefix}", ""))
        }

        return PhoneInputState(null, phoneInput)
    }

    fun refreshFormatted() {
        val currentState = inputState.value
        // Validity is checked against regionCode, which falls back to the locale country when none
        // is chosen.
        formattedState.value = PhoneValue(currentState.fullNumber, formatter.isValid(
            currentState.fullNumber, currentState.regionCode
        ))
    }

    fun selectCountry(newCountry: Country) {
        val currentState = inputState.value

        // With no country yet, the typed text may already carry a known prefix. If parsing finds
        // one, its digits are kept under newCountry. If not, plus signs are stripped, so "+999"
        // becomes "999" after the new prefix.
        if (currentState.country == null) {
            val parsedInput = parseInput(currentState.fullNumber)

            if (parsedInput.country != null) {
                inputState.value = parsedInput.copy(country = newCountry)
            } else {
                inputState.update {
                    it.copy(
                        country = newCountry,
                        numberAfterPrefix = parsedInput.numberAfterPrefix.replace("+", "")
                    )
                }
            }
        } else {
            // With a country already set, the digits stay and only the prefix changes.
            inputState.update { it.copy(country = newCountry) }
        }

        refreshFormatted()
    }

    fun search(searchString: String) {
        // Only the digits are compared with prefixes, so "+7" matches prefixes starting with 7.
        // The name test uses the whole lowercased string, so "+7" matches no name.
        val searchStringIntValue = searchString.filter { it.isDigit() }
        val searchStringMinimalistic = searchString.lowercase()

        val foundCountries = allCountries?.let { countries ->
            if (searchString.isEmpty()) {
                countries
            } else {
                countries.filter { country ->
                    // a matching dialling prefix is enough, otherwise the name has to match
                    return@filter if (searchStringIntValue.isNotEmpty() &&
                        country.prefix.toString().lowercase().startsWith(searchStringIntValue)
                    ) {
                        true
                    } else {
                        country.name.lowercase().contains(searchStringMinimalistic)
                    }
                }
            }
        }

        searchState.update {
            it.copy(searchString, foundCountries ?: emptyList())
        }
    }

    fun onPhoneInputChanged(phoneInput: String) {
        // If the text still begins with the current prefix, the country stays and only the rest is
        // stored. Otherwise a full reparse may switch the country or clear it to null.
        if (inputState.value.country != null) {
            val prefixText = "+${inputState.value.country!!.prefix}"

            if (phoneInput.startsWith(prefixText)) {
                val numberAfterPrefix = phoneInput.replace(prefixText, "")
                inputState.update { it.copy(numberAfterPrefix = numberAfterPrefix) }
            } else {
                inputState.value = parseInput(phoneInput)
            }
        } else {
            inputState.value = parseInput(phoneInput)
        }

        refreshFormatted()
    }

    /**
     * The derived values are computed once at construction, and copy recomputes them for the new
     * instance.
     */
    data class PhoneInputState(
        val country: Country?,
        val numberAfterPrefix: String
    ) {
        val regionCode: String = country?.countryCode?.uppercase()
            ?: Locale.getDefault().country

        val prefixText: String = country?.let { "+${it.prefix}" } ?: ""

        val fullNumber: String = "$prefixText$numberAfterPrefix"

        /**
         * Builds a mask from the region's example mobile number in international format.
         * Characters within the prefix length are kept, and later digits become '0', so "+7 912
         * 345-67-89" with prefixText "+7" gives "+7 000 000-00-00". The result is "" when the
         * region has no example number.
         */
        fun formatNationalNumber(phoneNumberUtil: PhoneNumberUtil): String {
            return phoneNumberUtil.getExampleNumberForType(
                regionCode, PhoneNumberUtil.PhoneNumberType.MOBILE
            )?.let { exampleNumber ->
                phoneNumberUtil.format(
                    exampleNumber,
                    PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
                ).mapIndexed { index, ch ->
                    if (index < prefixText.length) {
                        ch
                    } else {
                        if (ch.isDigit()) '0' else ch
                    }
                }.joinToString("")
            } ?: ""
        }
    }
}
