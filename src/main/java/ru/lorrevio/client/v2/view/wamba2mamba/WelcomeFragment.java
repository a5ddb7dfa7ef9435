package ru.lorrevio.client.v2.view.wamba2mamba;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import ru.lorrevio.client.R;
import ru.lorrevio.client.v2.view.fragments.ToolbarBaseFragment;

/**
 * Second step of the move to the sister app (Wamba2MambaActivity.SCREEN_WELCOME): the migration is
 * finished (the activity's mediator reports it), this screen greets the user, and its button or
 * the toolbar closes the screen with RESULT_OK, as the offer does.
 */
public class WelcomeFragment extends ToolbarBaseFragment<WelcomeFragmentMediator> {

    public final static String TAG = WelcomeFragment.class.getSimpleName();

    public static WelcomeFragment newInstance() {
        return new WelcomeFragment();
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.wamba_2_mamba_welcome_title);
    }

    @Override
    public void initToolbar(View root) {
        super.initToolbar(root);
        mToolbar.setNavigationOnClickListener(v -> close());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.wamba_2_mamba_welcome_fragment, container, false);
        initToolbar(rootView);

        rootView.findViewById(R.id.success_button).setOnClickListener(v -> close());

        return rootView;
    }

    @Nullable
    @Override
    public WelcomeFragmentMediator createMediator() {
        return new WelcomeFragmentMediator();
    }

    public void close() {
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }
}
