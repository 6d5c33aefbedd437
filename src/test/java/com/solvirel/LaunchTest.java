/*
 * Checks that the manifest's launcher entry is LoginActivity inside SolvirelApp and that the form
 * it shows has its fields, remember box and buttons. It does not extend TestApp and starts no
 * backend, so nothing here touches the network.
 */
package com.solvirel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.solvirel.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherActivityShowsTheLoginForm() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof SolvirelApp);
        // The application exposes a component from its static getter.
        assertNotNull(SolvirelApp.getComponent(RuntimeEnvironment.getApplication()));
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.solvirel");
        // The launch intent comes from the package manager, so this checks the manifest's launcher
        // entry, not a class chosen by the test.
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());

        // Built with the launch intent, as the system would start it.
        Activity login = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        assertTrue(login.findViewById(R.id.loginText) instanceof EditText);
        assertTrue(login.findViewById(R.id.passwordText) instanceof EditText);
        assertTrue(login.findViewById(R.id.rememberLogin) instanceof CheckBox);
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_content).getVisibility());
        assertEquals("Zaloguj", ((Button) login.findViewById(R.id.loginButton)).getText().toString());
        assertTrue(login.findViewById(R.id.registerButton).isShown());
    }
}
