// Stand-in for the support library's AlertDialog.Builder: title, message and one
// positive button, shown as a platform android.app.AlertDialog.
package b.b.c.g_2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class a_2 {
    /** What the dialog will show; callers set its fields directly. */
    public static class Params {
        public CharSequence e; // title
        public CharSequence g; // message
        public CharSequence positiveText;
        public DialogInterface.OnClickListener positiveListener;
    }

    public final Params a = new Params();
    private final Context context;

    public a_2(Context context) {
        this.context = context;
    }

    /** Sets the positive button. */
    public a_2 b(CharSequence text, DialogInterface.OnClickListener listener) {
        a.positiveText = text;
        a.positiveListener = listener;
        return this;
    }

    /** Builds the dialog, shows it and returns it. */
    public AlertDialog c() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(a.e)
                .setMessage(a.g);
        if (a.positiveText != null) {
            builder.setPositiveButton(a.positiveText, a.positiveListener);
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }
}
