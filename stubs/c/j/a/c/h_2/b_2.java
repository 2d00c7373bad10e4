// Stand-in for the boom menu library's horizontal (image beside text) piece builder.
package c.j.a.c.h_2;

import android.widget.LinearLayout;

import c.j.a.c.BuilderBase;

public class b_2 extends BuilderBase {
    @Override
    public b_2 c(int drawableResId) {
        super.c(drawableResId);
        return this;
    }

    @Override
    public b_2 f(int textColor) {
        super.f(textColor);
        return this;
    }

    @Override
    public b_2 e(String text) {
        super.e(text);
        return this;
    }

    @Override
    protected int pieceOrientation() {
        return LinearLayout.HORIZONTAL;
    }
}
