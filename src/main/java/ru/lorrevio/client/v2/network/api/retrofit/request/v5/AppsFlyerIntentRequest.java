package ru.lorrevio.client.v2.network.api.retrofit.request.v5;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

/**
 * Sends the Apps Flyer id, the device advertising id and the install data.
 */
public class AppsFlyerIntentRequest extends RetrofitRequestApi5 {

    @SerializedName("appsflyerId")
    private String mAppsFlyerId;

    /**
     * The advertising id goes out under the "idfa" key whatever the platform.
     */
    @SerializedName("idfa")
    private String mAdsId;

    @SerializedName("installData")
    private Map<String, String> mInstallData;

    /**
     * @param appsFlyerId Уникальный идентификатор приложения Apps Flyer.
     * @param adsId       Рекламный идентификатор устройства.
     * @param installData Установочные данные.
     */
    public AppsFlyerIntentRequest(String appsFlyerId, String adsId,
                                  Map<String, String> installData) {
        mAppsFlyerId = appsFlyerId;
        mAdsId = adsId;
        // The map is kept by reference, so changes the caller makes later are sent.
        mInstallData = installData;
    }
}
