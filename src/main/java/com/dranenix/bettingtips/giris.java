/*
 * onCreate finds the views, wires the login button, and builds a billing client with a
 * BillingListener. It hands that client a SubscriptionQuery, then queues the config.php request,
 * whose answer goes to ConfigResponseListener or ConfigErrorListener. login checks the terms box
 * and only then posts the credentials to login.php.
 */
package com.dranenix.bettingtips;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import b.b.c.j;

import app.tips.ui.BillingListener;
import app.tips.ui.ConfigErrorListener;
import app.tips.ui.ConfigResponseListener;
import app.tips.ui.DismissAndCheckListener;
import app.tips.ui.JsonRequest;
import app.tips.ui.LoginErrorListener;
import app.tips.ui.LoginResponseListener;
import app.tips.ui.PlainJsonRequest;
import app.tips.ui.SubscriptionQuery;

import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Launcher. Shows the splash while the remote config loads, then the login form, or MainActivity
 * for a signed-in user. Once billing connects, the purchase history goes to the backend.
 */
public class giris extends j {
    /**
     * Created in the constructor with no arguments, so it is bound to the looper of the thread
     * that builds the activity.
     */
    public Handler handler;
    public FirebaseAuth auth;
    public c.a.a.a.c_2 billingClient;
    public CheckBox checkBox;
    public View splashView, loginView;
    public EditText emailText, passwordText;

    public giris() {
        this.handler = new Handler();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.giris);
        auth = FirebaseAuth.getInstance();
        splashView = findViewById(R.id.splash);
        loginView = findViewById(R.id.login);
        checkBox = findViewById(R.id.terms);
        emailText = findViewById(R.id.email);
        passwordText = findViewById(R.id.password);
        findViewById(R.id.login_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });

        // SubscriptionQuery is passed to this same client right after, before the config request
        // is queued.
        billingClient = new c.a.a.a.d_2(null, true, this, new BillingListener(this));
        billingClient.e(new SubscriptionQuery(this));

        // Both listeners get this activity. On failure, ConfigErrorListener logs the error and
        // shows the offline alert.
        b.t.a_2.A(this).a(new PlainJsonRequest(this, 0, getString(R.string.analyst_api) + "config.php", null,
                new ConfigResponseListener(this), new ConfigErrorListener(this)));
    }

    /**
     * Without the terms box ticked it shows the terms, whose button ticks it; otherwise it sends the
     * email and password to the backend.
     */
    public void login() {
        // Returning here means no progress dialog appears and nothing is sent until the box is
        // ticked.
        if (!checkBox.isChecked()) {
            b.b.c.g_2.a_2 alert_ = new b.b.c.g_2.a_2(this);
            alert_.a.e = getString(R.string.app_name);
            alert_.a.g = getString(R.string.terms);
            alert_.b(getString(R.string.ok), new DismissAndCheckListener(this));
            alert_.c();
            return;
        }
        // The same progress dialog goes to both listeners so either one can close it.
        // LoginErrorListener dismisses it only while it is still showing.
        ProgressDialog progress = new ProgressDialog(this);
        progress.setMessage(getString(R.string.loading));
        progress.show();
        Map<String, String> params = new HashMap<>();
        // Both fields are sent exactly as typed, so empty or space-padded input is still sent.
        params.put("email", emailText.getText().toString());
        params.put("password", passwordText.getText().toString());
        b.t.a_2.A(this).a(new JsonRequest(this, 1, getString(R.string.analyst_api) + "login.php", new JSONObject(params),
                new LoginResponseListener(this, progress), new LoginErrorListener(this, progress)));
    }
}
