/*
 * Hosts the stream tutorial inside a single fragment container. onCreate builds a
 * FragmentNavigator for this activity's screen level, adds the tutorial fragment and sizes the
 * window with the dialog maximum height. When the fragment asks for the rules through
 * OpenStreamRulesCallback, the activity pushes the stream rules fragment through the same
 * navigator. Screen lets navigation open this activity without parameters.
 */
package ru.lorrevio.client.v2.view.stream.tutorial;

import android.app.Activity;
import android.os.Bundle;

import ru.lorrevio.client.R;
import ru.lorrevio.client.navigation.FragmentNavigator;
import ru.lorrevio.client.v2.navigation.NoParamsActivityScreen;
import ru.lorrevio.client.v2.view.activities.BaseActivity;
import ru.lorrevio.client.v2.view.mediators.StubActivityMediator;
import ru.lorrevio.client.v2.view.stream.create.CreateStreamRulesFragment;
import ru.lorrevio.client.v2.view.support.utility.WindowUtility;

/**
 * Activity for displaying the stream tutorial screen
 */
public class StreamTutorialActivity
        extends BaseActivity<StubActivityMediator>
        implements OpenStreamRulesCallback {

    /**
     * Created in onCreate and reused by onOpenStreamRules, so the rules callback relies on
     * onCreate having run first.
     */
    public FragmentNavigator mNavigator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);

        mNavigator = new FragmentNavigator(getSupportFragmentManager(), getScreenLevel());
        mNavigator.addFragment(StreamTutorialFragment.TAG, StreamTutorialFragment::newInstance);

        // The window is capped by the dialog_max_height dimension.
        WindowUtility.adjustWindowAttributes(this, R.dimen.dialog_max_height, true);
    }

    @Override
    public void onOpenStreamRules() {
        mNavigator.addFragmentScreen(CreateStreamRulesFragment.TAG, CreateStreamRulesFragment::newInstance);
    }

    @Override
    public StubActivityMediator createMediator() {
        return new StubActivityMediator();
    }

    public static class Screen extends  NoParamsActivityScreen {

        @Override
        public Class<? extends Activity> getActivityClass() {
            return StreamTutorialActivity.class;
        }
    }
}
