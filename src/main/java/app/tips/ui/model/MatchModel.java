package app.tips.ui.model;

/**
 * One match or tip as the lists show it.
 */
public class MatchModel {
    public String id, homeTeam, awayTeam, leagueFlag, league, prediction, odds, halfTime, fullTime, status, date, time;
}
