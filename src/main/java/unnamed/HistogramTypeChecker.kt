/*
 * Subclasses HistogramCallTypeChecker without adding or overriding any members.
 */
package unnamed

import com.yandex.div.histogram.HistogramCallTypeChecker

public class HistogramTypeChecker : HistogramCallTypeChecker()
