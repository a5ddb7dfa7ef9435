/*
 * Hosts the stream-creation flow in a dialog-sized window and swaps between the creation form and
 * a privacy-type picker when the mediator asks. onCreate builds the navigator before initView and
 * before notifying the mediator, because the mediator then calls back into the show methods, which
 * use the navigator. Back presses are handled by default first and then passed to the mediator.
 */
package ru.lorrevio.client.v2.view.stream.create;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.R;
import ru.lorrevio.client.model.api.ISettingsField;
import ru.lorrevio.client.navigation.FragmentNavigator;
import ru.lorrevio.client.v2.navigation.NoParamsActivityScreen;
import ru.lorrevio.client.v2.view.activities.BaseActivity;
import ru.lorrevio.client.v2.view.stream.list.VariantsFragment;
import ru.lorrevio.client.v2.view.support.utility.WindowUtility;

public class CreateStreamActivity extends BaseActivity<CreateStreamActivityMediator> {

    public FragmentNavigator navigator;

    public final void initView() {
        setContentView(R.layout.activity_create_stream);
        // The window is resized to the stream dialog width and height only after the layout is
        // set.
        WindowUtility.adjustWindowAttributes(
                this,
                R.dimen.stream_dialog_width,
                R.dimen.stream_dialog_height,
                true
        );
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This runs after the default back handling and lets the mediator either finish the
        // activity or return to the creation form.
        mMediator.onNavigationBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Phones are locked to portrait, while tablets keep their free orientation.
        if(!MambaApplication.isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        navigator = new FragmentNavigator(getSupportFragmentManager(), getScreenLevel());
        initView();
        mMediator.onViewCreated(savedInstanceState);
    }

    public void showAsCreateSettings() {
        navigator.addFragment(CreateStreamFragment.TAG, CreateStreamFragment::newInstance);
    }

    public void showAsPrivacySettings(ISettingsField field, String selectedType) {
        navigator.addFragmentScreen(VariantsFragment.TAG, () -> VariantsFragment.newInstance(field, selectedType));
    }

    @Override
    public CreateStreamActivityMediator createMediator() {
        return new CreateStreamActivityMediator();
    }

    /**
     * Screen descriptor that opens this activity without parameters.
     */
    public static class Screen extends NoParamsActivityScreen {

        @Override
        public Class<? extends Activity> getActivityClass() {
            return CreateStreamActivity.class;
        }
    }
}
