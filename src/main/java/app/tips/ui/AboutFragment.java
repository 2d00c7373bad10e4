/*
 * Builds the screen's view from the hakkinda layout in T and returns it as is, with no data or
 * listeners bound.
 */
package app.tips.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranenix.bettingtips.R;

public class AboutFragment extends b.n.b.m {

    @Override
    public View T(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to container to the caller.
        View view = inflater.inflate(R.layout.hakkinda, container, false);

        return view;
    }
}
