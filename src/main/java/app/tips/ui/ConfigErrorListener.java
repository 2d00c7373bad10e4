/*
 * Error callback for the config request: logs the error under tag abc, then shows an alert titled
 * with the app name and the network_offline message, whose OK button only dismisses it.
 */
package app.tips.ui;

import android.util.Log;

import com.dranenix.bettingtips.R;
import com.dranenix.bettingtips.giris;

public final class ConfigErrorListener implements c.a.c.q.a_2 {
    public final giris activity;

    public ConfigErrorListener(giris activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.a.c.u error) {
        Log.d("abc", error.toString());
        b.b.c.g_2.a_2 alert_ = new b.b.c.g_2.a_2(activity);
        alert_.a.e = activity.getString(R.string.app_name);
        alert_.a.g = activity.getString(R.string.network_offline);
        alert_.b(activity.getString(R.string.ok), GirisDismissListener.instance);
        alert_.c();
    }
}
