package ru.lorrevio.client.v2.network.api.retrofit.request.v6;

import ru.lorrevio.client.model.api.v6.MainPhotoChangingMode;

import unnamed.d6f;

public class ChangeMainPhotoChangingMode extends RetrofitRequestApi6{
    @d6f("mode")
    private MainPhotoChangingMode mMode;

    /**
     * The mode is stored as given; null is not rejected.
     */
    public ChangeMainPhotoChangingMode(MainPhotoChangingMode mode) {
        mMode = mode;
    }
}
