/*
 * Runs the incoming-call alert as a foreground LifecycleService. startCallService launches it with
 * the push extras. onStartCommand records the call id, starts the ringtone when the call channel
 * is enabled, and posts a notification built from the "caller" JSON through startForeground. A
 * hang-up observer registered in onCreate compares each event's call id with the stored one and
 * stops the service on a match. onDestroy, which stopCallService or stopSelf triggers, silences
 * the ringtone and sends a local broadcast.
 */
package ru.lorrevio.client.service.call

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LifecycleService
import javax.inject.Inject
import org.json.JSONObject
import ru.lorrevio.client.v2.injection.Injector
import ru.lorrevio.client.core_module.comet.ChannelDataProcessAlgorithm
import unnamed.ChannelDataSource
import unnamed.LocalBroadcastManagerCompat
import unnamed.NotificationAlerter
import unnamed.isChannelEnabled
import unnamed.NotificationManagerWrapper
import unnamed.PushChannelSync
import unnamed.PushNotificationManager
import androidx.core.content.ContextCompat
import unnamed.logVerbose

class HeadsUpCallNotificationService : LifecycleService() {
    @Inject
    lateinit var cometLiveDataProvider: ChannelDataSource

    @Inject
    lateinit var resourceProvider: NotificationManagerWrapper

    @Inject
    lateinit var channelsController: PushChannelSync

    @Inject
    lateinit var notificationController: PushNotificationManager

    @Inject
    lateinit var callRingtoneInteractor: NotificationAlerter

    private val broadcastManager by lazy {
        LocalBroadcastManagerCompat.getInstance(this)
    }

    /**
     * The call id is shared between onStartCommand and the hang-up observer. It is null until the
     * first start, and each later start overwrites it, so only the newest call's hang-up stops the
     * service.
     */
    private var callId: String? = null

    private fun getCallIdExtra(intent: Intent): String? = intent.getStringExtra("callId")

    /**
     * The "caller" extra is a JSON object. Without the extra, photo and name fall back to "" and
     * id falls back to -1. An object that lacks the requested key, or text that is not valid
     * JSON, also yields the fallback.
     */
    private fun getCallerPhoto(intent: Intent) = intent.getStringExtra("caller")?.let {
        runCatching { JSONObject(it).getString("photo") }.getOrNull()
    } ?: ""

    private fun getCallerId(intent: Intent) = intent.getStringExtra("caller")?.let {
        runCatching { JSONObject(it).getLong("id") }.getOrNull()
    } ?: -1L

    private fun getCallerName(intent: Intent) = intent.getStringExtra("caller")?.let {
        runCatching { JSONObject(it).getString("name") }.getOrNull()
    } ?: ""

    override fun onCreate() {
        super.onCreate()
        Injector.getAppComponent().inject(this)
        // The observer is tied to this service's lifecycle, so it stops receiving events once the
        // service is destroyed.
        cometLiveDataProvider.observeHangUp(ChannelDataProcessAlgorithm.RESTRICT_ALL).observe(this) { event ->
            if (event.callId == callId) {
                stopSelf()
            }
        }
    }

    override fun onDestroy() {
        logVerbose(this, "onDestroy")
        super.onDestroy()
        // This runs even if the ringtone was never started because the channel was disabled.
        callRingtoneInteractor.stopAll()
        // Local receivers listening for this action learn that the call alert has ended, whatever
        // the reason it ended.
        broadcastManager.sendBroadcast(Intent("ru.lorrevio.client.service.HeadsUpCallNotificationService"))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        logVerbose(this, "onStartCommand, intent ${if (intent == null) "=" else "!"}= null")

        // After the system restarts a sticky service it delivers a null intent; with no call data
        // the service stops itself at once.
        if (intent == null) {
            stopSelf()
            return START_STICKY
        }

        callId = getCallIdExtra(intent)

        // The ringtone depends on the channel setting, but the notification below is posted
        // regardless of that setting.
        if (isChannelEnabled(this, channelsController)) {
            callRingtoneInteractor.start()
        }

        if (intent.extras != null) {
            val channelHelper = notificationController.createPushChannelsHelper()

            val callerId = getCallerId(intent)
            // This local shadows the field and reads the same "callId" extra again.
            val callId = getCallIdExtra(intent)
            val callerName = getCallerName(intent)
            val callerPhoto = getCallerPhoto(intent)
            val not = channelHelper.createNotification(this, callerId, callId, callerName, callerPhoto)
            startForeground(channelHelper.getNotificationId(), not)
        }

        return START_STICKY
    }

    companion object {
        fun startCallService(context: Context, extras: Bundle) {
            val intent = Intent(context, HeadsUpCallNotificationService::class.java)
            intent.putExtras(extras)
            // On API 26 and later ContextCompat calls startForegroundService, and on older APIs it
            // calls startService.
            ContextCompat.startForegroundService(context, intent)
        }

        fun stopCallService(context: Context) {
            // Stopping the service runs onDestroy, which stops the ringtone and sends the end
            // broadcast.
            context.stopService(Intent(context, HeadsUpCallNotificationService::class.java))
        }
    }
}
