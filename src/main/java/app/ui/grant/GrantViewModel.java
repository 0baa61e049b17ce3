package app.ui.grant;

import d.p.h0;
import d.p.w;

public final class GrantViewModel extends h0 {
    /**
     * Carries the GrantOverlayAction values for the grant screen.
     */
    public final w<GrantOverlayAction> actions = new w<>();
}
