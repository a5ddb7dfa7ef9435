/*
 * Exposes one setter per experiment switch and stores each value in the MutableExperiments it was
 * built with. Apart from that object and the Context, this class keeps no state. Most setters
 * forward their argument unchanged, but a few convert it first: a null signaling error becomes
 * NONE, the H.265 bitrate scale is clamped, and boolean or Domain shortcuts build emulated errors.
 * The vmoji backend-render switch is computed by matching a version string against the device's
 * OneUI version, which is read through the Context. Because values live in the shared experiments
 * object, setters that write the same slot override each other in call order.
 */
package one.video.calls.sdk.experiments

import android.content.Context

import one.video.calls.sdk.experiments.ExperimentsInterface.EmulatedApiError
import one.video.calls.sdk.experiments.ExperimentsInterface.EmulatedIceCandidatesError
import one.video.calls.sdk.experiments.ExperimentsInterface.EmulatedSignalingError
import one.video.calls.sdk.experiments.ExperimentsInterface.SimulcastState
import one.video.calls.sdk.experiments.models.AiOpusBweConfig
import one.video.calls.sdk.experiments.models.NsConfig
import one.video.calls.sdk.experiments.models.PcapLabelConfig

import org.webrtc.PeerConnection

import ru.ok.android.externcalls.sdk.exception.Domain
import ru.ok.android.externcalls.sdk.log.GlobalRTCLogger
import ru.ok.android.webrtc.CallParams
import ru.ok.android.webrtc.mediarecord.AudioFormat
import ru.ok.android.webrtc.signaling.transport.SignalingTransport
import ru.ok.android.webrtc.stat.NegotiationError
import ru.ok.android.webrtc.utils.MiscHelper

import unnamed.KeepAnnotation

/**
 * Both constructor values are held for the object's whole life. Only setBackendRenderVmoji reads
 * the context.
 */
class ExperimentsManager(
    private val experiments: MutableExperiments,
    private val context: Context
) {

    /**
     * Like most setters here, this one passes its argument straight to the experiments object,
     * which holds the value.
     */
    fun setAiOpusBweConfig(config: AiOpusBweConfig) {
        experiments.setAiOpusBweConfig(config)
    }

    fun setAudioCaptureLoggingEnabled(isEnabled: Boolean) {
        experiments.setAudioCaptureLoggingEnabled(isEnabled)
    }

    fun setAudioFormatConfig(config: AudioFormat.Config) {
        experiments.setAudioFormatConfig(config)
    }

    fun setAudioPipelineDisabled(isDisabled: Boolean) {
        experiments.setAudioPipelineDisabled(isDisabled)
    }

    fun setAudioRecordEnabledOnStart(isEnabled: Boolean) {
        experiments.setAudioRecordEnabledOnStart(isEnabled)
    }

    fun setAudioSessionMonitorEnabled(isEnabled: Boolean) {
        experiments.setAudioSessionMonitorEnabled(isEnabled)
    }

    /**
     * Enables/disables backend video rendering for vmoji
     * @param isEnabledForAll if true, backend rendering will be enabled for all App/OneUi versions
     * @param enableForOneUIVersion OneUI version from and up to which backend will be enabled.
     * Format: [MAJOR.MINOR] or [MAJOR.MINOR+], e.g. "1.0+".
     * MAJOR and MINOR parts are integers. "+" means "this version and higher"
     */
    fun setBackendRenderVmoji(
        isEnabledForAll: Boolean,
        enableForOneUIVersion: String?
    ) {
        // isEnabledForAll takes priority: the version string is not looked at and the device
        // version is never read.
        if (isEnabledForAll) {
            experiments.setBackendRenderVmojiEnabled(true)
            GlobalRTCLogger.log(LOG_TAG, "Vmoji backend render enabled for all")
            return
        }
        // When all-enable is off and no version string is given, the method returns and leaves the
        // stored vmoji setting as it was. Every early return below behaves the same way.
        enableForOneUIVersion ?: return
        // The device version must have exactly two parts, major and minor, which are compared as
        // integers below. A null result or any other size counts as not OneUI and leaves the
        // setting unchanged.
        val samsungOneUIVersion = MiscHelper.getSamsungOneUIVersion(context)
        if (samsungOneUIVersion == null || samsungOneUIVersion.size != 2) {
            GlobalRTCLogger.log(LOG_TAG, "Not a OneUi, will not enable backend rendering")
            return
        }

        // check the format of the version provided experiments config
        val versionParts = enableForOneUIVersion.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
        // Splitting on a literal dot and dropping trailing empty pieces turns "1.0+" into
        // ["1","0+"] and "1.0." into ["1","0"]. By contrast, "1..0" gives three pieces and "1"
        // gives one, so both are rejected here.
        if (versionParts.size != 2) {
            GlobalRTCLogger.log(LOG_TAG, "Unexpected OneUI version format $enableForOneUIVersion")
            return
        }
        // These three values are assigned on every path that completes the try block, so they are
        // definitely set when the comparison below runs.
        val experimentOneUiMajorVersion: Int
        val experimentOneUiMinorVersion: Int
        val checkExactVersion: Boolean
        try {
            experimentOneUiMajorVersion = versionParts[0].toInt()
            // A "+" anywhere in the minor part selects at-least mode, and the last character is
            // cut off before parsing, so "0+" becomes 0. A part like "+0" leaves just "+" after
            // the cut; its toInt throws and is caught below.
            if (versionParts[1].contains("+")) {
                checkExactVersion = false
                experimentOneUiMinorVersion = versionParts[1].substring(0, versionParts[1].length - 1).toInt()
            } else {
                checkExactVersion = true
                experimentOneUiMinorVersion = versionParts[1].toInt()
            }
        } catch (e: NumberFormatException) {
            GlobalRTCLogger.log(LOG_TAG, "Unexpected OneUI version format: $enableForOneUIVersion")
            return
        }

        // Exact mode writes false on a mismatch. For example, a device at 1.5 with "1.0" stores
        // false, replacing a true stored by an earlier call.
        if (checkExactVersion) {
            experiments.setBackendRenderVmojiEnabled(
                samsungOneUIVersion[0] == experimentOneUiMajorVersion && samsungOneUIVersion[1] == experimentOneUiMinorVersion)
            GlobalRTCLogger.log(
                LOG_TAG,
                "Vmoji backend render enabled for OneUi exactly of version " + experimentOneUiMajorVersion + "." + experimentOneUiMinorVersion
            )
        } else {
            // At-least mode compares major first, then minor. With "1.5+", a device at 2.0 gives
            // true (2 > 1), 1.7 gives true (7 >= 5), and 1.3 gives false.
            experiments.setBackendRenderVmojiEnabled(
                samsungOneUIVersion[0] > experimentOneUiMajorVersion || (samsungOneUIVersion[0] == experimentOneUiMajorVersion
                    && samsungOneUIVersion[1] >= experimentOneUiMinorVersion)
            )
            GlobalRTCLogger.log(
                LOG_TAG, "Vmoji backend render enabled for OneUi of version " +
                    "at least $experimentOneUiMajorVersion.$experimentOneUiMinorVersion, " +
                    "actual version is ${samsungOneUIVersion[0]}.${samsungOneUIVersion[1]}"
            )
        }
    }

    /**
     * Both values are written on every call, so passing null for one of them also replaces any
     * earlier value stored for it.
     */
    fun setCallAnalyticsUploadParams(maxLoss: Double?, minBitrate: Double?) {
        experiments.setCallAnalyticsUploadMaxLoss(maxLoss)
        experiments.setCallAnalyticsUploadMinBitrate(minBitrate)
    }

    fun setCamera2ApiEnabled(isEnabled: Boolean) {
        experiments.setCamera2ApiEnabled(isEnabled)
    }

    fun setDeprecatedStatDisabled(isDisabled: Boolean) {
        experiments.setDeprecatedStatDisabled(isDisabled)
    }

    @KeepAnnotation
    fun setDtxDenoiseEnabled(isEnabled: Boolean) {
        experiments.setDtxDenoiseEnabled(isEnabled)
    }

    fun setDynamicScreenShareSizeUpdateEnabled(isEnabled: Boolean) {
        experiments.setDynamicScreenShareSizeUpdateEnabled(isEnabled)
    }

    fun setEarlyApplyRemoteOfferEnabled(enabled: Boolean) {
        experiments.setEarlyApplyRemoteOfferEnabled(enabled)
    }

    /**
     * Null clears the emulated API error. The two shortcut setters below write through this same
     * method, so the last of the three calls wins.
     */
    fun setEmulatedApiError(error: EmulatedApiError?) {
        experiments.setEmulatedApiError(error)
    }

    @KeepAnnotation
    fun setEmulatedCallStartError(domain: Domain?) {
        // A null domain clears the emulated API error; otherwise an EmulatedApiError built from
        // the domain replaces whatever error was stored before.
        val emulatedApiError = if(domain != null) EmulatedApiError(domain) else null
        setEmulatedApiError(emulatedApiError)
    }

    /**
     * Unlike the other emulated-error setters, this one takes a non-null type, so it cannot be
     * cleared by passing null.
     */
    fun setEmulatedIceCandidateError(type: EmulatedIceCandidatesError) {
        experiments.setEmulatedIceCandidateError(type)
    }

    /**
     * Null is forwarded as is, unlike the signaling error, which is mapped to NONE.
     */
    fun setEmulatedNegotiationErrorType(type: NegotiationError.Type?) {
        experiments.setEmulatedNegotiationErrorType(type)
    }

    fun setEmulatedSignalingError(error: EmulatedSignalingError?) {
        // The stored signaling error is never null here, because null is turned into NONE;
        // clearing and explicitly setting NONE therefore have the same effect.
        experiments.setEmulatedSignalingError(error ?: EmulatedSignalingError.NONE)
    }

    fun setEnqueuedCommandMergeEnabled(isEnabled: Boolean) {
        experiments.setEnqueuedCommandMergeEnabled(isEnabled)
    }

    fun setFilterCallMuteStateInitForAdmins(filter: Boolean) {
        experiments.setFilterCallMuteStateInitForAdmins(filter)
    }

    fun setH265BitrateScale(scale: Float?) {
        // Non-null scales are clamped to 0.1..1.0, so 1.5 becomes 1.0 and 0.05 becomes 0.1. Null
        // is passed on as null.
        experiments.setH265BitrateScale(scale?.coerceIn(0.1f, 1.0f))
    }

    /**
     * The value goes to the preferred ICE candidate pool size; null is passed on unchanged.
     */
    fun setIceCandidatePoolSize(size: Int?) {
        experiments.setPreferredIceCandidatesPoolSize(size)
    }

    @KeepAnnotation
    fun setIceTransportType(type: PeerConnection.IceTransportsType?) {
    }

    fun setIdsMappersLoggingEnabled(isEnabled: Boolean) {
        experiments.setIdsMappersLoggingEnabled(isEnabled)
    }

    fun setInCallAnalyticsUploadEnabled(isEnabled: Boolean) {
        experiments.setInCallAnalyticsUploadEnabled(isEnabled)
    }

    fun setIsAdaptiveOpusComplexityEnabled(enabled: Boolean) {
        experiments.setAdaptiveOpusComplexityEnabled(enabled)
    }

    @KeepAnnotation
    fun setIsConsiderP2PRelayCapabilityEnabled(isEnabled: Boolean) {
    }

    fun setIsCorruptWsEndpointEnabled(enabled: Boolean) {
        experiments.setCorruptWsEndpointEnabled(enabled)
    }

    fun setIsDirectICERestartEnabled(enabled: Boolean) {
        experiments.setDirectICERestartEnabled(enabled)
    }

    fun setIsDoNothingOnIceFailureEnabled(enabled: Boolean) {
        experiments.setDoNothingOnIceFailureEnabled(enabled)
    }

    fun setIsEarlyCreatePeerConnectionEnabled(enabled: Boolean) {
        experiments.setEarlyCreatePeerConnectionEnabled(enabled)
    }

    fun setIsEarlyVideoEnabled(isEnabled: Boolean) {
        experiments.setEarlyVideoEnabled(isEnabled)
    }

    fun setIsFastConnectByIPEnabled(isEnabled: Boolean) {
        experiments.setFastConnectByIpEnabled(isEnabled)
    }

    fun setIsH265Prioritized(enabled: Boolean) {
        experiments.setH265Prioritized(enabled)
    }

    @KeepAnnotation
    fun setIsIceFailureLoggingEnabled(isEnabled: Boolean) {
    }

    fun setIsLinearBweEnabled(enabled: Boolean) {
        experiments.setLinearBweEnabled(enabled)
    }

    fun setIsLowLatencyAudioEnabled(enabled: Boolean) {
        experiments.setLowLatencyAudioEnabled(enabled)
    }

    fun setIsMediaStatFixEnabled(isEnabled: Boolean) {
        experiments.setMediaStatFixEnabled(isEnabled)
    }

    @KeepAnnotation
    fun setIsNegotiationErrorStatEnabled(isEnabled: Boolean) {
    }

    fun setIsNetworkSensorEnabled(isEnabled: Boolean) {
        experiments.setNetworkSensorEnabled(isEnabled)
    }

    @KeepAnnotation
    fun setIsNewCallFinishStatEnabled(enabled: Boolean) {
    }

    @KeepAnnotation
    fun setIsNewRemoteSettingsEnabled(enabled: Boolean) {
    }

    @KeepAnnotation
    fun setIsP2PRelayUseEnabled(isEnabled: Boolean) {
    }

    fun setIsReplaceParametersInEndpointEnabled(enabled: Boolean) {
        experiments.setReplaceParametersInEndpointEnabled(enabled)
    }

    fun setIsSNIEnabled(enabled: Boolean) {
        experiments.setSNIEnabled(enabled)
    }

    @KeepAnnotation
    fun setIsServerUnavailableEmulationEnabled(enabled: Boolean) {
        // This shares the emulated API error slot with setEmulatedApiError and
        // setEmulatedCallStartError. Passing false clears it, even if another method stored a
        // different error, and passing true replaces any stored error with SERVICE_UNAVAILABLE.
        val emulatedApiError = if(enabled) EmulatedApiError.SERVICE_UNAVAILABLE else null
        setEmulatedApiError(emulatedApiError)
    }

    fun setIsSignalingLogThrottlingEnabled(isEnabled: Boolean) {
        experiments.setSignalingLogThrottlingEnabled(isEnabled)
    }

    @KeepAnnotation
    fun setIsSignalingUnavailableEmulationEnabled(enabled: Boolean) {
        // This shares the signaling error slot with setEmulatedSignalingError. Passing false hands
        // over null, which that method stores as NONE, so it also clears any other emulated
        // signaling error.
        val emulatedSignalingError = if(enabled) EmulatedSignalingError.SERVICE_UNAVAILABLE else null
        setEmulatedSignalingError(emulatedSignalingError)
    }

    /**
     * The value is stored as the signaling-by-IP switch.
     */
    fun setIsSignallingConnectionByIPEnabled(enabled: Boolean) {
        experiments.setSignalingByIpEnabled(enabled)
    }

    @KeepAnnotation
    fun setIsSkipLegacyIceRestartEnabled(isEnabled: Boolean) {
    }

    fun setIsSummaryStatsEnabled(isEnabled: Boolean) {
        experiments.setSummaryStatsEnabled(isEnabled)
    }

    fun setIsTokenInvalidationEnabled(enabled: Boolean) {
        experiments.setTokenInvalidationEnabled(enabled)
    }

    fun setIsWebTransportEnabled(isWebTransportEnabled: Boolean) {
        experiments.setWebTransportEnabled(isWebTransportEnabled)
    }

    fun setNoIdsResolutionForPrepareEnabled(enabled: Boolean) {
        experiments.setNoIdsResolutionForPrepareEnabled(enabled)
    }

    fun setNonOpusRemovalEnabled(isEnabled: Boolean) {
        experiments.setNonOpusRemovalEnabled(isEnabled)
    }

    fun setNsConfig(config: NsConfig) {
        experiments.setNsConfig(config)
    }

    fun setPcapLabel(config: PcapLabelConfig?) {
        experiments.setPcapLabelConfig(config)
    }

    fun setSignalingTransportTimeouts(timeouts: SignalingTransport.Timeouts?) {
        experiments.setSignalingTransportTimeouts(timeouts)
    }

    fun setSimulcastState(state: SimulcastState) {
        experiments.setSimulcastState(state)
    }

    fun setSkipRequestReallocEnabled(skipRequestReallocEnabled: Boolean) {
        experiments.setSkipRequestReallocEnabled(skipRequestReallocEnabled)
    }

    /**
     * The value is stored as the signaling command smart mode switch.
     */
    fun setSmartModeForRecordCommandEnabled(isEnabled: Boolean) {
        experiments.setSignalingCommandSmartModeEnabled(isEnabled)
    }

    fun setTimeouts(timeouts: CallParams.Timeouts?) {
        experiments.setTimeouts(timeouts)
    }

    fun setUseGeneratedPeerIdEnabled(enabled: Boolean) {
        experiments.setUseGeneratedPeerIdEnabled(enabled)
    }

    fun setVideoTransformV2Enabled(enabled: Boolean) {
        experiments.setVideoTransformV2Enabled(enabled)
    }

    fun setVpnPreference(preference: PeerConnection.VpnPreference?) {
        experiments.setVpnPreference(preference)
    }

    fun setWtToWsFallbackParams(fallbackParams: SignalingTransport.FallbackParams?) {
        experiments.setWtToWsFallbackParams(fallbackParams)
    }

    companion object {
        /**
         * Tag for every log line this class writes, all of which come from setBackendRenderVmoji.
         */
        private const val LOG_TAG = "ExperimentsManager"
    }
}
