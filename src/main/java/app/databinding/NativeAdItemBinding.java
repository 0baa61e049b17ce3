/*
 * Binds one native ad card without observed data. The static map numbers the ad view, media,
 * call-to-action, icon, headline and body ids 1–6. The constructor turns the resulting slots into
 * typed fields, keeping the CardView root here and the ad views in the base class. The dirty-flag
 * methods only mark and clear a pending pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.privaria.prompter.R;

public class NativeAdItemBinding extends NativeAdBaseBinding {
    public final CardView cardRoot;
    public long dirtyFlags = -1L;
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    static {
        sViewIdMap.put(R.id.nativeAdView, 1);
        sViewIdMap.put(R.id.media, 2);
        sViewIdMap.put(R.id.callToAction, 3);
        sViewIdMap.put(R.id.icon, 4);
        sViewIdMap.put(R.id.headline, 5);
        sViewIdMap.put(R.id.body, 6);
    }
    public NativeAdItemBinding(d.l.d_2 bindingComponent, View root) {
        // The slot count is 7: the CardView root at 0 and the six ad views at 1–6.
        this(bindingComponent ,root, ViewDataBinding.k(bindingComponent, root,7,null,NativeAdItemBinding.sViewIdMap));
    }
    private NativeAdItemBinding(d.l.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent ,root,0,(TextView) bindings[6],(TextView) bindings[3],(TextView) bindings[5],(ImageView) bindings[4],(MediaView) bindings[2],(NativeAdView) bindings[1]);
        this.cardRoot = (CardView) bindings[0];
        // This clears the card's plain tag; the binding itself is stored on root under the
        // R.id.dataBinding key on the next line.
        this.cardRoot.setTag(null);
        root.setTag(R.id.dataBinding,this);this.h();
    }
    @Override
    public void c() {
        synchronized (this) {this.dirtyFlags = 0;
        }}
    /**
     * Reports pending work while any bit of dirtyFlags is set; h() sets it to 1 and c() clears it.
     */
    @Override
    public boolean f() {synchronized (this) {if (dirtyFlags != 0) {return true;
            }}
        return false;
    }
    @Override
    public void h() {synchronized (this) {this.dirtyFlags = 0x1L;}
        o();
    }
    @Override
    public boolean l(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
