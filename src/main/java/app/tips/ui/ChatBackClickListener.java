/*
 * Any click ends the chat activity given at construction; which view was clicked is ignored.
 */
package app.tips.ui;

import android.view.View;

import com.dranenix.bettingtips.chat;

/**
 * Closes the chat screen.
 */
public final class ChatBackClickListener implements View.OnClickListener {
    public final chat activity;

    public ChatBackClickListener(chat activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
