/*
 * Picks the lock task with the highest priority from the list, or returns null when the list is
 * empty.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.List;

public class HighestPriorityPicker extends LockTaskSelector {
    @Override
    @Nullable
    public LockTask select(List<LockTask> lockTasks) {
        LockTask highest = null;
        for (LockTask task : lockTasks) {
            if (highest == null) {
                highest = task;
            }

            // The comparison is strict, so among equal priorities the earliest task in list order
            // wins. The first task is compared against itself.
            if (highest.getInfo().getPriority().isLowerThan(task.getInfo().getPriority())) {
                highest = task;
            }
        }

        return highest;
    }
}
