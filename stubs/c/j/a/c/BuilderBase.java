// Stand-in for the boom menu library's common piece builder: image, text, colours,
// typeface and click listener of one menu piece, plus the piece once built.
package c.j.a.c;

import android.graphics.Color;
import android.graphics.Typeface;

public abstract class BuilderBase {
    /** Click listener. */
    public j d;
    /** Highlighted text colour. */
    public int K = Color.BLACK;
    /** Text typeface (null: default). */
    public Typeface s;

    int imageResId;
    int textColor = Color.BLACK;
    String text;
    a_2 piece;

    public BuilderBase c(int drawableResId) {
        imageResId = drawableResId;
        return this;
    }

    public BuilderBase f(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public BuilderBase e(String text) {
        this.text = text;
        return this;
    }

    /** The piece built from this builder, or null before the button has built it. */
    public a_2 b() {
        return piece;
    }

    /** LinearLayout.HORIZONTAL or VERTICAL: how image and text sit in the piece. */
    public abstract int pieceOrientation();

}
