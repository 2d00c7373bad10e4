/*
 * Opens the chat activity from a VipTipsFragment. The intent is built against q0(), but it is
 * started through the context of the fragment's host v. A null host throws IllegalStateException,
 * with the fragment named in the message.
 */
package app.tips.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dranenix.bettingtips.chat;

import java.util.Objects;

public final class VipSupportClickListener implements View.OnClickListener {
    public final VipTipsFragment fragment;

    public VipSupportClickListener(VipTipsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Objects.requireNonNull(fragment);
        Intent intent = new Intent(fragment.q0(), chat.class);
        b.n.b.z host = fragment.v;
        if (host == null) {
            throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
        } else {
            Context context = host.e;
            context.startActivity(intent, null);
        }
    }
}
