/*
 * Request data of four strings: pushTypes, login, password and token.
 */
package ru.lorrevio.client.model.response.v5;

import ru.lorrevio.client.model.MambaRequest;

public class LoginRequest extends MambaRequest {
	public String pushTypes;
	public String login;

	public String password;

	public String token;
}
