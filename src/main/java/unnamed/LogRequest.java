/*
 * Describes one request of log events for the data transport, with source, quality-of-service
 * tier, client info and two request timestamps. Instances come from the builder returned by
 * newBuilder, whose concrete class AutoValue generates. getLogEvents is encoded under the field
 * name logEvent.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.android.datatransport.cct.internal.QosTier;
import com.google.firebase.encoders.annotations.Encodable;

import java.util.List;

public abstract class LogRequest {

    @NonNull
    public static Builder newBuilder() {
        // Callers see only the abstract Builder, and a new one is made on each call.
        return new AutoValue_LogRequest.Builder();
    }

    @Nullable
    public abstract Integer getLogSource();

    @Nullable
    public abstract String getLogSourceName();

    @Encodable.Field(name = "logEvent")
    @Nullable
    public abstract List<LogEvent> getLogEvents();

    @Nullable
    public abstract QosTier getQosTier();

    public abstract long getRequestTimeMs();

    public abstract long getRequestUptimeMs();

    @Nullable
    public abstract ClientInfo getClientInfo();

    public abstract static class Builder {
        @NonNull
        public abstract LogRequest.Builder setLogSource(@Nullable Integer logSource);

        @NonNull
        public LogRequest.Builder setLogSource(int logSource) {
            // Boxes the primitive so a plain int reaches the nullable setter.
            return setLogSource(Integer.valueOf(logSource));
        }

        @NonNull
        public abstract LogRequest.Builder setLogSourceName(@Nullable String logSourceName);

        @NonNull
        public LogRequest.Builder setLogSourceName2(@NonNull String logSourceName) {
            // Forwards to setLogSourceName, differing only in marking the argument non-null.
            return setLogSourceName(logSourceName);
        }

        @NonNull
        public abstract LogRequest.Builder setLogEvents(@Nullable List<LogEvent> events);

        @NonNull
        public abstract LogRequest.Builder setQosTier(@Nullable QosTier qosTier);

        @NonNull
        public abstract LogRequest.Builder setRequestTimeMs(long requestTimeMs);

        /**
         * Sets the value returned by getRequestUptimeMs, which is kept apart from the one set by
         * setRequestTimeMs.
         */
        @NonNull
        public abstract LogRequest.Builder setRequestUptimeMs(long requestTimeMs);

        @NonNull
        public abstract LogRequest.Builder setClientInfo(@Nullable ClientInfo clientInfo);

        @NonNull
        public abstract LogRequest build();
    }
}
