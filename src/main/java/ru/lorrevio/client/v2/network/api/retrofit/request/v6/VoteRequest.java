package ru.lorrevio.client.v2.network.api.retrofit.request.v6;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.google.gson.annotations.SerializedName;

/**
 * Vote request carrying the vote source
 */
@SuppressWarnings("unused")
public class VoteRequest extends RetrofitRequestApi6 {
    public static final int SOURCE_ENCOUNTERS = 1;
    public static final int SOURCE_PROFILE = 2;

    @SerializedName("voteSource")
    public int mVoteSource;

    /**
     * Create instance of this class and set vote source value
     *
     * @param voteSource vote source
     * @return instance filled by given vote source
     */
    public static VoteRequest createBySource(@VoteSource int voteSource) {
        // The implicit constructor leaves mVoteSource at 0, which is neither SOURCE_ENCOUNTERS nor
        // SOURCE_PROFILE.
        VoteRequest result = new VoteRequest();
        // Any int is accepted; VoteSource has source retention and is not checked at run time.
        result.mVoteSource = voteSource;
        return result;
    }

    /**
     * Correct values for {@code voteSource} request field
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface VoteSource {
    }
}
