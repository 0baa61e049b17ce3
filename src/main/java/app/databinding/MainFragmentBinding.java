/*
 * Abstract binding for the main prompter screen: it exposes the word text inside a scroll view and
 * a linear layout, the spacers around it, the close, player and settings images, the record
 * countdown view and a nested binding for the included settings layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.privaria.prompter.view.RecordCountDownView;

public abstract class MainFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Space bottomSpace;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecordCountDownView countDownView;
    @NonNull
    public final ImageView ivCameraClose;
    @NonNull
    public final ImageView ivPlayer;
    @NonNull
    public final ImageView ivSetting;
    @NonNull
    public final LinearLayout lLWord;
    /**
     * This field is nullable, unlike the view fields, so callers must check it; it is filled from
     * the constructor's txtSettingFloatView argument.
     */
    @Nullable
    public final SettingsBaseBinding settingContainerFl;
    @NonNull
    public final ScrollView slWord;
    @NonNull
    public final Space topSpace;
    @NonNull
    public final TextView tvWord;

    /**
     * Arguments bind by position and several share a type (three ImageViews, two LinearLayouts and
     * two Spaces), so a swapped pair would still compile but wire the wrong view.
     */
    public MainFragmentBinding(final Object _bindingComponent,
            final View _root, final int _localFieldCount, final Space bottomSpace,
            final ConstraintLayout rootLayout, final RecordCountDownView countDownView,
            final ImageView ivCameraClose, final ImageView ivPlayer,
            final ImageView ivSetting, final LinearLayout lLContent,
            final LinearLayout lLWord, final RelativeLayout rlBottomAction,
            final SettingsBaseBinding txtSettingFloatView,
            final ScrollView slWord, final Space topSpace, final TextView tvWord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSpace = bottomSpace;
        this.rootLayout = rootLayout;
        this.countDownView = countDownView;
        this.ivCameraClose = ivCameraClose;
        this.ivPlayer = ivPlayer;
        this.ivSetting = ivSetting;
        this.lLWord = lLWord;
        this.settingContainerFl = txtSettingFloatView;
        this.slWord = slWord;
        this.topSpace = topSpace;
        this.tvWord = tvWord;
    }
}
