package app.tips.ui;

/**
 * The SKU query listener of a VIP purchase screen; parent is the billing listener that made it.
 */
public abstract class VipSkuListener implements c.a.a.a.l {
    public final VipBillingListener parent;

    public VipSkuListener(VipBillingListener parent) {
        this.parent = parent;
    }
}
