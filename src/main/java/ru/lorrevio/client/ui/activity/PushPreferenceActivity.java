/*
 * Shows the push notification preferences inside this activity's layout. onCreate places a
 * PushPreferencesFragment into frame_content, and the fragment inflates its entries from the prefs
 * XML. The fragment enables the sound and vibration checkboxes only while the push checkbox is
 * checked, both when it is created and whenever the push value changes. No intent filter is
 * registered, and responses are ignored.
 */
package ru.lorrevio.client.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.support.v4.preference.PreferenceFragment;

import ru.lorrevio.client.R;
import ru.lorrevio.client.annotation.ShowActionBar;
import ru.lorrevio.client.ui.ActionBarHomeAction;

@ShowActionBar (homeAction = ActionBarHomeAction.GO_BACK)
public class PushPreferenceActivity extends MambaActivity {
    
    // Keeps all three checkbox preferences in fields so that the push listener can reach the other
    // two.
    public static class PushPreferencesFragment extends PreferenceFragment {
        
        private CheckBoxPreference mPushSetting;
        private CheckBoxPreference mSoundSetting;
        private CheckBoxPreference mVibroSetting;
        
        @SuppressWarnings("deprecation")
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            addPreferencesFromResource(R.xml.prefs);
            
            mPushSetting = (CheckBoxPreference) findPreference("pushSetting");
            // The listener is attached before the sound and vibration fields are assigned. This
            // works because it only runs on a later change to the push value, and by then onCreate
            // has set both fields.
            mPushSetting.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {    
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    Boolean enabled = ((Boolean) newValue);
                    mSoundSetting.setEnabled(enabled);
                    mVibroSetting.setEnabled(enabled);
                    // Returning true accepts the change, so the new checked value is stored.
                    return true;
                }
            });
            
            mSoundSetting = (CheckBoxPreference) findPreference("soundSetting");
            // The listener does not run at creation, so the starting enabled state is copied from
            // the stored push value here.
            mSoundSetting.setEnabled(mPushSetting.isChecked());
            
            mVibroSetting = (CheckBoxPreference) findPreference("vibroSetting");
            mVibroSetting.setEnabled(mPushSetting.isChecked());
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.activity_push_preferences);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        
        PushPreferencesFragment prefsFragment = new PushPreferencesFragment();
        // replace drops any fragment already held in frame_content, such as one restored after
        // recreation, so only one preference list is shown.
        ft.replace(R.id.frame_content, prefsFragment);
        ft.commit();
    }

    @Override
    protected IntentFilter getIntentFilter() {
        return null;
    }

    @Override
    public void onResponseReceive(Intent intent) {}
}
