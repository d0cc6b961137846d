package com.galtavia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.galtavia.R;
import com.galtavia.Served;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Login with account and password. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public final Served served = new Served();

    @Test
    public void aLoginKeepsTheAccountButNotThePassword() throws Exception {
        served.answer("Login/login", "{\"id\":\"7\",\"logintoken\":\"t7\"}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_account)).setText("13800000000");
        ((EditText) login.findViewById(R.id.et_login_pwd)).setText("secret99");
        Served.tap(login.findViewById(R.id.btn_login_submit));
        assertEquals("secret99", served.request("Login/login").get("password"));
        assertEquals(MainActivity.class.getName(), Served.started(login).getComponent().getClassName());

        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("galtavia_data", 0).getAll().containsValue("secret99"));
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("13800000000", ((EditText) again.findViewById(R.id.et_login_account)).getText().toString());
    }
}
