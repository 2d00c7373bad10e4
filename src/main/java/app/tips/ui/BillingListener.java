/*
 * Implements c.a.a.a.j with a b callback that does nothing with its result or purchases; the giris
 * argument is not stored.
 */
package app.tips.ui;

import com.android.billingclient.api.Purchase;
import com.dranenix.bettingtips.giris;

import java.util.List;

public class BillingListener implements c.a.a.a.j {
    public BillingListener(giris activity) {
    }

    @Override
    public void b(c.a.a.a.g_2 billingResult, List<Purchase> purchases) {

    }
}
