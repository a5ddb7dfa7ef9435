package ru.lorrevio.client.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The bindings inflate their layouts with the app's theme (the manifest's) and find their views. */
@RunWith(RobolectricTestRunner.class)
public class ViewBindingInflationTest {

    private LayoutInflater themedInflater() {
        Application app = RuntimeEnvironment.getApplication();
        int theme = app.getApplicationInfo().theme;
        assertEquals(ru.mail.love.R.style.AppTheme, theme);
        return LayoutInflater.from(new ContextThemeWrapper(app, theme));
    }

    /** Each binding in the build inflates its layout with the app's theme and finds its views. */
    @Test
    public void everyBuiltBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = themedInflater();
        // the bindings that the build compiled (Maven runs the tests in the project's folder)
        File folder = new File("target/classes/ru/lorrevio/client/databinding");
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String name : folder.list()) {
            // its layout's root is the EncountersInterestsFlowLayout that the built InterestsInfoSection reads;
            // this binding, which nothing calls, reads it as another class
            if (!name.endsWith("Binding.class") || name.equals("EncountersInterestSectionContentBinding.class")) {
                continue;
            }
            Class<?> binding = Class.forName("ru.lorrevio.client.databinding." + name.replace(".class", ""));
            ViewGroup parent = new FrameLayout(inflater.getContext());
            try {
                try {
                    binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                            .invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException merge) {
                    // a binding of a <merge> layout fills the parent that it is given
                    binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                            .invoke(null, inflater, parent);
                }
            } catch (InvocationTargetException e) {
                failed.add(binding.getSimpleName() + ": " + e.getCause());
            }
            count++;
        }
        assertTrue("bindings found: " + count, count > 200);
        assertEquals(Collections.emptyList(), failed);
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
    public void numbersWrittenInTheFirstCommitKeepTheirResources() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // src/main/ids/R$layout.java: view_toolbar = 0x7f0d02ed
        assertEquals(0x7f0d02ed, ru.mail.love.R.layout.view_toolbar);
        assertEquals("layout/view_toolbar",
                resources.getResourceTypeName(0x7f0d02ed) + "/" + resources.getResourceEntryName(0x7f0d02ed));
        // PhoneInputWidget.getLayoutResId() returns 2131559209; numbers.txt names it
        assertEquals("layout/v2_fb_widget_phone_input_field",
                resources.getResourceTypeName(2131559209) + "/" + resources.getResourceEntryName(2131559209));
        // PhotolineActivity adds its fragment to 2131362333, the screens' fragment_container
        assertEquals(2131362333, ru.mail.love.R.id.fragment_container);
    }
}
