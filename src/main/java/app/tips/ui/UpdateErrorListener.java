/*
 * Error listener holding a VipMatchesFragment. It ignores the error's details and builds its
 * message from that fragment's app-name, offline and ok strings, with
 * DismissPopupListener.INSTANCE on the button.
 */
package app.tips.ui;

import com.dranenix.bettingtips.R;

/**
 * The phone-number update could not reach the backend: shows the offline message.
 */
public final class UpdateErrorListener implements c.a.c.q.a_2 {
    public final VipMatchesFragment fragment;

    public UpdateErrorListener(VipMatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(c.a.c.u error) {
        b.b.c.g_2.a_2 builder = new b.b.c.g_2.a_2(fragment.r0());
        builder.a.e = fragment.G(R.string.app_name);
        builder.a.g = fragment.G(R.string.network_offline);
        builder.b(fragment.G(R.string.ok), DismissPopupListener.INSTANCE);
        builder.c();
    }
}
