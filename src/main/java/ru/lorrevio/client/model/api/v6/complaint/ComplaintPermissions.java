/*
 * Complaint and ban permissions from the server. The flags are boxed, so a missing key stays null,
 * and each getter treats null like false by comparing with Boolean.TRUE.
 */
package ru.lorrevio.client.model.api.v6.complaint;

import ru.lorrevio.client.v2.network.api.data.IPermissionsComplaint;

import com.google.gson.annotations.SerializedName;

public class ComplaintPermissions implements IPermissionsComplaint {

    @SerializedName("isAllowedToComplain")
    private Boolean mIsAllowedToComplain;

    @SerializedName("isAllowedToBan")
    private Boolean mIsAllowedToBan;

    @Override
    public boolean isAllowedToComplain() {
        return Boolean.TRUE.equals(mIsAllowedToComplain);
    }

    @Override
    public boolean isAllowedToBan() {
        return Boolean.TRUE.equals(mIsAllowedToBan);
    }
}
