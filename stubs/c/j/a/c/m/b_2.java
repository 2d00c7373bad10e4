// Stand-in for the boom menu library's text-under-image piece builder.
package c.j.a.c.m;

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
        return LinearLayout.VERTICAL;
    }
}
