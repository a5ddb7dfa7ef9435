/*
 * Passes the time source straight to SchedulerConfig.f and returns the SchedulerConfig it yields.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

public abstract class SchedulerConfigs {
    public static SchedulerConfig create(TimeSource flags) {
        return SchedulerConfig.f(flags);
    }
}
