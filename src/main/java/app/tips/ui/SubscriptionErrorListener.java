package app.tips.ui;

import com.dranenix.bettingtips.R;

public final class SubscriptionErrorListener implements c.a.c.q.a_2 {
    public final SubscriptionFragment fragment;

    public SubscriptionErrorListener(SubscriptionFragment subscriptionFragment) {
        this.fragment = subscriptionFragment;
    }

    @Override
    public final void a(c.a.c.u error) {
        SubscriptionFragment subscriptionFragment = this.fragment;
        b.b.c.g_2.a_2 builder = new b.b.c.g_2.a_2(subscriptionFragment.r0());
        builder.a.e = subscriptionFragment.G(R.string.app_name);
        builder.a.g = subscriptionFragment.G(R.string.network_offline);
        builder.b(subscriptionFragment.G(R.string.ok), DismissAlertListener.INSTANCE);
        builder.c();
    }
}
