// Stand-in for the RecyclerView library's list view: a vertical LinearLayout holding
// one child row per adapter item (no recycling or scrolling).
package androidx.recyclerview.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class RecyclerView extends LinearLayout {

    /** Tells every RecyclerView showing an adapter that its data changed. */
    public static final class DataObservable {
        private final Set<RecyclerView> views =
                Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

        /** Data changed: every RecyclerView showing the adapter rebuilds its rows. */
        public void b() {
            ArrayList<RecyclerView> copy;
            synchronized (views) {
                copy = new ArrayList<>(views);
            }
            for (RecyclerView view : copy) {
                view.dataChanged();
            }
        }

        void register(RecyclerView view) {
            views.add(view);
        }

        void unregister(RecyclerView view) {
            views.remove(view);
        }
    }

    /** Adapter base: item count and one row view per position. */
    public abstract static class d_2 {
        public final DataObservable a = new DataObservable();

        public abstract int getItemCount();

        /** The row view for that position (not yet attached to parent). */
        public abstract View getView(int position, ViewGroup parent);
    }

    private d_2 adapter;
    private LinearLayoutManager layoutManager;
    private boolean hasFixedSize;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        this.hasFixedSize = hasFixedSize;
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void setAdapter(d_2 adapter) {
        if (this.adapter != null) {
            this.adapter.a.unregister(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.a.register(this);
        }
        rebuildRows();
    }

    public d_2 getAdapter() {
        return adapter;
    }

    private void dataChanged() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            rebuildRows();
        } else {
            new Handler(Looper.getMainLooper()).post(this::rebuildRows);
        }
    }

    private void rebuildRows() {
        removeAllViews();
        d_2 current = adapter;
        if (current == null) {
            return;
        }
        int count = current.getItemCount();
        for (int position = 0; position < count; position++) {
            View row = current.getView(position, this);
            if (row != null) {
                addView(row);
            }
        }
    }
}
