/*
 * Error listener for SubscriptionFragment requests. Whatever the error, it builds its message from
 * the fragment's app-name, offline and ok strings, with DismissAlertListener.INSTANCE on the
 * button.
 */
package app.tips.ui;

import com.dranenix.bettingtips.R;

public final class SubscriptionErrorListener implements c.a.c.q.a_2 {
    public final SubscriptionFragment fragment;

    public SubscriptionErrorListener(SubscriptionFragment subscriptionFragment) {
        this.fragment = subscriptionFragment;
    }

    @Override
    public final void a(c.a.c.u error) {
        b.b.c.g_2.a_2 builder = new b.b.c.g_2.a_2(fragment.r0());
        builder.a.e = fragment.G(R.string.app_name);
        builder.a.g = fragment.G(R.string.network_offline);
        builder.b(fragment.G(R.string.ok), DismissAlertListener.INSTANCE);
        builder.c();
    }
}
