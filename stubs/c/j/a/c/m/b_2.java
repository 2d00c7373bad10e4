// Stand-in for the boom menu library's text-under-image piece builder.
package c.j.a.c.m;

import android.widget.LinearLayout;

import c.j.a.c.BuilderBase;

public class b_2 extends BuilderBase {
    @Override
    public int pieceOrientation() {
        return LinearLayout.VERTICAL;
    }
}
