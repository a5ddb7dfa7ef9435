/*
 * Stand-in for the support-v4 PreferenceFragment backport (android.support.v4.preference; not
 * served by Maven Central or Google's repository): an androidx Fragment that inflates a framework
 * PreferenceScreen from XML and shows it in a ListView. Only the members the app calls
 * (addPreferencesFromResource, findPreference). The framework's PreferenceManager offers no public
 * constructor or XML inflation, so those two steps go through reflection.
 */
package android.support.v4.preference;

import android.app.Activity;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class PreferenceFragment extends Fragment {

    private static final int FIRST_REQUEST_CODE = 100;

    private PreferenceManager mPreferenceManager;
    private PreferenceScreen mPreferenceScreen;
    private ListView mList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPreferenceManager = newPreferenceManager(requireActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mList = new ListView(inflater.getContext());
        mList.setId(android.R.id.list);
        bindPreferences();
        return mList;
    }

    @Override
    public void onDestroyView() {
        mList = null;
        super.onDestroyView();
    }

    public void addPreferencesFromResource(int preferencesResId) {
        try {
            Method inflate = PreferenceManager.class.getDeclaredMethod("inflateFromResource",
                    android.content.Context.class, int.class, PreferenceScreen.class);
            inflate.setAccessible(true);
            mPreferenceScreen = (PreferenceScreen) inflate.invoke(mPreferenceManager, requireActivity(),
                    preferencesResId, mPreferenceScreen);
            Method setPreferences = PreferenceManager.class.getDeclaredMethod("setPreferences", PreferenceScreen.class);
            setPreferences.setAccessible(true);
            setPreferences.invoke(mPreferenceManager, mPreferenceScreen);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate preferences", e);
        }
        // Binds at once when the list exists, unlike the framework PreferenceFragment, which posts
        // the binding to its handler as a message.
        bindPreferences();
    }

    public Preference findPreference(CharSequence key) {
        return mPreferenceScreen == null ? null : mPreferenceScreen.findPreference(key);
    }

    private void bindPreferences() {
        if (mList != null && mPreferenceScreen != null) {
            mPreferenceScreen.bind(mList);
        }
    }

    private static PreferenceManager newPreferenceManager(Activity activity) {
        try {
            Constructor<PreferenceManager> constructor =
                    PreferenceManager.class.getDeclaredConstructor(Activity.class, int.class);
            constructor.setAccessible(true);
            return constructor.newInstance(activity, FIRST_REQUEST_CODE);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create a PreferenceManager", e);
        }
    }
}
