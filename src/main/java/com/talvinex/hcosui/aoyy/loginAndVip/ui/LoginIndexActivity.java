/*
 * init wires the top bar's back button, the two text fields and the login button, whose click runs
 * login. login checks the input, shows a loading dialog, posts a form to the path api/doLoginOnNew
 * and parses the reply as ApiModel. On code 200 it stores the returned user, with the typed
 * password, through SettingsManager and closes the screen. Any other code, or a failed request,
 * shows a tip instead.
 */
package com.talvinex.hcosui.aoyy.loginAndVip.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;
import com.talvinex.hcosui.aoyy.App;
import com.talvinex.hcosui.aoyy.R;
import com.talvinex.hcosui.aoyy.base.BaseActivity;
import com.talvinex.hcosui.aoyy.config.AppConfig;
import com.talvinex.hcosui.aoyy.loginAndVip.model.ApiModel;
import com.talvinex.hcosui.aoyy.loginAndVip.model.User;
import com.talvinex.hcosui.aoyy.manager.SettingsManager;

import io.reactivex.rxjava3.observers.DisposableObserver;
import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

/** Signs in with an account and password; a new account is registered by the backend. */
public class LoginIndexActivity extends BaseActivity {
    private EditText etAccount;
    private EditText etPassword;

    public static void start(Context context, boolean register) {
        context.startActivity(new Intent(context, LoginIndexActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_index;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("登录");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        etAccount = findViewById(R.id.et_account);
        etPassword = findViewById(R.id.et_password);
        Button login = findViewById(R.id.btn_login);
        login.setOnClickListener(v -> login());
    }

    private void login() {
        // Only the account is trimmed, so " bob " becomes "bob" while any spaces in the password
        // are kept.
        String username = etAccount.getText().toString().trim();
        String password = etPassword.getText().toString();
        // This check runs after trimming, so an account of only spaces counts as empty and no
        // request is sent.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            showTip(etAccount, "请输入账号和密码");
            return;
        }
        showLoading("登录中...");
        RxHttpFormParam param = RxHttp.postForm("api/doLoginOnNew");
        param.add("appid", AppConfig.appId);
        param.add("username", username);
        param.add("pwd", password);
        param.add("loginType", "1");
        param.add("appname", App.getInstance().getString(R.string.app_name));
        param.add("packageName", getPackageName());
        // RxLife.toMain delivers the callbacks on the main thread and ends the subscription with
        // the activity's lifecycle, which lets the callbacks touch views.
        param.asClass(ApiModel.class).to(RxLife.toMain(this)).subscribe(new DisposableObserver<ApiModel>() {
            @Override
            public void onNext(ApiModel model) {
                // The dialog cannot be cancelled, so both onNext and onError close it first.
                hideLoading();
                if (model.getCode() == 200) {
                    User user = model.getObj();
                    user.setPassword(password);
                    SettingsManager.getInstance().updateUser(user);
                    finish();
                } else {
                    showTip(etAccount, model.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                showTip(etAccount, "网络错误，请稍后再试");
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
