/*
 * Wraps the analytics libraries behind one lazily created singleton. init must run first: it keeps
 * the application context and reads the InMobi id and Flurry key from resources, which the later
 * session and event calls use. InMobi and MobileAppTracker calls are each gated by a private
 * enabled check.
 */
package ru.lorrevio.client.util;

import android.content.Context;

import com.flurry.android.FlurryAgent;
import com.inmobi.analytics.InMobiAnalytics;
import com.inmobi.commons.InMobi;
import com.mobileapptracker.MobileAppTracker;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.R;

public class Analytics {
	
	/**
	 * Declared volatile so that the double-checked locking in getInstance never hands out a partly
	 * built object to another thread.
	 */
	private static volatile Analytics   instance;	
	
	private Context mContext;
	
	private String mFlurryKey;

    private Analytics() {    	
    }
    
    public static Analytics getInstance() {
    	// Reading the field into a local once keeps the volatile reads to one in the usual
    	// already-created case.
    	Analytics localInstance = instance;
		if (localInstance == null) {
			synchronized (Analytics.class) {
				localInstance = instance;
				if (localInstance == null) {
					instance = localInstance = new Analytics();
				}
			}
		}
		return localInstance;
    }
	
	/**
	 * Инициализация библиотек.
	 */    
	public void init(Context ctx) {
		// Keeps the application context rather than the caller's, so a short-lived activity is not
		// held by this singleton.
		mContext = ctx.getApplicationContext();

		if (InMobiAnalyticsEnabled()) {
			String app_id = mContext.getString(R.string.inmobi_app_id);
			InMobi.initialize(mContext, app_id);
		}
		
		// Stored for startFlurrySession, so that method must not be called before init.
		mFlurryKey = mContext.getString(R.string.flurry_key);
	}
	
	/**
	 * Отправить событие установки приложения.
	 */
	public void trackInstall() {
		if (MATAnalyticsEnabled()) {
			MobileAppTracker mat = createMAT();
			mat.trackInstall();
		}
	}

	public void startSession() {
		if (InMobiAnalyticsEnabled()) {
			InMobiAnalytics.startSession(mContext);
		}		
	}
	
	public void endSession() {
		if (InMobiAnalyticsEnabled()) {
			InMobiAnalytics.endSession();
		}		
	}

    /**
     * Отправить событие окончания регистрации.
     */
	public void trackRegistrationEvent() {
		if (MATAnalyticsEnabled()) {
			MobileAppTracker mat = createMAT();
			mat.trackAction("reg_ok");
		}

		if (InMobiAnalyticsEnabled()) {
			InMobiAnalytics.reportCustomGoal("reg_ok");
		}
	}
	
	public void startFlurrySession(Context ctx) {
		FlurryAgent.onStartSession(ctx, mFlurryKey);
	}

	public void endFlurrySession(Context ctx) {
		FlurryAgent.onEndSession(ctx);
	}


    /**
     * Включена ли аналитика InMobi.
     */
	private boolean InMobiAnalyticsEnabled() {
		return true;
	}

    /**
     * Включена ли аналитика MobileAppTracker.
     */
	private boolean MATAnalyticsEnabled() {
		return false;
	}
	
	/**
	 * Each call builds a new tracker from the advertiser id and conversion key in resources.
	 */
	private MobileAppTracker createMAT() {
    	MobileAppTracker mat = new MobileAppTracker(
    			mContext, 
    			mContext.getString(R.string.mat_advertiser_id), 
    			mContext.getString(R.string.mat_conversion_key));
    	
    	// Debug builds allow repeated events and turn on debug mode, so that installs and actions
    	// can be sent again while testing.
    	if (MambaApplication.IS_DEBUG) {
    		mat.setAllowDuplicates(true);
    		mat.setDebugMode(true);
    	}
    	
    	return mat;
	}
}
