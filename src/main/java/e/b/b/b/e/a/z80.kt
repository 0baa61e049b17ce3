/*
 * Binds a newly loaded native ad into the home fragment's ad view. The listener n must be a
 * HomeAdBinder, which supplies the fragment and the container. If the fragment's ad loader reports
 * that it is still loading, nothing is bound. Otherwise the headline, body, call-to-action and
 * icon are filled from the wrapped ad, the ad is attached to the view, and the container is made
 * visible.
 */
package e.b.b.b.e.a

import android.graphics.drawable.Drawable
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.home.HomeAdBinder
import com.privaria.prompter.ui.home.HomeFragment

class z80(@JvmField val n: com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener) : lz() {
    override fun V2(ad: uz) {
        val nativeAd = x80(ad)

        // Any listener other than a HomeAdBinder makes this cast throw.
        val listener = n as HomeAdBinder
        val fragment: HomeFragment = listener.fragment
        val container = listener.adContainer

        val adLoader = fragment.adLoader
        // isLoading is null when there is no loader and false when the check throws
        // RemoteException, so only a true result stops the binding.
        val isLoading = if (adLoader == null) null else try {
            adLoader.c.g()
        } catch (ex: RemoteException) {
            e.b.b.b.b.l.a.v3("Failed to check if ad is loading.", ex)
            false
        }
        if (isLoading == true) {
            Log.d(fragment.TAG, "method->forNativeAd isLoading")
            return
        }
        val binding = fragment.nativeAdMainImageBinding

        // These child views are registered on the NativeAdView first, so the reads below go
        // through its getters and setNativeAd finds them later.
        binding.nativeAdView.headlineView = binding.headlineText
        binding.nativeAdView.bodyView = binding.bodyText
        binding.nativeAdView.callToActionView = binding.callToActionText
        binding.nativeAdView.mediaView = binding.mediaView
        binding.nativeAdView.iconView = binding.iconImage
        val view = binding.nativeAdView

        val headline = view.headlineView as TextView
        val responseInfoDelegate: lt? = try {
            nativeAd.a_4.A()
        } catch (ex: RemoteException) {
            e.b.b.b.b.l.a.e3("", ex)
            null
        }
        val responseInfo = com.google.android.gms.ads.ResponseInfo.b(responseInfoDelegate)
        // This is true only when the adapter class name contains FacebookMediationAdapter,
        // ignoring case. A missing ResponseInfo or name, or a RemoteException, leaves it null or
        // false, which takes the b() branch.
        val isFacebook: Boolean? = if (responseInfo != null) {
            val adapterClassName: String? = try {
                responseInfo.a_4?.b()
            } catch (ex: RemoteException) {
                e.b.b.b.b.l.a.e3("Could not forward getMediationAdapterClassName to ResponseInfo.", ex)
                null
            }
            adapterClassName?.contains("FacebookMediationAdapter", ignoreCase = true)
        } else {
            null
        }
        // With Facebook mediation the headline text is read from h() instead of b()
        val headLine: String? = if (isFacebook == true) {
            try {
                nativeAd.a_4.h()
            } catch (ex: RemoteException) {
                e.b.b.b.b.l.a.e3("", ex)
                null
            }
        } else {
            try {
                nativeAd.a_4.b()
            } catch (ex: RemoteException) {
                e.b.b.b.b.l.a.e3("", ex)
                null
            }
        }
        headline.text = headLine

        val body = view.bodyView as TextView
        // A read that throws RemoteException sets the text to null instead of ending the binding.
        body.text = try {
            nativeAd.a_4.g()
        } catch (ex: RemoteException) {
            e.b.b.b.b.l.a.e3("", ex)
            null
        }

        val cta = view.callToActionView as TextView
        cta.text = try {
            nativeAd.a_4.j()
        } catch (ex: RemoteException) {
            e.b.b.b.b.l.a.e3("", ex)
            null
        }
        val icon = view.iconView
        // The icon is touched only when iconView is an ImageView. A null nativeAd.c makes it
        // INVISIBLE, which keeps its space in the layout. Otherwise it is shown with the drawable
        // from c.b, which may be null.
        if (icon is ImageView) {
            if (nativeAd.c == null) {
                view.iconView?.visibility = View.INVISIBLE
            } else {
                val imageView = view.iconView as ImageView
                imageView.visibility = View.VISIBLE
                val image = nativeAd.c
                val drawable: Drawable? = image?.b
                imageView.setImageDrawable(drawable)
            }
        }
        view.setNativeAd(nativeAd)
        // The container becomes visible only after the ad is attached, and never on the early
        // return taken while loading.
        container.visibility = View.VISIBLE
    }
}
