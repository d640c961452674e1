/*
 * init titles the top bar and shows the membership label from SettingsManager. It shows the expiry
 * text only for a member and sets that field empty for anyone else. The logout button signs out
 * through SettingsManager and then closes the screen. Values are read once in init, so they do not
 * change while the screen stays open.
 */
package com.talvinex.hcosui.aoyy.loginAndVip.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.talvinex.hcosui.aoyy.R;
import com.talvinex.hcosui.aoyy.base.BaseActivity;
import com.talvinex.hcosui.aoyy.manager.SettingsManager;

/** Shows the membership of the signed-in user, and signs out. */
public class VipCenterActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, VipCenterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_center;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("会员中心");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        SettingsManager settings = SettingsManager.getInstance();
        ((TextView) findViewById(R.id.tv_vip_type)).setText(settings.getVipTypeLabel());
        ((TextView) findViewById(R.id.tv_vip_expire)).setText(settings.isVip() ? settings.getVipExpireText() : "");
        findViewById(R.id.btn_logout).setOnClickListener(v -> {
            settings.logout();
            finish();
        });
    }
}
