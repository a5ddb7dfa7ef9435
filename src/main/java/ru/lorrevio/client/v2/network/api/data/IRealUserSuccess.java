package ru.lorrevio.client.v2.network.api.data;

/**
 * The data that RealUserSuccessResponse carries.
 */
public interface IRealUserSuccess extends IApiData {
    boolean isSuccess();
}
