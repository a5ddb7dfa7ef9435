// Stand-in for the old Facebook SDK's login button (a sign-in service whose old SDK is not
// served): a plain button; no Facebook login result ever comes back to it.
package com.facebook.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.Button;

public class LoginButton extends Button {

    public LoginButton(Context context) {
        super(context);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean onActivityResult_2(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
