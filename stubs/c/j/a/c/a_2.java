// Stand-in for the boom menu library's built menu piece: a row with the builder's
// image (child 0) and text (child 1).
package c.j.a.c;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class a_2 extends LinearLayout {
    /** Text colour. */
    public int f0;

    private final BuilderBase builder;
    private final ImageView image;
    private final TextView label;

    /** Builds the piece for that builder; builder.b() returns it afterwards. */
    public a_2(Context context, BuilderBase builder) {
        super(context);
        this.builder = builder;
        setOrientation(builder.pieceOrientation());
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setClickable(true);
        // Mid blue-grey, so that both white and black piece texts stay readable.
        setBackgroundColor(0xFF607D8B);
        image = new ImageView(context);
        label = new TextView(context);
        label.setPadding(pad, 0, pad, 0);
        addView(image, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        f0 = builder.textColor;
        builder.piece = this;
        D();
    }

    /** Re-applies text colour (f0), text, typeface and image from the builder. */
    public void D() {
        label.setTextColor(f0);
        label.setText(builder.text);
        if (builder.s != null) {
            label.setTypeface(builder.s);
        }
        if (builder.imageResId != 0) {
            image.setImageResource(builder.imageResId);
        } else {
            image.setImageDrawable(null);
        }
    }
}
