/*
 * One-shot service that reports the device location to the server through DataService. Each start
 * spawns a thread that sends the best last-known fix across all providers. The thread then asks
 * the best enabled fine-accuracy provider for updates on the main looper. The first update, or a
 * two-minute timer if none comes, removes the listener and stops the service.
 * isFirstBetterLocation ranks fixes by age, then accuracy and provider. lastKnownLocation is
 * written by the thread and read by the listener.
 */
package ru.lorrevio.client.service;

import android.app.Service;
import android.content.Intent;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.os.Looper;

import java.util.List;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.util.MambaUtils;

public class LocationService extends Service {

    /**
     * 120000 ms. It is both the timer length and the age gap beyond which one fix simply beats
     * another.
     */
    public static final long TWO_MINUTES = 2 * 60 * 1000;
    private static final String TAG = LocationService.class.getSimpleName();

    /**
     * The tick interval equals the duration, so onTick does no work. onFinish ends the service if
     * no fix arrived in time.
     */
    protected CountDownTimer countDownTimer = new CountDownTimer(TWO_MINUTES, TWO_MINUTES) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            stopService();
        }
    };

    private Location lastKnownLocation;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogHelper.d(TAG, "LocationService onStartCommand");
        // requestLocation runs off the main thread. Updates are delivered on the main looper, so
        // this thread needs no Looper of its own.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                requestLocation();
            }
        });
        thread.start();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void requestLocation() {
        if (MambaUtils.isLocationEnabled(this)) {
            final LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

            final List<String> allProviders = locationManager.getAllProviders();
            // With no providers the service stops without sending anything.
            if (allProviders == null || allProviders.isEmpty()) {
                stopSelf();
                return;
            }

            // The cached fix is sent at once, before any fresh one; sendToServer skips a null fix.
            lastKnownLocation = getBestLastKnownLocation(locationManager, allProviders);
            sendToServer(lastKnownLocation);

            // Null when no enabled provider fits the fine-accuracy criteria, in which case the
            // service stops instead of waiting.
            final String provider = getBestProvider();
            if (provider != null) {
                countDownTimer.start();
                // Zero minimum time and distance, so the first available fix is delivered
                // immediately.
                locationManager.requestLocationUpdates(provider, 0, 0, locationListener, Looper.getMainLooper());
            } else {
                stopSelf();
            }
        } else {
            LogHelper.i(TAG, "location disabled.");
            stopSelf();
        }
    }

    private String getBestProvider() {
        final LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);

        return locationManager.getBestProvider(criteria, true);
    }

    private void sendToServer(Location location) {
        if (location == null) {
            LogHelper.d(TAG, "sendToServer(); Location is NULL - skipping");
            return;
        }
        // Coordinates go as decimal strings, and type is always "gps" whichever provider produced
        // the fix.
        final String lat = String.valueOf(location.getLatitude());
        final String lng = String.valueOf((location.getLongitude()));
        LogHelper.d(TAG, "Sending to server lat=" + lat + " lon=" + lng);

        Intent intent = new Intent(this, DataService.class);
        intent.setAction("api.method.usercoords.post.action");
        Bundle bundle = new Bundle();
        bundle.putString("lat", lat);
        bundle.putString("lng", lng);
        bundle.putString("type", "gps");
        intent.putExtra("bundle_post", bundle);
        startService(intent);
        // The timestamp is stored when the upload request is started, not when the server answers.
        MambaApplication.getSettings().setLastTimeLocationSent(System.currentTimeMillis());
    }

    /**
     * Starts from provider 0, and each later provider's fix replaces the best when
     * isFirstBetterLocation prefers it. A null best is replaced by anything, even another null.
     */
    private Location getBestLastKnownLocation(LocationManager locationManager, List<String> allProviders) {
        Location bestLocation = locationManager.getLastKnownLocation(allProviders.get(0));
        final int prSize = allProviders.size();
        if (prSize > 1) {

            for (int i = 1; i < prSize; i++) {
                Location currentLocation = locationManager.getLastKnownLocation(allProviders.get(i));
                if (isFirstBetterLocation(currentLocation, bestLocation)) {
                    bestLocation = currentLocation;
                }
            }
        }
        return bestLocation;
    }

    /**
     * Lower getAccuracy means a tighter radius. A null last always loses, then a null new always
     * loses. If new is 3 minutes newer it wins; if 3 minutes older it loses. Within two minutes,
     * 10 m against 30 m gives -20, so new wins. With 50 m against 30 m and new 30 s newer, the
     * delta of 20 is not over 200, so new wins only if both fixes come from the same provider. The
     * int cast truncates, so 30.4 against 30.0 counts as equal and a newer fix wins.
     */
    protected boolean isFirstBetterLocation(Location newLocation, Location lastLocation) {
        boolean newer, isMoreAccurate;

        if (lastLocation == null) {
            return true;
        }
        if (newLocation == null) {
            return false;
        }

        final long delta = newLocation.getTime() - lastLocation.getTime();
        final boolean timePass = delta > TWO_MINUTES;
        final boolean timeNotPass = delta < -TWO_MINUTES;
        newer = delta > 0;

        // Если с прошлого раза прошло много времени, то просто используем новую
        if (timePass) {
            return true;
        // Если новая локация значительно старше, то используем прошлую
        } else if (timeNotPass) {
            return false;
        }

        // Очередная проверка точности
        int accuracyDelta = (int) (newLocation.getAccuracy() - lastLocation.getAccuracy());
        boolean newIsLessAccurate = accuracyDelta > 0;
        isMoreAccurate = accuracyDelta < 0;

        boolean signigicantlyLessAccurate = accuracyDelta > 200;

        final boolean isFromSameProvider = isSameProvider(newLocation.getProvider(), lastLocation.getProvider());

        if (isMoreAccurate) {
            return true;
        } else if (newer && !newIsLessAccurate) {
            return true;
        } else if (newer && !signigicantlyLessAccurate && isFromSameProvider) {
            return true;
        }

        return false;
    }

    /**
     * Null-safe equality; two null providers count as the same.
     */
    private boolean isSameProvider(String provider1, String provider2) {
        if (provider1 == null) {
            return provider2 == null;
        }
        return provider1.equals(provider2);
    }

    /**
     * The listener is removed before stopping so no further updates reach a stopped service.
     */
    private void stopService() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        locationManager.removeUpdates(locationListener);
        stopSelf();
    }

    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // The stored fix is passed first. With none stored, the call returns false and the new
            // fix is sent. A stored fix 5 minutes older gives a delta of -5 minutes, also false,
            // so the new fix is sent.
            if (!isFirstBetterLocation(lastKnownLocation, location)) {
                sendToServer(location);
            }
            // A single fix ends the service, so the timer is cancelled and cannot fire stopService
            // again.
            countDownTimer.cancel();
            stopService();
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {
        }

        @Override
        public void onProviderEnabled(String s) {
        }

        @Override
        public void onProviderDisabled(String s) {
        }
    };

}
