/*
 * Classifies the device as LOW, AVERAGE or HIGH performance from SDK level, core count, the
 * ActivityManager memory class and an averaged maximum CPU frequency read from sysfs.
 * resolvePerformanceClass gathers these inputs, runs classify, lets a developer setting override
 * the result, logs both values and caches the outcome for later calls. isAtLeastAverage evaluates
 * that class once through a lazy property, so its answer is fixed after the first call.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import ru.lorrevio.client.android.PerformanceClass
import ru.lorrevio.client.v3.ui.settings.developer.DeveloperSetting
import ru.lorrevio.client.v3.ui.settings.developer.DeveloperSettingVariant
import java.io.RandomAccessFile
import java.util.Locale
import kotlin.math.ceil

class DevicePerformanceClassifier(
    private val appContext: Context,
    private val appSettingsGateway: AppPreferences
) {

    fun isAtLeastAverage(): Boolean {
        return atLeastAverageLazy.value
    }

    /**
     * Computed on first access only, so later changes to the developer setting are not seen here.
     */
    private val atLeastAverageLazy = lazy {
        with(resolvePerformanceClass()) {
            val atLeastAverage = isAtLeast(PerformanceClass.AVERAGE)
            return@lazy atLeastAverage
        }
    }

    /**
     * Set at the end of resolvePerformanceClass; once non-null, that method returns it without
     * rereading hardware or settings.
     */
    private var cachedPerformanceClass: PerformanceClass? = null

    /**
     * The result is LOW unless all four gates pass. For example, SDK 21, 4 cores, memory class 128
     * and 1500 MHz fail the second gate because none of its clauses is true, so the result is LOW.
     * SDK 29, 8 cores, memory class 192 and 2200 MHz pass every gate and the HIGH test. A
     * frequency of -1 means unknown and passes the frequency checks that accept it.
     */
    fun classify(androidVersion: Int, cpuCount: Int, memoryClass: Int, maxCpuFreq: Int): PerformanceClass {
        return if (androidVersion >= 21 && cpuCount > 2 && memoryClass > 100 &&
                (cpuCount > 4 || maxCpuFreq == -1 || maxCpuFreq > 1250) &&
                (cpuCount > 4 || maxCpuFreq > 1600 || memoryClass > 128 || androidVersion > 21) &&
                (cpuCount > 4 || maxCpuFreq > 1300 || memoryClass > 128 || androidVersion > 24)) {
            if (cpuCount >= 8 && memoryClass > 160 && (maxCpuFreq == -1 || maxCpuFreq > 2050) &&
                    (maxCpuFreq != -1 || cpuCount != 8 || androidVersion > 23)) PerformanceClass.HIGH else PerformanceClass.AVERAGE
        } else PerformanceClass.LOW
    }

    /**
     * Средняя по ядрам максимальная тактовая частота процессора в МГц.
     * Для каждого ядра зачитываем значение из файла "/sys/devices/system/cpu/cpu[номер процессора]/cpufreq/cpuinfo_max_freq"
     * и делим на 1000, чтобы перейти из килогерц в мегагерцы.
     * Если ни одно значение прочитать не удалось, возвращается -1.
     */
    private fun getApproxProcessorSpeed(processorCount: Int): Int {
        // maxClockRateMHz counts the cores whose file was read, while measuredCommonClockRateMHz
        // sums their frequencies in MHz.
        var maxClockRateMHz = 0
        var measuredCommonClockRateMHz = 0
        for (index in 0 until processorCount) {
            try {
                val key = String.format(
                    Locale.ENGLISH,
                    "/sys/devices/system/cpu/cpu%d/cpufreq/cpuinfo_max_freq",
                    index
                )
                val file = RandomAccessFile(key, "r")
                val line = file.readLine()
                if (line != null) {
                    // A missing or non-numeric file throws inside the try, and that core is simply
                    // skipped.
                    val clockRate = NumberParser.parseIntOrNull(line)!!
                    // Each core is truncated to whole MHz before summing, so 1999999 kHz adds
                    // 1999.
                    measuredCommonClockRateMHz += clockRate / 1000
                    maxClockRateMHz++
                }
                file.close()
            } catch (_: Throwable) {
            }
        }
        return if (maxClockRateMHz == 0) {
            -1
        } else {
            // Rounds the average up: cores at 1800 and 2401 MHz give 4201 / 2 = 2100.5, which is
            // returned as 2101.
            ceil(measuredCommonClockRateMHz.toFloat() / maxClockRateMHz.toFloat()).toInt()
        }
    }
    fun resolvePerformanceClass(): PerformanceClass {
        cachedPerformanceClass?.let {
            return it
        }
        val developerSetting = appSettingsGateway.getDeveloperSettingVariant(DeveloperSetting.PERFORMANCE_CLASS)
        val androidVersion = android.os.Build.VERSION.SDK_INT
        val cpuCount = Runtime.getRuntime().availableProcessors()
        val activityManager = appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryClass = activityManager.memoryClass
        val maxCpuFrequency = getApproxProcessorSpeed(cpuCount)
        val computedPerformanceClass = classify(androidVersion, cpuCount, memoryClass, maxCpuFrequency)
        // Only the three explicit developer variants override the result; any other value keeps
        // the computed class.
        val actualPerformanceClass = when (developerSetting) {
            DeveloperSettingVariant.PERFORMANCE_LOW -> PerformanceClass.LOW
            DeveloperSettingVariant.PERFORMANCE_AVERAGE -> PerformanceClass.AVERAGE
            DeveloperSettingVariant.PERFORMANCE_HIGH -> PerformanceClass.HIGH
            else -> computedPerformanceClass
        }

        logVerbose(
            "Performance class: " +
                    "(androidVersion,cpuCount,memoryClass,maxCpuFreq) = ($androidVersion,$cpuCount,$memoryClass,$maxCpuFrequency) \n" +
                    " computedPerformanceClass = ${computedPerformanceClass.name}" +
                    " \n actualPerformanceClass = ${actualPerformanceClass.name}"
        )
        cachedPerformanceClass = actualPerformanceClass
        return actualPerformanceClass
    }
}
