// Stand-in for the boom menu library's horizontal (image beside text) piece builder.
package c.j.a.c.h_2;

import android.widget.LinearLayout;

import c.j.a.c.BuilderBase;

public class b_2 extends BuilderBase {
    @Override
    public int pieceOrientation() {
        return LinearLayout.HORIZONTAL;
    }
}
