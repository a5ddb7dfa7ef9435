/*
 * Request body with one token string; Gson still writes the private field, under the key idToken.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v5

import com.google.gson.annotations.SerializedName

data class LoginOauthByIdTokenRequest(
        @SerializedName("idToken")
        private val mIdToken: String) : RetrofitRequestApi5()
