/*
 * Shows the blocked-account screen, where both the logout button and retry call logout(). Once the
 * logout reply action arrives, the activity opens LoginActivity in a new task and finishes itself.
 */
package ru.lorrevio.client.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import ru.lorrevio.client.R;
import ru.lorrevio.client.annotation.ShowActionBar;

@ShowActionBar
public class UserBlockedActivity extends MambaActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_blocked_activity);
    }

    @Override
    protected IntentFilter getIntentFilter() {
        return new IntentFilter("api.method.logout.get.action");
    }

    @Override
    public void onRetry() {
        logout();
    }

    @Override
    public void onResponseReceive(Intent intent) {
        if (intent.hasExtra("api.method.logout.get.action")) {
            Intent loginIntent = new Intent(this, LoginActivity.class);
            // CLEAR_TASK together with NEW_TASK discards every activity in the task, so Back
            // cannot return to the blocked session.
            loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(loginIntent);
            finish();
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.logout_button:
                logout();
                break;
        }
    }
}
