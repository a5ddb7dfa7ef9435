package ru.lorrevio.client.v2.network.api.error.data

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Error payload listing the support form fields the server rejected.
 */
class SupportFormInvalidData(
    // В этом массиве идентификаторы полей формы, которые невалидны
    @JsonFieldName("fields") val fields: Array<String>
) : BaseErrorData() {
}
