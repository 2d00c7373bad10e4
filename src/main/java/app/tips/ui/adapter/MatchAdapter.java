/*
 * Adapter over a MatchModel list supplied by the caller. It keeps the list by reference, so the
 * count and rows follow whatever the list holds when they are asked for. Each getView inflates a
 * match_item row and fills seven text fields from the match at that position.
 */
package app.tips.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.tips.ui.model.MatchModel;

import com.dranenix.bettingtips.R;

import java.util.List;

/**
 * One match_item row per match: teams, league, day and time, prediction, odds, scores and status.
 */
public class MatchAdapter extends RecyclerView.d_2 {
    public final Context context;
    public final List<MatchModel> matches;

    public MatchAdapter(Context context, List<MatchModel> matches) {
        this.context = context;
        this.matches = matches;
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }

    @Override
    public View getView(int position, ViewGroup parent) {
        View row = LayoutInflater.from(context).inflate(R.layout.match_item, parent, false);
        // The position must be below getItemCount, or List.get throws. For example, a match with
        // halfTime "1-0" and fullTime "2-1" shows "1-0 / 2-1" as its score. A match with no date
        // shows only its time.
        MatchModel match = matches.get(position);
        ((TextView) row.findViewById(R.id.m_teams)).setText(match.homeTeam + " - " + match.awayTeam);
        ((TextView) row.findViewById(R.id.m_league)).setText(match.league);
        // Only the VIP list carries a day with each match.
        ((TextView) row.findViewById(R.id.m_time)).setText(match.date == null ? match.time : match.date + " " + match.time);
        ((TextView) row.findViewById(R.id.m_tip)).setText(match.prediction);
        ((TextView) row.findViewById(R.id.m_odds)).setText(match.odds);
        ((TextView) row.findViewById(R.id.m_score)).setText(match.halfTime + " / " + match.fullTime);
        ((TextView) row.findViewById(R.id.m_status)).setText(match.status);
        return row;
    }
}
