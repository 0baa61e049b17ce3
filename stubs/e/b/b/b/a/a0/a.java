// Stand-in for Google Mobile Ads' RewardedInterstitialAd (minified; a service, not rebuilt): a plain
// stand-in whose load answers at once and whose show logs the ad shown and dismissed, then hands the
// listener a reward.
package e.b.b.b.a.a0;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import e.b.b.b.a.m;

public class a {
    private a() {
    }

    public static void load(Context context, String adUnitId, b_2 callback) {
        if (MobileAds.takeFailure()) {
            callback.a(new m(3, "No fill."));
        } else {
            callback.b(new a());
        }
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        Log.i("Ads", "onAdShowedFullScreenContent");
        Log.i("Ads", "onAdDismissedFullScreenContent");
        listener.onUserEarnedReward(new RewardItem() {
            @Override
            public int getAmount() {
                return 1;
            }

            @Override
            public String getType() {
                return "reward";
            }
        });
    }
}
