/*
 * Runs the broadcaster's side of a live stream. It reads the access type and viewer id from its
 * launch intent and places a BroadcastStreamFragment in the content view through a
 * FragmentNavigator. It then acts as the callback target through which that fragment opens viewer
 * lists, profiles and viewer info. Screen builds the intent whose extras onCreate reads back, so
 * both must agree on the keys and on sending the access type as an enum ordinal. The status bar is
 * made translucent for the stream and set back to a solid colour before other screens are pushed,
 * and back stack listeners switch between the two states.
 */
package ru.lorrevio.client.v2.view.stream.broadcast;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.R;
import ru.lorrevio.client.model.api.IStreamUserComment;
import ru.lorrevio.client.model.api.StreamAccessType;
import ru.lorrevio.client.navigation.FragmentNavigator;
import ru.lorrevio.client.v2.navigation.ActivityScreen;
import ru.lorrevio.client.v2.network.api.data.IStreamComplaints;
import ru.lorrevio.client.v2.view.activities.BaseActivity;
import ru.lorrevio.client.v2.view.mediators.StubActivityMediator;
import ru.lorrevio.client.v2.view.stream.CloseFragmentCallback;
import ru.lorrevio.client.v2.view.stream.OpenViewerProfileCallback;
import ru.lorrevio.client.v2.view.stream.OpenViewersCallback;
import ru.lorrevio.client.v2.view.stream.profile.ViewerInfoFragment;
import ru.lorrevio.client.v2.view.stream.view.ViewStreamFragment;
import ru.lorrevio.client.v2.view.stream.viewers.ViewersFragment;
import ru.lorrevio.client.v2.view.support.utility.WindowUtility;
import ru.lorrevio.client.v3.ui.profile.ProfileFragment;

public class BroadcastStreamActivity extends BaseActivity<StubActivityMediator>
        implements HasAndroidInjector, OpenViewersCallback, OpenViewerProfileCallback,
        CloseFragmentCallback {

    public static final String TAG = BroadcastStreamActivity.class.getSimpleName();

    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    /**
     * Created in onCreate and null before it, so every callback below depends on onCreate having
     * run.
     */
    public FragmentNavigator navigator;

    /**
     * Guards onStart, which runs each time the activity comes to the foreground, so the back stack
     * listeners are registered only once per activity instance.
     */
    private boolean backStackListenersAdded;

    @Override
    public void closeFragment(String tag) {
        navigator.popFragment(tag);
    }

    /**
     * Undoes the translucent status bar from onCreate by setting a solid colour and clearing the
     * translucent flags, and returns the result of the clearing. It runs before the profile and
     * viewers screens are pushed and is the second back stack callback registered in onStart.
     */
    public final boolean restoreStatusBar() {
        WindowUtility.setStatusBarColor(this, getResources().getColor(R.color.universal_visitors_primary_dark_color));
        return WindowUtility.clearTranslucentFlags(this);
    }

    public static class Screen extends ActivityScreen {

        public StreamAccessType accessType;
        public int viewerId;

        public Screen(StreamAccessType accessType, int viewerId) {
            this.accessType = accessType;
            this.viewerId = viewerId;
        }

        @Override
        public Class<? extends Activity> getActivityClass() {
            return BroadcastStreamActivity.class;
        }

        @Override
        public void prepareIntent(Intent intent) {
            // An ordinal depends on declaration order, and onCreate maps it back with
            // values()[...], so StreamAccessType's constants must keep their order between writing
            // and reading.
            intent.putExtra("extra_stream_access_type", accessType.ordinal());
            intent.putExtra("extra_stream_viewer_id", viewerId);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must happen before super.onCreate. Fragments restored there may already ask
        // androidInjector for fragmentInjector.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        WindowUtility.makeStatusBarTranslucent(this);
        // Phones are locked to portrait, while tablets keep the default orientation behaviour.
        if (!MambaApplication.isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // A missing extra gives 0 and so the first constant, while an out-of-range number throws
        // ArrayIndexOutOfBoundsException.
        StreamAccessType accessType = StreamAccessType.values()[
                getIntent().getIntExtra("extra_stream_access_type", 0)];
        // When the extra is absent this is -1, and it is passed to the fragment unchanged.
        int viewerId = getIntent().getIntExtra("extra_stream_viewer_id", -1);

        // Rebuilt on every onCreate, including after recreation, so it always wraps the current
        // fragment manager.
        navigator = new FragmentNavigator(getSupportFragmentManager(), getScreenLevel());

        // The supplier captures the values read above, so the fragment's arguments match this
        // intent.
        navigator.addFragment(ViewStreamFragment.TAG, android.R.id.content,
                () -> BroadcastStreamFragment.newInstance(accessType, viewerId));
    }

    @Override
    public void onStart() {
        super.onStart();

        // Listeners are registered only on Lollipop and later, the same versions on which the
        // fragment offsets its toolbar for the translucent status bar.
        if (!backStackListenersAdded && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            backStackListenersAdded = true;
            navigator.addBackStackEmptyListeners(() -> {
                        // The lookup uses BroadcastStreamFragment.TAG. When nothing is found, the
                        // callback only changes the status bar.
                        BroadcastStreamFragment broadcastStreamFragment =
                                (BroadcastStreamFragment) navigator.findFragment(BroadcastStreamFragment.TAG);
                        if (broadcastStreamFragment != null) {
                            broadcastStreamFragment.showGlyphs();
                        }

                        return WindowUtility.makeStatusBarTranslucent(this);
                    },
                    this::restoreStatusBar
            );
        }
    }

    @Override
    public void openViewerProfile(int viewerId) {
        // Restored first so that the pushed profile screen gets a solid status bar rather than the
        // stream's translucent one.
        restoreStatusBar();

        navigator.addFragmentScreen(ProfileFragment.Companion.getTAG(),
                android.R.id.content,
                () -> ProfileFragment.Companion.newInstance(viewerId, null, true)
        );
    }

    @Override
    public void openViewers(int streamId, String streamAuthorName) {
        restoreStatusBar();

        navigator.addFragmentScreen(ViewersFragment.TAG, android.R.id.content,
                () -> ViewersFragment.newInstance(streamId, streamAuthorName));
    }

    @Override
    public void showViewerInfo(IStreamUserComment userComment, IStreamComplaints streamComplaints, long streamOwnerId) {
        // Shown as a dialog over the stream, so, unlike the two screen pushes above, the status
        // bar is left as it is.
        navigator.showDialogFragment(ViewerInfoFragment.TAG,
                () -> ViewerInfoFragment.newInstance(userComment, streamComplaints, streamOwnerId, true));
    }

    @Override
    @SuppressWarnings("unchecked")
    public AndroidInjector<Object> androidInjector() {
        // The raw cast exposes the fragment injector as this host's injector, which is where
        // Dagger's fragment injection looks for one, so fragments attached here are injected from
        // fragmentInjector.
        return (AndroidInjector) fragmentInjector;
    }

    @Override
    public StubActivityMediator createMediator() {
        return new StubActivityMediator();
    }

}
