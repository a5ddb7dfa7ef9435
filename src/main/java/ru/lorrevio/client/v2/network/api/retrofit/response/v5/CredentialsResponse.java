/*
 * Maps a credentials reply onto the shared v5 base, reading an anketa id, an IP string and a
 * tracker string, each returned as parsed.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v5;

import ru.lorrevio.client.v2.network.api.data.ICredentials;

import com.google.gson.annotations.SerializedName;

public class CredentialsResponse extends RetrofitResponseApi5 implements ICredentials {
    @SerializedName("anketaId")
    private long anketaId;
    @SerializedName("ip")
    private String ip;
    @SerializedName("tracker")
    private String tracker;

    @Override
    public long getAnketaId() {
        return anketaId;
    }

    @Override
    public String getIP() {
        return ip;
    }

    @Override
    public String getTracker() {
        return tracker;
    }

    @Override
    public String toString() {
        // Missing strings print as the text null, so an empty reply gives "Anketa #0, from ip:
        // null, with tracker: null".
        return "Anketa #" + anketaId + ", from ip: " + ip + ", with tracker: " + tracker;
    }
}
