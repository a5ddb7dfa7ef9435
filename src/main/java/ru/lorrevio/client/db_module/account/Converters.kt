/*
 * Turns list, photo and verification values into JSON strings and back, using one Gson instance
 * per Converters object. List conversions go through the module's listFromJson and toJson helpers.
 * Photos and verification methods are wrapped in Serialization classes before writing and are read
 * back as those classes.
 */
package ru.lorrevio.client.db_module.account

import com.google.gson.Gson
import ru.lorrevio.client.db_module.listFromJson
import ru.lorrevio.client.db_module.toJson
import ru.lorrevio.client.model.api.IMatchedInterest
import ru.lorrevio.client.model.api.graphql.account.Country
import ru.lorrevio.client.model.api.graphql.account.IAccountPhotos
import ru.lorrevio.client.model.api.graphql.account.LexemeOption
import ru.lorrevio.client.model.api.graphql.account.PromoType
import ru.lorrevio.client.model.api.v6.MatchedInterest
import ru.lorrevio.client.v2.network.api.data.verification.IVerificationMethod

class Converters {
    private val gson = Gson()

    /**
     * nullIfEmpty defaults to true. Promo, country and lexeme-option lists pass false, while
     * string and interest lists keep the default.
     */
    private fun <T : Any> String?.listFromJson(clazz: Class<T>, nullIfEmpty: Boolean = true): List<T>? =
        listFromJson(gson, clazz, nullIfEmpty)

    private fun <T> List<T>.toJson(): String? = this.toJson(gson)

    fun fromStringList(list: List<String>?) = list?.toJson()

    fun toStringList(listStr: String?) = listStr.listFromJson(String::class.java)

    fun fromPromoTypesList(list: List<PromoType>?) = list?.toJson()

    fun toPromoTypesList(listStr: String?) = listStr.listFromJson(PromoType::class.java, false)

    fun fromCountriesList(list: List<Country>?) = list?.toJson()

    fun toCountriesList(listStr: String?) = listStr.listFromJson(Country::class.java, false)

    fun fromInterestsList(list: List<IMatchedInterest>?) = list?.toJson()

    /**
     * Parsed as the concrete MatchedInterest class, because Gson cannot create instances of an
     * interface type such as IMatchedInterest.
     */
    fun toInterestsList(listStr: String?): List<IMatchedInterest>? = listStr.listFromJson(MatchedInterest::class.java)

    fun fromLexemeOptionList(list: List<LexemeOption>?) = list?.toJson()

    fun toLexemeOptionList(listStr: String?) = listStr.listFromJson(LexemeOption::class.java, false)

    fun fromAccountPhotos(photos: IAccountPhotos): String = gson.toJson(Serialization.AccountPhotos(photos))

    fun toAccountPhotos(photosStr: String?): IAccountPhotos? = gson.fromJson(photosStr, Serialization.AccountPhotos::class.java)

    /**
     * Accepts null and still returns a string, since the wrapper is built around whatever is
     * passed in.
     */
    fun fromVerificationMethod(verification: IVerificationMethod?): String = gson.toJson(Serialization.VerificationMethod(verification))

    fun toVerificationMethod(verificationStr: String?): IVerificationMethod? = gson.fromJson(verificationStr, Serialization.VerificationMethod::class.java)
}
