/*
 * Handles the payment verification response by logging it under tag yeni and showing one of three
 * alerts, each titled with the app name. A status containing Success gets payment_verified with
 * PaymentVerifiedListener. A status exactly equal to Failed gets payment_unverified with
 * PaymentFailedListener. Any other status gets network_offline with a dismiss-only button.
 */
package app.tips.ui;

import android.util.Log;

import com.dranenix.bettingtips.R;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentResponseListener implements c.a.c.q.b_2 {
    public final VipDetailFragment fragment;

    public PaymentResponseListener(VipDetailFragment f) {
        fragment = f;
    }

    @Override
    public void a(Object response) {

        JSONObject objResult = (JSONObject) response;

        try {

            Log.d("yeni", objResult.toString());

            String statusResult = objResult.getString("status");

            // Success is matched with contains but Failed with equals, so a status such as
            // PaymentFailed falls through to the network_offline branch.
            if (statusResult.contains("Success")) {

                // Every alert here is built on fragment.r0(), with its title, message and button
                // text taken from fragment.G.
                b.b.c.g_2.a_2 alert_ = new b.b.c.g_2.a_2(fragment.r0());

                String verStr = fragment.G(R.string.app_name);
                alert_.a.e = verStr;

                String updateStr = fragment.G(R.string.payment_verified);
                alert_.a.g = updateStr;

                String okStr = fragment.G(R.string.ok);

                // Only this path moves on to new content, and only when the user taps the button.
                PaymentVerifiedListener pvl = new PaymentVerifiedListener(fragment);

                alert_.b(okStr, pvl);

                alert_.c();
            }
            else if (statusResult.equals("Failed")) {

                b.b.c.g_2.a_2 alert_ = new b.b.c.g_2.a_2(fragment.r0());

                String verStr = fragment.G(R.string.app_name);
                alert_.a.e = verStr;

                String updateStr = fragment.G(R.string.payment_unverified);
                alert_.a.g = updateStr;

                String okStr = fragment.G(R.string.ok);

                PaymentFailedListener pfl = new PaymentFailedListener(fragment);

                alert_.b(okStr, pfl);

                alert_.c();
            }
            else {

                b.b.c.g_2.a_2 alert_ = new b.b.c.g_2.a_2(fragment.r0());

                String verStr = fragment.G(R.string.app_name);
                alert_.a.e = verStr;

                String updateStr = fragment.G(R.string.network_offline);
                alert_.a.g = updateStr;

                String okStr = fragment.G(R.string.ok);

                NetworkDismissListener ndl = NetworkDismissListener.instance;

                alert_.b(okStr, ndl);

                alert_.c();
            }


        } catch (JSONException e) {

            // A missing status key ends up here and shows the same network_offline text as an
            // unknown status, but with DismissListener instead of NetworkDismissListener.
            b.b.c.g_2.a_2 alert_ = new b.b.c.g_2.a_2(fragment.r0());

            String verStr = fragment.G(R.string.app_name);
            alert_.a.e = verStr;

            String updateStr = fragment.G(R.string.network_offline);
            alert_.a.g = updateStr;

            String okStr = fragment.G(R.string.ok);

            DismissListener jel = DismissListener.instance;

            alert_.b(okStr, jel);

            alert_.c();
        }
    }
}
