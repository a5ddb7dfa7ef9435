// Stand-in for Firebase Performance Monitoring (firebase-perf, not served by the registry): only the
// member the app's tracer calls. A trace is kept in memory and reported nowhere.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public final class FirebasePerformance {

    private FirebasePerformance() {
    }

    public static Trace startTrace(String traceName) {
        Trace trace = new Trace(traceName);
        trace.start();
        return trace;
    }
}
