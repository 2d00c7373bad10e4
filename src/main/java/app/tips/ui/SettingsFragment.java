package app.tips.ui;

/**
 * Holds the user id that ResendDialogListener and SendRetryDialogListener send again.
 */
public class SettingsFragment extends b.n.b.m {
    public String userId;
}
