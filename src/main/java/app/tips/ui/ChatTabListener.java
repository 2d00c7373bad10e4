/*
 * Opens the chat activity when a view is clicked. The MainActivity given at construction serves as
 * both the launching context and the Intent's package context.
 */
package app.tips.ui;

import android.content.Intent;
import android.view.View;

import com.dranenix.bettingtips.MainActivity;
import com.dranenix.bettingtips.chat;

import java.util.Objects;

public final class ChatTabListener implements View.OnClickListener {
    public final MainActivity activity;

    public ChatTabListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        activity.startActivity(new Intent(activity, chat.class));
    }
}
