/*
 * Request data of three strings (pushTypes, authSecret and token), with no login or password.
 */
package ru.lorrevio.client.model.response.v5;

import ru.lorrevio.client.model.MambaRequest;

public class LoginSecret extends MambaRequest {
	public String pushTypes;
	
	public String authSecret;

	public String token;
}
