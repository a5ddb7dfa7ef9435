/*
 * Asks the server to restore the user's profile when its button is pressed, sending "agree" as
 * "true" to DataService and showing a dialog while the request runs. The reply to that post
 * restarts the app at the splash screen in a fresh task; a logout reply instead restarts at the
 * login screen. Both replies finish this activity, and onRetry only switches the shared layout
 * back to its data view.
 */
package ru.lorrevio.client.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import ru.lorrevio.client.R;
import ru.lorrevio.client.annotation.ShowActionBar;
import ru.lorrevio.client.service.DataService;

@ShowActionBar
public class RestoreProfileActivity extends MambaActivity {

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.restore_profile_view);

        initUI();
    }

    @Override
    public void onResponseReceive(Intent intent) {
        if (intent.hasExtra("api.method.restoreprofile.post.action")) {
            Intent aintent = new Intent(this, SplashActivity.class);
            // NEW_TASK with CLEAR_TASK empties the back stack, so nothing opened before the
            // restore stays reachable with back.
            aintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // This action string is set on the splash intent for SplashActivity to read.
            aintent.setAction("show.splash.with.buttons");
            startActivity(aintent);
            finish();
        } else if (intent.hasExtra("api.method.logout.get.action")) {
            // Also clears the task, so the login screen becomes the only activity left.
            Intent lIntent = new Intent(this, LoginActivity.class);
            lIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(lIntent);
            finish();
        }
    }

    @Override
    protected IntentFilter getIntentFilter() {
        final IntentFilter iFilter = new IntentFilter("api.method.restoreprofile.post.action");
        iFilter.addAction("api.method.logout.get.action");
        return iFilter;
    }

    @Override
    public void onRetry() {
        mLayoutSwitcher.switchToDataMode();
    }

    private void initUI(){
        final Button btn = (Button) findViewById(R.id.restore_profile_btn);
        btn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                sendRestoreRequest();
            }
        });
    }

    private void sendRestoreRequest() {
        // Dialog id 0 is handled by the activity's dialog creation callback.
        showDialog(0);
        Bundle postParams = new Bundle();
        postParams.putString("agree", "true");
        Intent intent = new Intent(this, DataService.class);
        intent.setAction("api.method.restoreprofile.post.action");
        intent.putExtra("bundle_post",postParams);
        startService(intent);
    }
}
