/*
 * Holds a page of stream comments and a total. On its first call getComments builds a list in the
 * original order, wrapping each premium comment in StreamPremiumComment and passing others through
 * unchanged, then caches it.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6;

import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.model.api.IStreamUserComment;
import ru.lorrevio.client.model.api.v6.comet.content.streams.StreamContentComment;
import ru.lorrevio.client.model.api.v6.comet.content.streams.StreamPremiumComment;
import ru.lorrevio.client.v2.network.api.data.stream.IStreamComments;

import com.google.gson.annotations.SerializedName;

public class GetStreamPremiumCommentsResponse extends RetrofitResponseApi6
        implements IStreamComments {

    @SerializedName("total")
    private int mTotal;

    /**
     * The empty default applies when the key is absent, so the loop in getComments has a list to
     * iterate.
     */
    @SerializedName("comments")
    private List<StreamContentComment> mComments = new ArrayList<>();

    private List<IStreamUserComment> mCommentsReadOnly;

    @Override
    public List<IStreamUserComment> getComments() {
        // Built once, so later changes to mComments are not seen.
        if (mCommentsReadOnly == null) {
            mCommentsReadOnly = new ArrayList<>();
            for (IStreamUserComment comment : mComments) {
                // For comments [normal, premium], the result is [normal,
                // StreamPremiumComment(premium)].
                if (comment.isPremium()) {
                    mCommentsReadOnly.add(new StreamPremiumComment(comment));
                } else
                    mCommentsReadOnly.add(comment);
            }
        }
        return mCommentsReadOnly;
    }

    @Override
    public int getTotal() {
        return mTotal;
    }
}
