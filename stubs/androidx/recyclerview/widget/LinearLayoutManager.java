// Stand-in for the RecyclerView library's vertical list layout manager; the stand-in
// RecyclerView always lays rows out vertically, so this only marks the choice.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    public LinearLayoutManager(Context context) {
    }
}
