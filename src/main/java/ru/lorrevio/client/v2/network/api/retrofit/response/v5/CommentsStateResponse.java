/*
 * Response holding the new-comments state under "newCommentsState", exposed through
 * ICommentsState. The state is null when the key is absent.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v5;

import ru.lorrevio.client.model.NewCommentsState;
import ru.lorrevio.client.v2.network.api.data.comment.ICommentsState;

import com.google.gson.annotations.SerializedName;

public class CommentsStateResponse extends PlaceCodeResponse implements ICommentsState {

    @SerializedName("newCommentsState")
    private NewCommentsState mNewCommentsState;

    /**
     * @return Состояние новых комментариев
     */
    @Override
    public NewCommentsState getNewCommentsState() {
        return mNewCommentsState;
    }

}
