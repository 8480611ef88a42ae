/*
 * Inflates every layout that has a view-binding class and binds it, failing on a missing id or a
 * mismatched view type, and checks that the light and dark themes resolve blackColor differently.
 */
package com.example.mypdfreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /**
     * Resolves blackColor under the given theme, following references, and returns the resolved
     * color value.
     */
    private static int blackColor(Context app, int theme) {
        TypedValue value = new TypedValue();
        new ContextThemeWrapper(app, theme).getTheme().resolveAttribute(R.attr.blackColor, value, true);
        return value.data;
    }

    /** Each binding class (the record of its layout) binds its layout: a missing id or a wrong view type throws. */
    @Test
    public void everyBoundLayoutInflatesAndThemesDifferInBlackColor() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.LiteTheme));
        int bound = 0;
        for (String pkg : new String[]{"com/example/mypdfreader/databinding", "com/ixbeto/alldocumentreader/databinding"}) {
            // Lists the compiled class files in the package's directory on the test classpath;
            // nested classes, whose names carry $, are skipped.
            for (String file : new File(getClass().getClassLoader().getResource(pkg).toURI()).list()) {
                if (file.contains("$")) continue;
                Class<?> binding = Class.forName(pkg.replace('/', '.') + "." + file.replace(".class", ""));
                // ActivityMainBinding -> activity_main, as the view binding generator names them
                String layout = file.replace("Binding.class", "").replaceAll("(?<=.)([A-Z])", "_$1").toLowerCase();
                // The layout id is read from R.layout by reflection, so a binding with no matching
                // layout throws NoSuchFieldException.
                View root = inflater.inflate(R.layout.class.getField(layout).getInt(null), null, false);
                binding.getMethod("bind", View.class).invoke(null, root);
                bound++;
            }
        }
        // The count must match exactly, so adding or removing a binding class means changing this
        // number.
        assertEquals(48, bound);
        assertNotEquals(blackColor(app, R.style.LiteTheme), blackColor(app, R.style.DarkTheme));
    }
}
