/*
 * Holds the signed-in user for the whole process and stores it as JSON under key "user" in the
 * "userShared" preferences. loadUserAndRelogin reads that JSON into memory and can call relogin,
 * which sends either a VIP update or a fresh login. Each reply is stored with the saved password.
 * Loading or saving a VIP user turns AdConfig.adEnabled off and logout turns it on. Changes go out
 * on EventBus: UserEvent on save or logout, UserRefreshEvent after each relogin request, and
 * EventBusBean 99999 on expiry.
 */
package com.talvinex.hcosui.aoyy.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.talvinex.hcosui.aoyy.App;
import com.talvinex.hcosui.aoyy.ad.AdConfig;
import com.talvinex.hcosui.aoyy.config.AppConfig;
import com.talvinex.hcosui.aoyy.entity.event.EventBusBean;
import com.talvinex.hcosui.aoyy.loginAndVip.model.ApiModel;
import com.talvinex.hcosui.aoyy.loginAndVip.model.User;
import com.talvinex.hcosui.aoyy.loginAndVip.model.UserEvent;
import com.talvinex.hcosui.aoyy.loginAndVip.model.UserRefreshEvent;
import com.talvinex.hcosui.aoyy.quitsmoking.util.TimeUtils;

import io.reactivex.rxjava3.observers.DisposableObserver;

import org.greenrobot.eventbus.EventBus;
import com.talvinex.hcosui.aoyy.R;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

public class SettingsManager {
    private User currentUser;
    private boolean checked;

    private SettingsManager() {
    }

    /**
     * The holder class is first loaded by getInstance(), and JVM class initialization creates the
     * single instance lazily and only once across threads.
     */
    private static final class InstanceHolder {
        private static final SettingsManager instance = new SettingsManager();
    }

    public static SettingsManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Both requests send the stored password, so relogin does nothing without a user and a
     * non-empty password.
     */
    private void relogin() {
        if (currentUser == null || TextUtils.isEmpty(currentUser.getPassword())) {
            return;
        }
        // A VIP update is sent instead of a login only when activation is flagged as failed and
        // both vip type and order number are stored; otherwise the login below runs.
        if (currentUser.isOpenVipFaild()) {
            if (!TextUtils.isEmpty(currentUser.getVipType())
                    && !TextUtils.isEmpty(currentUser.getOrderNo())) {
                RxHttpFormParam param = RxHttp.postForm("api/updateVip");
                param.add("appid", AppConfig.appId);
                param.add("username", currentUser.getUsername());
                param.add("psw", currentUser.getPassword());
                param.add("vipType", currentUser.getVipType());
                param.add("orderNo", currentUser.getOrderNo());
                // doFinally fires when the request ends in any way, including an error, so
                // listeners get a UserRefreshEvent even when the request fails.
                param.asClass(ApiModel.class)
                        .doFinally(() -> EventBus.getDefault().post(new UserRefreshEvent()))
                        .subscribe(new DisposableObserver<ApiModel>() {
                            @Override
                            public void onNext(ApiModel model) {
                                if (model.getCode() == 200) {
                                    User user = model.getObj();
                                    // The returned user is given the locally held password before
                                    // saving, because a later relogin needs a non-empty password.
                                    user.setPassword(currentUser.getPassword());
                                    SettingsManager.getInstance().updateUser(user);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {
                                EventBus.getDefault().post(new UserRefreshEvent());
                            }
                        });
                // Returning here stops the login request below from also being sent.
                return;
            }
        }
        RxHttpFormParam urlParams = RxHttp.postForm("api/doLoginOnNew");
        urlParams.add("appid", AppConfig.appId);
        urlParams.add("username", currentUser.getUsername());
        urlParams.add("pwd", currentUser.getPassword());
        urlParams.add("loginType", currentUser.getLoginType());
        urlParams.add("appname", App.getInstance().getString(R.string.app_name));
        urlParams.add("packageName", App.getInstance().getPackageName());
        urlParams.asClass(ApiModel.class)
                .doFinally(() -> EventBus.getDefault().post(new UserRefreshEvent()))
                .subscribe(new DisposableObserver<ApiModel>() {
                    @Override
                    public void onNext(ApiModel model) {
                        if (model.getCode() == 200) {
                            User user = model.getObj();
                            user.setPassword(currentUser.getPassword());
                            SettingsManager.getInstance().updateUser(user);
                        } else if (model.getCode() == -1) {
                            // Code -1 clears VIP status locally, while codes other than 200 and -1
                            // leave the stored user untouched.
                            SettingsManager.getInstance().expireVip();
                        }
                    }

                    @Override
                    public void onComplete() {
                        EventBus.getDefault().post(new UserRefreshEvent());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * getUser() may return null, so callers need a loaded user. Saving with notify false skips
     * UserEvent and posts EventBusBean 99999 instead, and AdConfig.adEnabled is left as it is.
     */
    public void expireVip() {
        User user = getUser();
        user.setIsVip(0);
        saveUser(user, false);
        EventBus.getDefault().post(new EventBusBean(99999));
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public User getUser() {
        return currentUser;
    }

    public void loadUser() {
        loadUserAndRelogin(true);
    }

    /**
     * With autoLogin false the stored user is only read into memory and no request is sent.
     */
    public void loadUserAndRelogin(boolean autoLogin) {
        SharedPreferences spf = App.getInstance().getSharedPreferences("userShared", Context.MODE_PRIVATE);
        String user = spf.getString("user", "");
        try {
            currentUser = new Gson().fromJson(user, User.class);
            // A VIP user turns ads off, while a non-VIP user leaves the flag unchanged rather than
            // turning ads back on.
            if (currentUser != null && currentUser.getIsVip() == 1)
                AdConfig.adEnabled = false;

        } catch (JsonSyntaxException e) {
            // On malformed JSON the assignment never happens, so any user already in memory stays.
            e.printStackTrace();
        }
        // 尝试重新登陆
        if (autoLogin) relogin();
    }

    public void updateUser(User user) {
        saveUser(user, true);
    }

    /**
     * A null user is ignored and posts no event.
     */
    private void saveUser(User user, boolean notify) {
        if (user == null) return;
        try {
            SharedPreferences spf = App.getInstance().getSharedPreferences("userShared", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = spf.edit();
            // Memory is updated before the write, and apply() writes to disk in the background.
            currentUser = user;
            if (user.getIsVip() == 1)
                AdConfig.adEnabled = false;
            editor.putString("user", new Gson().toJson(user));
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The event still posts when the write above threw, because the catch only prints the
        // error.
        if (notify) EventBus.getDefault().post(new UserEvent());
    }

    public void logout() {
        AdConfig.adEnabled = true;
        currentUser = null;
        SharedPreferences spf = App.getInstance().getSharedPreferences("userShared", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = spf.edit();
        // An empty string is written instead of removing the key.
        editor.putString("user", "");
        editor.apply();
        EventBus.getDefault().post(new UserEvent());
        // The cache is cleared after UserEvent is posted, so subscribers may react before it is
        // empty.
        CacheManager.getInstance().clear();
    }

    public boolean isLoggedIn() {
        return currentUser != null;
    }

    public String getUserId() {
        return currentUser == null ? "" : currentUser.getId();
    }

    /**
     * Returns an empty label without a user, otherwise the VipTypeNames label for the stored type.
     */
    public String getVipTypeLabel() {
        if (currentUser == null) {
            return "";
        }
        return VipTypeNames.getVipTypeName(currentUser.getVipType());
    }

    public boolean isVip() {
        return currentUser == null ? false : currentUser.getIsVip() == 1;
    }

    /**
     * With no user in memory it reloads from storage through loadUser, which also starts a
     * relogin. Empty or non-numeric vipTimes gives 0; for example "3" returns 3 and "abc" returns
     * 0.
     */
    public int getVipTimes() {
        if (currentUser == null){
            loadUser();
            if (currentUser == null){
                return 0;
            }
        }
        if (TextUtils.isEmpty(currentUser.vipTimes)) {
            return 0;
        }
        try {
            return Integer.parseInt(currentUser.vipTimes);
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * vipDay is parsed as an int. A value of 0 or more is formatted by TimeUtils.formatDay, and
     * any negative value such as "-1" gives the permanent-member text.
     */
    public String getVipExpireText() {
        if (TextUtils.isEmpty(currentUser.getVipDay())) {
            return "";
        }
        int day = Integer.parseInt(currentUser.getVipDay());
        if (day >= 0) {
            return "有效期至：" + TimeUtils.formatDay(day);
        } else {
            return "您已是永久会员";
        }
    }

}
