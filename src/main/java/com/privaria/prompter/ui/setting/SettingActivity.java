/*
 * Shows the settings screen by inflating its layout through data binding. It adds a
 * SettingFragment into the container tagged "setting", and wires the toolbar's navigation button
 * to a close listener that receives this activity.
 */
package com.privaria.prompter.ui.setting;

import android.os.Bundle;

import com.privaria.prompter.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import app.databinding.ToolbarBinding;
import app.ui.setting.SettingCloseClickListener;
import app.ui.setting.SettingFragment;

public final class SettingActivity extends AppCompatActivity {
    public static final int UNSET = 0;
    public ToolbarBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores it and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
            transaction.doAddOp(R.id.flContainer, new SettingFragment(), "setting", 2);
            transaction.commitInternal(true);
        }
        binding.toolbar.setNavigationOnClickListener(new SettingCloseClickListener(this));
    }
}
