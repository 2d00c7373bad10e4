// Stand-in for the boom menu library's menu button: tapping it shows the pieces built
// from its builders in a dialog; tapping a piece calls that builder's listener.
package com.nightonke.boommenu;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import c.j.a.c.BuilderBase;
import c.j.a.c.a_2;

public class BoomMenuButton extends ImageView {

    /** How the pieces are placed; only the count matters here. */
    public static final class PiecePlace {
        private final int count;

        PiecePlace(int count) {
            this.count = count;
        }

        /** Number of pieces. */
        public int d() {
            return count;
        }
    }

    private static final PiecePlace FIVE = new PiecePlace(5);

    /** The builders the app adds. */
    public final List<BuilderBase> z0 = new ArrayList<>();

    private Dialog dialog;

    public BoomMenuButton(Context context) {
        this(context, null);
    }

    public BoomMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getDrawable() == null) {
            setImageResource(android.R.drawable.ic_menu_more);
        }
        setOnClickListener(v -> showPieces());
    }

    public PiecePlace getPiecePlaceEnum() {
        // Always five here, whatever the layout sets, while the real button returns the
        // piece-place value it was configured with.
        return FIVE;
    }

    /** Rebuilds the pieces from z0. */
    public void v() {
        for (BuilderBase builder : z0) {
            new a_2(getContext(), builder);
        }
    }

    private void showPieces() {
        for (BuilderBase builder : z0) {
            if (builder.b() == null) {
                v();
                break;
            }
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        final Dialog shown = new Dialog(getContext());
        LinearLayout list = new LinearLayout(getContext());
        list.setId(android.R.id.list);
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < z0.size(); i++) {
            final int index = i;
            final BuilderBase builder = z0.get(i);
            a_2 piece = builder.b();
            if (piece.getParent() instanceof ViewGroup) {
                ((ViewGroup) piece.getParent()).removeView(piece);
            }
            piece.setOnClickListener(p -> {
                shown.dismiss();
                if (builder.d != null) {
                    builder.d.a(index);
                }
            });
            list.addView(piece, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        shown.setContentView(list);
        dialog = shown;
        shown.show();
    }
}
