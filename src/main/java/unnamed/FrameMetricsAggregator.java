/*
 * Records per-frame timing histograms for activities. add registers a window listener that runs on
 * one static background HandlerThread, and each reported frame bumps a millisecond bucket in the
 * SparseIntArray slot of every enabled metric bit. FrameMetricsAggregator only forwards to a
 * FrameMetricsImpl, which owns the slot array and a weakly held list of activities. Slots are
 * created lazily by add, so add must run before any data appears. reset swaps in an empty slot
 * array and remove stops listening on one window. getMetrics, remove and reset hand out the slot
 * array itself rather than a copy.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseIntArray;
import android.view.FrameMetrics;
import android.view.Window;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * {@link FrameMetricsAggregator} collects histograms of frame metrics for activities.
 *
 * <p>Recording is enabled by calling {@link #add(Activity)} and stops when
 * {@link #remove(Activity)} is called with the activity.</p>
 *
 * <p>Metrics not selected by the flags passed to {@link #FrameMetricsAggregator(int)} will
 * always be {@code null} in the returned arrays.</p>
 */
public class FrameMetricsAggregator {


    public final FrameMetricsBase impl;

    public FrameMetricsAggregator() {
        // Flag value 1 sets only bit 0, so only total frame duration is recorded.
        this(1);
    }


    /**
     * Each set bit i from 0 to 8 enables slot i; higher bits are never read.
     */
    public FrameMetricsAggregator(int metricTypeFlags) {
        impl = new FrameMetricsImpl(metricTypeFlags);
    }


    public void add(Activity activity) {
        impl.add(activity);
    }


    public SparseIntArray[] getMetrics() {
        return impl.getMetrics();
    }


    public SparseIntArray[] remove(Activity activity) {
        return impl.remove(activity);
    }


    public SparseIntArray[] reset() {
        return impl.reset();
    }

    public static class FrameMetricsBase {

        public void add(Activity activity) {
            throw null;
        }

        public SparseIntArray[] getMetrics() {
            throw null;
        }

        public SparseIntArray[] remove(Activity activity) {
            throw null;
        }

        public SparseIntArray[] reset() {
            throw null;
        }
    }

    public static class FrameMetricsImpl extends FrameMetricsBase {
        /**
         * Nine slots, one per flag bit 0 to 8; a slot stays null until add sees its bit set.
         */
        public SparseIntArray[] metricArrays = new SparseIntArray[9];
        /**
         * Weak references let a tracked activity be garbage collected even if remove is never
         * called for it.
         */
        public final ArrayList<WeakReference<Activity>> activities = new ArrayList<>();
        public int enabledMetrics;
        /**
         * Shared by every instance and created on the first add, so all listeners run on this one
         * thread rather than the main thread.
         */
        public static HandlerThread sHandlerThread;
        public static Handler sHandler;

        public FrameMetricsImpl(int metricTypeFlags) {
            enabledMetrics = metricTypeFlags;
        }

        @Override
        public void add(Activity activity) {
            if (sHandlerThread == null) {
                sHandlerThread = new HandlerThread("FrameMetricsAggregator");
                sHandlerThread.start();
                sHandler = new Handler(sHandlerThread.getLooper());
            }
            // Only missing slots are created, so repeated add calls keep the counts already
            // gathered.
            for (int i = 0; i <= 8; i++) {
                if (metricArrays[i] == null && (enabledMetrics & (1 << i)) != 0) {
                    metricArrays[i] = new SparseIntArray();
                }
            }
            activity.getWindow().addOnFrameMetricsAvailableListener(listener, sHandler);
            activities.add(new WeakReference<>(activity));
        }

        @Override
        public SparseIntArray[] getMetrics() {
            return metricArrays;
        }

        @Override
        public SparseIntArray[] remove(Activity activity) {
            for (WeakReference<Activity> ref : activities) {
                // Matches by identity and removes only the first matching entry. Breaking right
                // after the removal matters: continuing to iterate the list after changing it
                // would throw ConcurrentModificationException.
                if (ref.get() == activity) {
                    activities.remove(ref);
                    break;
                }
            }
            // This runs even when the activity was not found in the list.
            activity.getWindow().removeOnFrameMetricsAvailableListener(listener);

            return metricArrays;
        }

        @Override
        public SparseIntArray[] reset() {
            SparseIntArray[] array = metricArrays;
            // The new slots are all null and incrementBucket skips null slots, so nothing is
            // counted until a later add recreates them.
            metricArrays = new SparseIntArray[9];
            return array;
        }

        // Slots follow the flag bits, not the FrameMetrics ids.
        public Window.OnFrameMetricsAvailableListener listener = new Window.OnFrameMetricsAvailableListener() {
            @Override
            public void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics,
                                                int dropCountSinceLastInvocation) {
                if ((enabledMetrics & (1 << 0)) != 0) {
                    incrementBucket(metricArrays[0],
                            frameMetrics.getMetric(FrameMetrics.TOTAL_DURATION));
                }

                if ((enabledMetrics & (1 << 1)) != 0) {
                    incrementBucket(metricArrays[1],
                            frameMetrics.getMetric(FrameMetrics.INPUT_HANDLING_DURATION));
                }

                if ((enabledMetrics & (1 << 2)) != 0) {
                    incrementBucket(metricArrays[2],
                            frameMetrics.getMetric(FrameMetrics.LAYOUT_MEASURE_DURATION));
                }

                if ((enabledMetrics & (1 << 3)) != 0) {
                    incrementBucket(metricArrays[3],
                            frameMetrics.getMetric(FrameMetrics.DRAW_DURATION));
                }

                if ((enabledMetrics & (1 << 4)) != 0) {
                    incrementBucket(metricArrays[4],
                            frameMetrics.getMetric(FrameMetrics.SYNC_DURATION));
                }

                if ((enabledMetrics & (1 << 6)) != 0) {
                    incrementBucket(metricArrays[6],
                            frameMetrics.getMetric(FrameMetrics.SWAP_BUFFERS_DURATION));
                }

                if ((enabledMetrics & (1 << 5)) != 0) {
                    incrementBucket(metricArrays[5],
                            frameMetrics.getMetric(FrameMetrics.COMMAND_ISSUE_DURATION));
                }

                if ((enabledMetrics & (1 << 7)) != 0) {
                    incrementBucket(metricArrays[7],
                            frameMetrics.getMetric(FrameMetrics.UNKNOWN_DELAY_DURATION));
                }

                if ((enabledMetrics & (1 << 8)) != 0) {
                    incrementBucket(metricArrays[8],
                            frameMetrics.getMetric(FrameMetrics.ANIMATION_DURATION));
                }
            }
        };

        // Counts the duration, rounded from nanoseconds to milliseconds, in the histogram.
        public void incrementBucket(SparseIntArray array, long duration) {
            if (array == null) {
                return;
            }
            // Adding half a million nanoseconds rounds to the nearest millisecond: 16,600,000 ns
            // gives 17 and 16,400,000 ns gives 16.
            int index = (int) ((duration + 500000) / 1000000);
            // Negative durations are dropped, leaving the index computed above unused.
            if (duration < 0) {
                return;
            }
            // SparseIntArray.get returns 0 for a missing key, so the first hit in a bucket stores
            // 1.
            array.put(index, array.get(index) + 1);
        }
    }
}
