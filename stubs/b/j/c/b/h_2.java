// Stand-in for the support library's ResourcesCompat: loads a font resource.
package b.j.c.b;

import android.content.Context;
import android.graphics.Typeface;

public class h_2 {
    private h_2() {
    }

    public static Typeface b(Context context, int fontResId) {
        return context.getResources().getFont(fontResId);
    }
}
