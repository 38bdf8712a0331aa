/*
 * Loads every top-level class in the directory that holds the generated binding classes and treats
 * any class with a static inflate(LayoutInflater) as a binding. Each binding is inflated with an
 * inflater themed by AppTheme, and its root is measured at 1080 wide and up to 1920 tall, then
 * laid out. Any throwable is reduced to its root cause and collected under the class name. The
 * test fails listing every collected cause, and otherwise checks how many bindings inflated.
 */
package com.quareria.spacey.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.quareria.spacey.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Every binding class inflates its layout under the app theme, each bound view found, and lays out. */
@RunWith(RobolectricTestRunner.class)
public class AllBindingsInflateTest {

    @Test
    public void everyBindingInflatesUnderTheAppTheme() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // The directory comes from the location of ActivityLoginBinding's class file, so this
        // needs the compiled classes to sit as files in a directory.
        File dir = new File(ActivityLoginBinding.class.getResource("ActivityLoginBinding.class").toURI()).getParentFile();
        String[] names = dir.list();
        // File.list gives no fixed order; sorting keeps the failure list in the same alphabetical
        // order on every run.
        Arrays.sort(names);
        List<String> failed = new ArrayList<>();
        int inflated = 0;
        for (String name : names) {
            // Names containing $ are nested or anonymous classes, which are skipped along with
            // non-class files.
            if (!name.endsWith(".class") || name.contains("$")) continue;
            // Strips the six characters of ".class", so "ActivityLoginBinding.class" becomes
            // "ActivityLoginBinding".
            Class<?> type = Class.forName(getClass().getPackage().getName() + "." + name.substring(0, name.length() - 6));
            Method inflate;
            try {
                inflate = type.getMethod("inflate", LayoutInflater.class);
            } catch (NoSuchMethodException notABinding) {
                continue;
            }
            // Only a static inflate can be invoked with no instance, which the next step does.
            if (!Modifier.isStatic(inflate.getModifiers())) continue;
            try {
                // Reflective calls wrap anything thrown in an InvocationTargetException, which is
                // why the catch walks down to the deepest cause.
                View root = (View) type.getMethod("getRoot").invoke(inflate.invoke(null, inflater));
                // Width is fixed at 1080 while height is AT_MOST 1920, so each layout's content
                // decides its height up to that bound.
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                root.layout(0, 0, 1080, root.getMeasuredHeight());
                inflated++;
            } catch (Throwable t) {
                while (t.getCause() != null) t = t.getCause();
                failed.add(type.getSimpleName() + ": " + t);
            }
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());
        // The exact count also fails the test when a binding stops being picked up, not just when
        // one throws.
        assertEquals(226, inflated);
    }
}
