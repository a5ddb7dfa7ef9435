/*
 * Hosts GetVipFragment in the fragment container under an action bar with a refresh action; this
 * activity itself listens for no responses.
 */
package ru.lorrevio.client.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ru.lorrevio.client.R;
import ru.lorrevio.client.annotation.ShowActionBar;
import ru.lorrevio.client.annotation.ShowRefreshAction;
import ru.lorrevio.client.ui.fragment.GetVipFragment;

@ShowActionBar
@ShowRefreshAction
public class GetVipActivity extends MambaActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_vip);

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it, and adding it again would leave two copies.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.fragment_container, GetVipFragment.newInstance(true), GetVipFragment.TAG);
            // Commits even if state has already been saved, instead of throwing.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    protected IntentFilter getIntentFilter() {
        return null;
    }

    @Override
    public void onResponseReceive(Intent intent) {

    }

}
