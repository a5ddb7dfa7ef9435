package ru.lorrevio.client.v2.network.api.error.data

import com.google.gson.annotations.SerializedName

/**
 * Error payload listing the support form fields the server rejected.
 */
class SupportFormInvalidData(
    // В этом массиве идентификаторы полей формы, которые невалидны
    @SerializedName("fields") val fields: Array<String>
) : BaseErrorData() {
}
