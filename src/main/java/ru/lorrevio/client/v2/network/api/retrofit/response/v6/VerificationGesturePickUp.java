/*
 * Gson response that reads the "gesture" key into a PhotoGesture and returns it unchanged through
 * getGesture; the value stays null when the key is missing.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6;

import ru.lorrevio.client.v2.domain.verificatoin.PhotoGesture;
import ru.lorrevio.client.v2.network.api.data.verification.IVerificationGesturePickUp;

import com.google.gson.annotations.SerializedName;

public class VerificationGesturePickUp extends RetrofitResponseApi6 implements IVerificationGesturePickUp {
    @SerializedName("gesture")
    PhotoGesture gestureValue;

    @Override
    public PhotoGesture getGesture() {
        return gestureValue;
    }
}
