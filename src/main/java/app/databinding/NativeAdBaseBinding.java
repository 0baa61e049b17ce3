/*
 * Holds a native ad card's views: the Google Mobile Ads NativeAdView and MediaView, plus the
 * headline, body and call-to-action texts and the icon image passed in by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class NativeAdBaseBinding extends ViewDataBinding {
    public static final int layoutIndex = 0;
    public final TextView bodyText;
    public final TextView callToActionText;
    public final TextView headlineText;
    public final ImageView iconImage;
    public final MediaView mediaView;
    public final NativeAdView nativeAdView;
    /**
     * Parameters run alphabetically by view name, not in layout order; the subclass fills them
     * from slots 6, 3, 5, 4, 2 and 1.
     */
    public NativeAdBaseBinding(Object bindingComponent, View root, int localFieldCount , TextView bindingNativeAdBody,TextView bindingNativeAdCallToAction,TextView bindingNativeAdHeadline,ImageView bindingNativeAdIcon,MediaView bindingNativeAdMedia,NativeAdView bindingNativeAdView) {
         super(bindingComponent,root,localFieldCount);
        this.bodyText = bindingNativeAdBody;
        this.callToActionText = bindingNativeAdCallToAction;
        this.headlineText = bindingNativeAdHeadline;
        this.iconImage = bindingNativeAdIcon;
        this.mediaView = bindingNativeAdMedia;
        this.nativeAdView = bindingNativeAdView;
    }
}
