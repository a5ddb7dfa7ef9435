package ru.lorrevio.client.v2.network.api.data;

/**
 * The data that CheckPasswordResponse carries.
 */
public interface ICheckPassword extends IApiData {
    boolean isPasswordCorrect();
}
