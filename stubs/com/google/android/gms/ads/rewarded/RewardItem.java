// Stand-in for Google Mobile Ads' RewardItem (a service, not rebuilt).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
