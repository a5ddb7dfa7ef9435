/*
 * Same fields as the rate-package EvalutionRequest but extends RetrofitRequestApi5: evaluation and
 * brandId ints, plus message, osVersion, version, build and deviceModel strings.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v5;

public class EvaluationRequest extends RetrofitRequestApi5 {
    public int evaluation;

    public int brandId;

    public String message;

    public String osVersion;

    public String version;

    public String build;

    public String deviceModel;
}
