// Stand-in for the VK SDK's captcha dialog (VK sign-in service, not available to this build): the
// stand-in never asks for a captcha, so there is nothing to show.
package com.vk.sdk.dialogs;

import android.content.Context;

import com.vk.sdk.api.VKError;

public class VKCaptchaDialog {

    private final VKError mCaptchaError;

    public VKCaptchaDialog(VKError captchaError) {
        mCaptchaError = captchaError;
    }

    public void show() {
    }

    public void show(Context context) {
    }
}
