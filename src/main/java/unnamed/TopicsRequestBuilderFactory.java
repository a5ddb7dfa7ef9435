/*
 * Returns a new platform GetTopicsRequest.Builder on each call.
 */
package unnamed;

import android.adservices.topics.GetTopicsRequest;

public final class TopicsRequestBuilderFactory {

    public static GetTopicsRequest.Builder newBuilder() {
        return new GetTopicsRequest.Builder();
    }
}
