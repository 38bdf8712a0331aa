/*
 * Inflates the login layout through ActivityLoginBinding under AppTheme. It checks that the
 * binding's fields are the very views found by id in the root and that the consent radio button
 * starts unchecked. It also checks that the theme resolves colorPrimary to the expected color.
 */
package com.quareria.spacey.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.quareria.spacey.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginLayoutBindingTest {

    @Test
    public void theLoginScreenInflatesThroughItsBindingUnderTheAppTheme() {
        ContextThemeWrapper themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        ActivityLoginBinding binding = ActivityLoginBinding.inflate(LayoutInflater.from(themed));

        // assertSame checks identity, so a field bound to a different view with equal content
        // would fail.
        assertSame(binding.editTextPhone, binding.getRoot().findViewById(R.id.editTextPhone));
        assertSame(binding.loginWithPhone, binding.getRoot().findViewById(R.id.login_with_phone));
        assertFalse(binding.radioButton.isChecked()); // privacy consent starts unticked
        TypedValue primary = new TypedValue();
        // resolveRefs is true, so a colorPrimary that points at a color resource is followed to
        // its value in data.
        themed.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, primary, true);
        assertEquals(0xFF3F51B5, primary.data);
    }
}
