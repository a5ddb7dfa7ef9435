package ru.lorrevio.client.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

/** The bindings inflate their layouts with the app's theme (the manifest's) and find their views. */
@RunWith(RobolectricTestRunner.class)
// conscrypt-android's classes (an AAR of the app) come before Robolectric's and need a native library
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ViewBindingInflationTest {

    private LayoutInflater themedInflater() {
        Application app = RuntimeEnvironment.getApplication();
        int theme = app.getApplicationInfo().theme;
        assertEquals(ru.mail.love.R.style.AppTheme, theme);
        return LayoutInflater.from(new ContextThemeWrapper(app, theme));
    }

    @Test
    public void passwordScreenInflatesWithMaterialViews() {
        VerificationPasswordFragmentBinding binding =
                VerificationPasswordFragmentBinding.inflate(themedInflater());

        assertTrue(binding.passwordLayout instanceof TextInputLayout);
        assertSame(binding.getRoot(), binding.sendButton.getParent());
        assertEquals(ru.mail.love.R.id.password, binding.password.getId());
    }

    @Test
    public void missingViewIsNamedInTheError() {
        FrameLayout empty = new FrameLayout(RuntimeEnvironment.getApplication());
        try {
            VerificationPasswordFragmentBinding.bind(empty);
            fail();
        } catch (NullPointerException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().endsWith("id/container"));
        }
    }

    @Test
    public void layoutIdsWrittenInTheFirstCommitKeepTheirValues() {
        // src/main/ids/R$layout.java: view_toolbar = 0x7f0d02ed
        assertEquals(0x7f0d02ed, ru.mail.love.R.layout.view_toolbar);
        assertEquals("view_toolbar",
                RuntimeEnvironment.getApplication().getResources().getResourceEntryName(0x7f0d02ed));
    }
}
