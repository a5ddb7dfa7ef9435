/*
 * Request data: an int evaluation and brandId, a message, plus osVersion, version, build and
 * deviceModel strings.
 */
package ru.lorrevio.client.model.rate;

import ru.lorrevio.client.model.MambaRequest;

public class EvalutionRequest extends MambaRequest {
	public int evaluation;
	public int brandId;
	public String message;
	public String osVersion;
	public String version;
	public String build;
	public String deviceModel;
}
