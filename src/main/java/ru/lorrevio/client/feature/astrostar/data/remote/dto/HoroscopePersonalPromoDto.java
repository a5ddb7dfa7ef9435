/*
 * Response for the personal horoscope promo block. Gson fills the preview text and the recipient
 * object from the previewText and recipient keys, and each stays null if its key is missing.
 * HoroscopeCompatiblePromoDto builds on this class.
 */
package ru.lorrevio.client.feature.astrostar.data.remote.dto;

import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6;

import com.google.gson.annotations.SerializedName;

/**
 * Данные промо-блока по гороскопу пользователя
 */
public class HoroscopePersonalPromoDto extends RetrofitResponseApi6 {

    @SerializedName("previewText")
    private String mPreviewText;
    @SerializedName("recipient")
    private HoroscopeRecipientDto mRecipient;

    public String getPreviewText() {
        return mPreviewText;
    }

    public HoroscopeRecipientDto getRecipient() {
        return mRecipient;
    }
}
