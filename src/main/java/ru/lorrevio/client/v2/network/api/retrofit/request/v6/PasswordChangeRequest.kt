package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Both passwords may be null; positional callers must pass the new password first, then the
 * current one.
 */
class PasswordChangeRequest (
        @JsonFieldName("newPassword")
        private val newPassword: String?,

        @JsonFieldName("currentPassword")
        private val currentPassword: String?
): RetrofitRequestApi6()
