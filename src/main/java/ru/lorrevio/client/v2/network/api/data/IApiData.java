package ru.lorrevio.client.v2.network.api.data;

import ru.lorrevio.client.model.api.IProfileMini;

/**
 * Data that an API call delivers: whether the session is authorized, the mini profile and the
 * server's message, and a notice that it may carry.
 */
public interface IApiData extends IResponse, INoticeHolder {

    boolean isAuthorized();

    IProfileMini getMiniProfile();

    String getMessage();
}
