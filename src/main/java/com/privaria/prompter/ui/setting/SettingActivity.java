package com.privaria.prompter.ui.setting;

import android.os.Bundle;

import com.privaria.prompter.R;

import d.b.c.e_2;
import d.m.b.a;
import d.m.b.r;

import app.databinding.ToolbarBinding;
import app.ui.setting.SettingCloseClickListener;
import app.ui.setting.SettingFragment;

public final class SettingActivity extends e_2 {
    public static final int UNSET = 0;
    public ToolbarBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ToolbarBinding) d.l.e_2.d(this, R.layout.activity_setting);
        // Only when there is no saved state, so the fragment tagged "setting" is added once rather
        // than again on every recreation.
        if (savedInstanceState == null) {
            r supportFragmentManager = n();
            a transaction = new a(supportFragmentManager);
            transaction.f(R.id.flContainer, new SettingFragment(), "setting", 2);
            transaction.e(true);
        }
        binding.toolbar.setNavigationOnClickListener(new SettingCloseClickListener(this));
    }
}
