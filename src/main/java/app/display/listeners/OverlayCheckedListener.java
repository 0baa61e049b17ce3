package app.display.listeners;

import android.widget.CompoundButton;

import com.privaria.prompter.ui.WordDisplayActivity;

public final class OverlayCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final WordDisplayActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        WordDisplayActivity wordDisplayActivity = this.activity;
        int i2 = WordDisplayActivity.DEFAULT_VALUE;
        // The switch state is applied straight to the text mirroring; Settings2.enabled is not
        // updated here.
        wordDisplayActivity.setTextMirrored(z);
    }

    public OverlayCheckedListener(WordDisplayActivity wordDisplayActivity) {
        this.activity = wordDisplayActivity;
    }
}
