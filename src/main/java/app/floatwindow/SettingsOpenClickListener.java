/*
 * Opens the text settings overlay on top of the floating window. An earlier overlay that is still
 * attached is removed, a new one is inflated and added with the window's default style, and its
 * close button, size, transparency and speed bars and mirror checkbox are wired to the window.
 * Each control is preset from the shared DisplaySettings values before its listener is set, and
 * the stored mirror state is applied to the window at once.
 */
package app.floatwindow;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SeekBar;

import app.settings.DisplaySettings;

import com.privaria.prompter.PrompterApp;
import com.privaria.prompter.R;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsOpenClickListener implements View.OnClickListener {
    public final FloatWindow owner;

    public SettingsOpenClickListener(FloatWindow floatWindow) {
        this.owner = floatWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FloatWindow floatWindow = this.owner;
        Intrinsics.checkNotNullParameter(floatWindow, "this$0");
        View oldOverlay = floatWindow.overlayView;
        // At most one overlay stays on screen: an earlier one that is still attached is removed
        // before a new one replaces the overlayView reference.
        if (oldOverlay != null) {
            Intrinsics.checkNotNull(oldOverlay);
            if (oldOverlay.getParent() != null) {
                WindowManager windowManager = floatWindow.windowManager;
                if (windowManager != null) {
                    windowManager.removeViewImmediate(floatWindow.overlayView);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("winMgr");
                    throw null;
                }
            }
        }
        // Inflated with no parent, so its layout params come only from the default style passed to
        // addView below.
        floatWindow.overlayView = LayoutInflater.from(PrompterApp.getInstance()).inflate(R.layout.txt_setting_float_view, null);
        LayoutStyle defaultStyle = floatWindow.createDefaultStyle();
        WindowManager windowManager = floatWindow.windowManager;
        if (windowManager != null) {
            windowManager.addView(floatWindow.overlayView, defaultStyle.params);
            View overlayForClose = floatWindow.overlayView;
            if (overlayForClose != null) {
                ImageView closeButton = (ImageView) overlayForClose.findViewById(R.id.ivTxtSettingClose);
                if (closeButton != null) {
                    closeButton.setOnClickListener(new CloseClickListener(floatWindow));
                }
            }
            View overlayForSize = floatWindow.overlayView;
            CheckBox mirrorBox = null;
            // Each control is looked up null-safely; a missing id leaves that control unset and
            // unwired instead of failing.
            SeekBar sizeBar = overlayForSize == null ? null : (SeekBar) overlayForSize.findViewById(R.id.sbWordSize);
            View overlayForAlpha = floatWindow.overlayView;
            SeekBar alphaBar = overlayForAlpha == null ? null : (SeekBar) overlayForAlpha.findViewById(R.id.sbWordTransparent);
            View overlayForSpeed = floatWindow.overlayView;
            SeekBar speedBar = overlayForSpeed == null ? null : (SeekBar) overlayForSpeed.findViewById(R.id.sbSpeed);
            View overlayForMirror = floatWindow.overlayView;
            if (overlayForMirror != null) {
                mirrorBox = (CheckBox) overlayForMirror.findViewById(R.id.checkMirror);
            }
            // Progress is set before the max, so a value is first clamped to the default max and
            // then to the new one; a stored speed of 45 ends as 30 after setMax(30).
            if (sizeBar != null) {
                sizeBar.setProgress(DisplaySettings.textSize);
            }
            if (alphaBar != null) {
                alphaBar.setProgress(DisplaySettings.alpha);
            }
            if (speedBar != null) {
                speedBar.setProgress(DisplaySettings.speed);
            }
            if (sizeBar != null) {
                sizeBar.setMax(100);
            }
            if (alphaBar != null) {
                alphaBar.setMax(100);
            }
            if (speedBar != null) {
                speedBar.setMax(30);
            }
            // setMin exists only from API 26; on older devices the speed bar's lower end stays at
            // 0 instead of 5.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && speedBar != null) {
                speedBar.setMin(5);
            }
            if (mirrorBox != null) {
                mirrorBox.setChecked(DisplaySettings.mirrored);
            }
            // Called whether or not the checkbox was found, so the window matches the stored
            // mirror setting as soon as the overlay opens.
            floatWindow.setMirrored(DisplaySettings.mirrored);
            // Listeners are attached only after the presets, so the setProgress and setChecked
            // calls above don't trigger them.
            if (sizeBar != null) {
                sizeBar.setOnSeekBarChangeListener(new TextSizeSeekListener(floatWindow));
            }
            if (alphaBar != null) {
                alphaBar.setOnSeekBarChangeListener(new AlphaSeekListener(floatWindow));
            }
            if (speedBar != null) {
                speedBar.setOnSeekBarChangeListener(new ScrollSpeedSeekListener(floatWindow));
            }
            if (mirrorBox != null) {
                mirrorBox.setOnCheckedChangeListener(new CheckChangeListener(floatWindow));
                return;
            }
            return;
        }
        // Reached only when winMgr is uninitialised; the freshly inflated overlay is never added.
        Intrinsics.throwUninitializedPropertyAccessException("winMgr");
        throw null;
    }
}
