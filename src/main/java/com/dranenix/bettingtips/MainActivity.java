/*
 * Runs the app's home screen. onCreate loads the layout and fills the labels from values stored in
 * AppPrefs. It then gives each tile and both back images a listener that receives this activity,
 * and builds two boom menus that share the same index-based actions. Content screens replace the
 * home grid through showFragment, which puts a fragment into the main frame and shows the back
 * image. A BannedCheckRunnable is posted on the activity's handler five seconds after creation,
 * and the coin label is reread from preferences on every resume.
 */
package com.dranenix.bettingtips;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.b.c.j;
import b.j.c.b.h_2;
import b.n.b.c0;
import b.n.b.k0;
import b.n.b.m;

import app.tips.ui.AboutFragment;
import app.tips.ui.AdsTabListener;
import app.tips.ui.BackToVipTipsListener;
import app.tips.ui.BannedCheckRunnable;
import app.tips.ui.ChatTabListener;
import app.tips.ui.ContactTabListener;
import app.tips.ui.FreeMatchesTabListener;
import app.tips.ui.ShopTabListener;
import app.tips.ui.ShowHomeListener;
import app.tips.ui.SubscriptionTabListener;
import app.tips.ui.TipsFragment;
import app.tips.ui.UserDialogClickListener;
import app.tips.ui.VipTipsTabListener;
import app.tips.ui.util.AppPrefs;
import c.k.l3;

import com.google.firebase.auth.FirebaseAuth;
import com.nightonke.boommenu.BoomMenuButton;

public class MainActivity extends j {

    /**
     * Created in the constructor, so it already exists when onCreate posts the delayed check on
     * it.
     */
    public Handler handler;
    public FrameLayout mainFrame;
    public LinearLayout homeLayout;
    public String pendingUrl , uuid, banStatus;
    /**
     * Both back images are static, so they hold the views of the most recently created instance;
     * both are reassigned and hidden in each onCreate.
     */
    static public ImageView bckButtonView;
    static public ImageView backButtonView;
    public TextView bottomText, userIdText, coinText;
    public ImageView logoView;
    public LinearLayout chatLayout , shopLayout , successLayout , freeLayout, paidLayout , vipLayout , specLayout , discountLayout;
    public BoomMenuButton boomMenuTop, boomMenuLeft;

    public MainActivity() {
        this.handler = new Handler();
    }

    /**
     * Puts the fragment into R.id.mainframe through the u() transaction, then switches the screen
     * from the home grid to that frame and shows the back image, returning true. A null fragment
     * changes no view and returns false. Must run after onCreate has bound mainFrame, homeLayout
     * and backButtonView, otherwise those fields are null and the call throws
     * NullPointerException.
     */
    public final boolean showFragment(m fragment) {
        if (fragment != null) {
            c0 fragmentManager = u();
            k0 transaction = new b.n.b.a_2(fragmentManager);
            transaction.e(R.id.mainframe, fragment);
            transaction.c();
            mainFrame.setVisibility(View.VISIBLE);
            homeLayout.setVisibility(View.GONE);
            backButtonView.setVisibility(View.VISIBLE);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Empty and without a super call, so the system back key neither closes this activity nor
     * leaves a shown fragment; going back happens only through the click listeners on the two back
     * images.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        l3.g_4 = l3.r.VERBOSE;
        l3.f = l3.r.NONE;

        l3.z(this);

        // One Signal (Bildirim/Notification) Paketimizi Tanımlıyoruz.
        l3.O("YOUR_ONESIGNAL_APP_ID");
        AppPrefs.syncUser(this, AppPrefs.getInstance(getBaseContext()).prefs.getString("uuid", ""), "0");
        // BannedCheckRunnable runs once, 5000 ms after creation, on the handler built in the
        // constructor.
        handler.postDelayed(new BannedCheckRunnable(this), 5000);


        bottomText = findViewById(R.id.dtext);

        // Any exception while setting the selected state or the stored text is logged and onCreate
        // continues; bottom_text falls back to an empty string when it was never stored.
        try{
            bottomText.setSelected(true);
            bottomText.setText(AppPrefs.getInstance(getBaseContext()).prefs.getString( "bottom_text" , ""));
        }
        catch (Exception err) {
            Log.d("sd", err.getMessage());
        }

        userIdText = findViewById(R.id.uid);
        coinText = findViewById(R.id.ucn);

        mainFrame = (FrameLayout) findViewById(R.id.mainframe);
        // Start state: the home grid is visible and the fragment frame hidden. showFragment
        // reverses these two.
        mainFrame.setVisibility(View.GONE);
        homeLayout = (LinearLayout) findViewById(R.id.home_inc);
        homeLayout.setVisibility(View.VISIBLE);


        backButtonView = (ImageView) findViewById(R.id.back_btn);
        backButtonView.setVisibility(View.GONE);


        bckButtonView = (ImageView) findViewById(R.id.bck_button);
        bckButtonView.setVisibility(View.GONE);


        logoView = findViewById(R.id.lg_h);
        // The listener receives this activity, so it can use the activity's public fields and
        // methods.
        UserDialogClickListener userDialogClickListener = new UserDialogClickListener(this);
        logoView.setOnClickListener(userDialogClickListener);


        LinearLayout menuLayout = (LinearLayout) findViewById(R.id.menu);


        AppPrefs.getInstance(getBaseContext()).prefs.getString( "whatsapp_nr" , "");
        AppPrefs.getInstance(getBaseContext()).prefs.getString( "whatsapp_onf" , "");

        AppPrefs.getInstance(getBaseContext()).prefs.getString( "facebook_uri" , "");
        AppPrefs.getInstance(getBaseContext()).prefs.getString( "instagram_uri" , "");
        AppPrefs.getInstance(getBaseContext()).prefs.getString( "website_uri" , "");
        // Kept in a field and used below for the "UA-USR-" user label; it is empty when no uuid
        // has been stored.
        uuid = AppPrefs.getInstance(getBaseContext()).prefs.getString( "uuid" , "");

        bottomText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = AppPrefs.getInstance(getBaseContext()).prefs.getString( "bottom_text_URL" , "");
                if (url != null && !url.isEmpty() && url.startsWith("https") && url.startsWith("http")) {
                    try {
                        // When no app handles the link, ActivityNotFoundException is caught and
                        // logged, and the tap does nothing.
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(i);
                    }catch (ActivityNotFoundException e) {
                        String msg = e.getMessage();
                        Log.d("sorun", msg);
                    }
                } else {
                    Log.d("sorun", "yok");
                }
            }
        });


        // User ID and Coin Parametre Set
        userIdText.setText("UA-USR-" + uuid );
        // Set once here and refreshed in onResume, so changes to ucoin made on other screens show
        // when the user returns.
        coinText.setText(AppPrefs.getInstance(this).prefs.getString("ucoin",""));


        chatLayout = (LinearLayout) findViewById(R.id.chat);
        shopLayout = (LinearLayout) findViewById(R.id.shop);
        successLayout = (LinearLayout) findViewById(R.id.sucs);
        freeLayout = (LinearLayout) findViewById(R.id.free);
        paidLayout = (LinearLayout) findViewById(R.id.paid);
        vipLayout = (LinearLayout) findViewById(R.id.vip);
        specLayout = (LinearLayout) findViewById(R.id.spec);
        discountLayout = (LinearLayout) findViewById(R.id.disc);


        // onClick Listener Set
        specLayout.setOnClickListener(new AdsTabListener(this));
        discountLayout.setOnClickListener(new SubscriptionTabListener(this));
        chatLayout.setOnClickListener(new ChatTabListener(this));
        backButtonView.setOnClickListener(new ShowHomeListener(this));
        bckButtonView.setOnClickListener(new BackToVipTipsListener(this));
        // The only tile handled inline; each tap builds a new TipsFragment and shows it through
        // showFragment.
        successLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFragment(new TipsFragment());
            }
        });
        shopLayout.setOnClickListener(new ShopTabListener(this));
        freeLayout.setOnClickListener(new FreeMatchesTabListener(this));
        paidLayout.setOnClickListener(new ContactTabListener(this));
        vipLayout.setOnClickListener(new VipTipsTabListener(this));




        // Icons and labels match by index: entry i of each array becomes menu piece i. The click
        // switch uses the same indices: 0 email, 1 store page, 2 AboutFragment, 3 website_uri and
        // 4 sign-out followed by giris. If a menu reports more than five pieces, drawable[i]
        // throws ArrayIndexOutOfBoundsException.
        int[] drawable = {R.drawable.contact, R.drawable.rate, R.drawable.hak, R.drawable.insta, R.drawable.exit};

        String[] text = {getResources().getString(R.string.iletisim), getResources().getString(R.string.rate), getResources().getString(R.string.hak), getResources().getString(R.string.webs) , getResources().getString(R.string.cik)};


        boomMenuTop = (BoomMenuButton)findViewById(R.id.bmb);
        boomMenuLeft = (BoomMenuButton)findViewById(R.id.bmbl);


        // Adds one builder per piece counted by the menu's piece-place setting. Each builder gets
        // its own listener, and the index argument it receives picks the action.
        for (int i = 0; i < boomMenuLeft.getPiecePlaceEnum().d(); i++) {
            c.j.a.c.m.b_2 builder = new c.j.a.c.m.b_2();
            builder.d = new c.j.a.c.j() {
                @Override
                public void a(int index) {
                    switch (index) {
                        case 0:

                            // The chooser starts only when some app resolves the mailto intent;
                            // otherwise the tap returns silently.
                            Intent email = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                                    "mailto", "support@app.example", null));
                            email.putExtra(Intent.EXTRA_SUBJECT, "");
                            email.putExtra(Intent.EXTRA_TEXT, "");
                            if (email.resolveActivity(getPackageManager()) == null) {
                                return;
                            }
                            startActivity(Intent.createChooser(email, getString(R.string.app_name)));
                            return;
                        // Oyla Butonu
                        case 1:

                            // First tries the store app by restricting a copy of the intent to its
                            // package. If that app is missing, the unrestricted original opens the
                            // same web URL in any handler for ACTION_VIEW.
                            Intent oyla = new Intent(Intent.ACTION_VIEW)
                                    .setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                            try {
                                startActivity(new Intent(oyla)
                                        .setPackage("com.android.vending"));
                                return;
                            } catch (ActivityNotFoundException e) {
                                startActivity(oyla);
                                return;
                            }
                            // Hakkinda Butonu
                        case 2:
                            showFragment(new AboutFragment());
                            return;
                        // Sosyal Medya Butonu
                        case 3:
                            // If no app handles the stored website_uri, the exception is swallowed
                            // and the tap does nothing.
                            Intent webintent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppPrefs.getInstance(getBaseContext()).prefs.getString("website_uri", "")));
                            try {
                                startActivity(webintent);
                                return;
                            } catch (ActivityNotFoundException e) {
                                return;
                            }
                        // Çıkış butonu
                        case 4:
                            // Calls b() on the FirebaseAuth instance, then starts giris without
                            // finishing this activity, so this activity stays on the back stack.
                            FirebaseAuth.getInstance().b();
                            startActivity(new Intent(MainActivity.this, giris.class));
                            return;
                    }
                }
            };
            builder.c(drawable[i]);
            // The top menu passes Color.BLACK here instead.
            builder.f(Color.WHITE);
            builder.e(text[i]);
            // also apply the value to the button if it has already been built
            if (builder.K != Color.WHITE) {
                builder.K = Color.WHITE;
                c.j.a.c.a_2 button = builder.b();
                if (button != null) {
                    button.f0 = Color.WHITE;
                    button.D();
                }
            }
            builder.s = h_2.b(this , R.font.montserrat_bold);
            boomMenuLeft.z0.add(builder);
            boomMenuLeft.v();
        }

        // Same setup as the left menu, using a different builder type and Color.BLACK for f(). Its
        // click actions match the left menu case for case.
        for (int i = 0; i < boomMenuTop.getPiecePlaceEnum().d(); i++) {
            c.j.a.c.h_2.b_2 builder2 = new c.j.a.c.h_2.b_2();
            builder2.d = new c.j.a.c.j() {
                @Override
                public void a(int index) {
                    switch (index) {
                        case 0:

                            Intent email = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                                    "mailto", "support@app.example", null));
                            email.putExtra(Intent.EXTRA_SUBJECT, "");
                            email.putExtra(Intent.EXTRA_TEXT, "");
                            if (email.resolveActivity(getPackageManager()) == null) {
                                return;
                            }
                            startActivity(Intent.createChooser(email, getString(R.string.app_name)));
                            return;
                        // Oyla Butonu
                        case 1:

                            Intent oyla = new Intent(Intent.ACTION_VIEW);

                            oyla.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                            // The package is set on the intent itself, not on a copy, which is why
                            // the catch block below has to clear it before retrying.
                            oyla.setPackage("com.android.vending");

                            try {
                                startActivity(oyla);
                                return;
                            } catch (ActivityNotFoundException e) {
                                // no Play Store app: open the page without it
                                oyla.setPackage(null);
                                startActivity(oyla);
                                return;
                            }
                        // Hakkinda Butonu
                        case 2:
                            showFragment(new AboutFragment());
                            return;
                        // Sosyal Medya Butonu
                        case 3:
                            Intent webintent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppPrefs.getInstance(getBaseContext()).prefs.getString("website_uri", "")));
                            try {
                                startActivity(webintent);
                                return;
                            } catch (ActivityNotFoundException e) {
                                return;
                            }
                        // Çıkış butonu
                        case 4:
                            FirebaseAuth.getInstance().b();
                            startActivity(new Intent(MainActivity.this, giris.class));
                            return;
                    }
                }
            };
            builder2.c(drawable[i]);
            builder2.f(Color.BLACK);
            builder2.e(text[i]);
            // also apply the value to the button if it has already been built
            if (builder2.K != Color.WHITE) {
                builder2.K = Color.WHITE;
                c.j.a.c.a_2 button = builder2.b();
                if (button != null) {
                    button.f0 = Color.WHITE;
                    button.D();
                }
            }
            builder2.s = h_2.b(this , R.font.montserrat_bold);
            boomMenuTop.z0.add(builder2);
            boomMenuTop.v();
        }

        // From API 21 the window draws its own system bar backgrounds, with a transparent status
        // bar and a translucent navigation bar; older versions only get a translucent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

            getWindow().setStatusBarColor(Color.TRANSPARENT);

        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        c.i.a.a_2.b(this);
    }


    /**
     * Rereads ucoin each time the screen returns to the foreground and shows an empty string when
     * it was never stored.
     */
    @Override
    public void onResume() {
        super.onResume();
        coinText.setText(AppPrefs.getInstance(this).prefs.getString("ucoin",""));
    }
}
