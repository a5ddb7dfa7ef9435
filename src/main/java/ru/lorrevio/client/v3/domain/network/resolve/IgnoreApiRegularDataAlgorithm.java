/*
 * Single-method predicate reporting whether a given data item should be ignored.
 */
package ru.lorrevio.client.v3.domain.network.resolve;

public interface IgnoreApiRegularDataAlgorithm<ApiRegularData> {

    boolean shouldBeIgnored(ApiRegularData data);

}
