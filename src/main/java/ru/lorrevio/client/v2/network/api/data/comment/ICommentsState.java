package ru.lorrevio.client.v2.network.api.data.comment;

import ru.lorrevio.client.model.NewCommentsState;

/**
 * The data that CommentsStateResponse carries.
 */
public interface ICommentsState {
    NewCommentsState getNewCommentsState();
}
