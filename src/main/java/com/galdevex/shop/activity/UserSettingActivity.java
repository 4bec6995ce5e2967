/*
 * Shows the signed-in user's profile and account settings as a two-group list, and edits them
 * through dialogs, a date picker and other screens. reloadUserSetting reads the cached user from
 * UserInfoManager, turns each field into display text and hands the groups to UserSettingAdapter.
 * The adapter's click listener maps a tapped row's type back to its item, and
 * onUserSettingItemClick dispatches on that type. Edits go through requestChangeUserData and
 * pull-to-refresh through requestUserInfo; on a zero response code both store the returned user
 * and call reloadUserSetting, so the list is rebuilt from the stored user rather than patched in
 * place.
 */
package com.galdevex.shop.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.TimePickerView;
import com.hb.dialog.myDialog.ActionSheetDialog;
import com.hb.dialog.myDialog.MyAlertInputDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galdevex.shop.JumperApplication;
import com.galdevex.shop.R;
import com.galdevex.shop.adapter.UserSettingAdapter;
import com.galdevex.shop.bean.UserSettingItem;
import com.galdevex.shop.databinding.ActivityUserSettingBinding;
import com.galdevex.shop.manager.UserInfoManager;
import com.galdevex.shop.messageevent.MessageEvent;
import com.galdevex.shop.model.AppUser;
import com.galdevex.shop.modelenum.EventTypeEnum;
import com.galdevex.shop.modelenum.SubmitStatusEnum;
import com.galdevex.shop.modelenum.UserSettingTypeEnum;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.response.ResponseAppUser;
import com.galdevex.shop.utils.ActivityStyleHelper;
import com.galdevex.shop.utils.CleanDataUtils;
import com.galdevex.shop.utils.DateConverter;
import com.galdevex.shop.utils.ToastUtils;
import com.galdevex.shop.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import listener.CommonItemClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserSettingActivity extends BaseActivity implements OnRefreshListener {
    ActivityUserSettingBinding mBinding;

    ShopInfoViewModel myViewModel;

    /**
     * Created in onNewCreate before the click listener is attached, because that listener looks
     * items up through it.
     */
    UserSettingAdapter userSettingAdapter = null;

    @Override
    protected void onNewCreate(Bundle savedInstanceState) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActivityStyleHelper.transparentStatusBar(this);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_setting);
        mBinding.setActivity(this);
        bindTitleBar(mBinding.titlebar);
        this.userSettingAdapter = new UserSettingAdapter(this);

        mBinding.rvContent.setAdapter(userSettingAdapter);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        // The list is a fixed set of rows, so the empty-state text is blank and load-more is
        // turned off; only pull-to-refresh stays active.
        mBinding.rvContent.setEmptyText("");
        mBinding.rvContent.setLayoutManager(manager);
        mBinding.rvContent.setEnableLoadMore(false);
        userSettingAdapter.setItemClickListener(new CommonItemClickListener() {
            @Override
            public void onItemClick(Object object) {
                // The adapter passes the row's type enum rather than the item, so the cast relies
                // on that, and the item is fetched back by type.
                UserSettingTypeEnum type = (UserSettingTypeEnum) object;
                UserSettingItem item = userSettingAdapter.getItemByType(type);
                onUserSettingItemClick(item);
            }
        });

        mBinding.rvContent.setOnRefreshListener(this);

        // Paired with the unregister in onDestroy; onEventBus only receives events while the
        // activity is registered.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void initData() {
        // The first build uses the locally cached user with no network request; newer data arrives
        // only through pull-to-refresh or a successful edit.
        reloadUserSetting();
    }

    public void reloadUserSetting() {
        AppUser user = UserInfoManager.getUserInfo();
        // Missing fields become empty strings or placeholder text, so every row has a value to
        // display.
        String nickname = Utils.valid(user.nick_name) ? user.nick_name : "";
        String avatar = Utils.valid(user.avatar) ? user.avatar : "";
        String avatarHint = "";
        // The hint text appears only when there is no avatar URL; the URL itself travels as the
        // item's fourth argument.
        if (avatar.length() > 0) {
            avatarHint = "";
        } else {
            avatarHint = "暂无头像";
        }
        String gender = user.gender != null ? user.gender.getName() : "尚未填写";
        String birthday = Utils.valid(user.birthday) ? user.birthday : "尚未填写";
        String email = Utils.valid(user.email) ? user.email : "尚未填写";

        String recommendUserName = "暂未绑定";
        // Needs both the recommender id and a non-blank nickname; with an id but no nickname the
        // row still shows the unbound placeholder, although bind_recommend_user already refuses a
        // new binding.
        if (user.recommend_app_user_id != null && Utils.valid(user.recommend_app_user_nick_name)) {
            recommendUserName = user.recommend_app_user_nick_name;
        }
        String cacheValue = "";
        // If reading the cache size throws, the row shows an empty value instead of the whole list
        // failing to build.
        try {
            cacheValue = CleanDataUtils.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String mobile = user.mobile;
        // Masks the middle four of eleven digits, e.g. 13812345678 becomes 138****5678; a string
        // of 8 or more characters that does not contain 11 consecutive digits is shown unchanged.
        if (Utils.valid(mobile) && mobile.length() >= 8) {
            mobile = mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        }

        String tuikeStatus = "尚未申请";
        // A null status keeps the not-applied label; Approved splits on checkTuikeValid, and
        // Submit and Cancelled each get their own label.
        if (user.tuike_status != null) {
            if (user.tuike_status.equals(SubmitStatusEnum.Approved)) {
                if (user.checkTuikeValid()) {
                    tuikeStatus = "已开通";
                } else {
                    tuikeStatus = "推客已过期";
                }
            } else if (user.tuike_status.equals(SubmitStatusEnum.Submit)) {
                tuikeStatus = "申请中";
            } else if (user.tuike_status.equals(SubmitStatusEnum.Cancelled)) {
                tuikeStatus = "审批未通过";
            } else {
                tuikeStatus = "尚未申请";
            }
        }

        List<UserSettingItem> item_list_1 = new ArrayList<>();
        item_list_1.add(new UserSettingItem(UserSettingTypeEnum.Avatar, "头像", avatarHint, avatar));
        item_list_1.add(new UserSettingItem(UserSettingTypeEnum.Nickname, "昵称", nickname, ""));
        item_list_1.add(new UserSettingItem(UserSettingTypeEnum.Gender, "性别", gender, ""));
        item_list_1.add(new UserSettingItem(UserSettingTypeEnum.Birthday, "生日", birthday, ""));
        item_list_1.add(new UserSettingItem(UserSettingTypeEnum.Email, "邮箱信息", email, ""));
        List<UserSettingItem> item_list_2 = new ArrayList<>();
        item_list_2.add(new UserSettingItem(UserSettingTypeEnum.Password, "密码设置", "", ""));
        item_list_2.add(new UserSettingItem(UserSettingTypeEnum.Mobile, "绑定手机", mobile, ""));
        item_list_2.add(new UserSettingItem(UserSettingTypeEnum.Cache, "清除本地缓存", cacheValue, ""));
        item_list_2.add(new UserSettingItem(UserSettingTypeEnum.PushConfig, "新消息推送", "", ""));
        item_list_2.add(new UserSettingItem(UserSettingTypeEnum.RecommendUser, "推荐人", recommendUserName, ""));
        item_list_2.add(new UserSettingItem(UserSettingTypeEnum.Tuike, "我的推客", tuikeStatus, ""));
        // The QR-code row depends only on the Approved status, so it is still added when
        // checkTuikeValid reports the approval as expired.
        if (user.tuike_status != null && user.tuike_status.equals(SubmitStatusEnum.Approved)) {
            item_list_2.add(new UserSettingItem(UserSettingTypeEnum.TuikeQrcode, "我的推客码", "", R.mipmap.qr_code));
        }

        // The top-level items are bare containers with only sub_item_list set, giving the adapter
        // two sections: profile fields first, then account rows.
        List<UserSettingItem> items = new ArrayList<>();
        UserSettingItem group_1 = new UserSettingItem();
        group_1.sub_item_list = item_list_1;
        items.add(group_1);
        UserSettingItem group_2 = new UserSettingItem();
        group_2.sub_item_list = item_list_2;
        items.add(group_2);

        userSettingAdapter.setItemList(items);
    }


    public void onUserSettingItemClick(UserSettingItem item) {
        AppUser userInfo = UserInfoManager.getUserInfo();
        // Avatar has no case here, so tapping the avatar row does nothing in this method.
        switch (item.type) {
            case Nickname:
                modify_nickname(userInfo);
                break;
            case Gender:
                // The first sheet item sends gender "1" and the second sends "2"; the choice is
                // saved straight away with no confirmation step.
                new ActionSheetDialog(UserSettingActivity.this)
                        .builder()
                        .setTitle("请选择")
                        .addSheetItem("男", null, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                Map<String, String> option = new HashMap<>();
                                option.put("gender", "1");
                                requestChangeUserData(option);
                            }
                        })
                        .addSheetItem("女", null, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                Map<String, String> option = new HashMap<>();
                                option.put("gender", "2");
                                requestChangeUserData(option);
                            }
                        })
                        .show();
                break;
            case Birthday:
                modify_birthday(userInfo);
                break;
            case Email:
                modify_email(userInfo);
                break;
            case Password:
                startActivity(ChangePasswordActivity.createIntent(UserSettingActivity.this));
                break;
            case Cache:
                // The cache is cleared before the list is rebuilt, so the cache-size row is
                // recalculated and shows the new total.
                CleanDataUtils.clearAllCache(this);
                ToastUtils.showToast("清理完成");
                reloadUserSetting();
                break;
            case PushConfig:
                ToastUtils.showToast("暂无推送设置");
                break;
            case Mobile:
                startActivity(BindListActivity.createIntent(this));
                break;
            case RecommendUser:
                bind_recommend_user(userInfo);
                break;
            case TuikeQrcode:
                startActivity(UserQrcodeActivity.createIntent(this));
                break;
            case Tuike:
                // Opens the web page with the cached user's id and token appended as query
                // parameters to the engine's base URL.
                startActivity(TuikeWebActivity.createIntent(UserSettingActivity.this, JumperHttpEngine.getInstance().getBaseUrl() + "agent/index/sso?user_id=" + userInfo.id + "&token=" + userInfo.token));
                break;
        }
    }

    /**
     * Produces a year-month-day string, e.g. 5 March 1990 becomes "1990-03-05", using the default
     * locale and time zone.
     */
    private String getTimes(Date date) {
        String format = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    public void onLogoutClick(View view) {
        // Clears the stored user before closing this screen; the main screen found below is then
        // reset to its first tab with a zero unread count.
        UserInfoManager.logout();
        finish();

        Activity activity = JumperApplication.getTopActivity();
        // The instanceof test also rejects null, and nothing is reset when the top activity is
        // some other screen.
        if (activity != null && activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            mainActivity.switchTab(0);
            mainActivity.updateUnreadCountWithValue(0);
        }
    }

    /**
     * Returns an error message, or null when the input is acceptable. Comparing lengths before and
     * after trim only catches leading or trailing whitespace, e.g. " bob" is rejected but "bo b"
     * passes. Because that check runs first, an all-space input gets the whitespace message, not
     * the empty-input message.
     */
    public String checkValue(String value) {
        String trimmed = value.trim();
        if (value.length() != trimmed.length()) {
            return "不能包含空白字符";
        }
        if (value.length() <= 0) {
            return "请输入内容";
        }
        return null;
    }

    public void modify_nickname(AppUser user) {
        String title = "请输入昵称";
        // The nickname can be changed once: any positive change count blocks the dialog, while
        // null or zero allows it.
        if (user.nick_name_change_times != null && user.nick_name_change_times > 0) {
            ToastUtils.showToast("昵称已经修改过了，不能再修改了");
            return;
        }
        MyAlertInputDialog dialog = new MyAlertInputDialog(this).builder().setTitle(title).setEditText("");
        dialog.getPositiveButton().setBackgroundResource(R.color.colorPrimary);
        dialog.setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Invalid input shows a toast and leaves the dialog open so it can be corrected;
                // the dialog closes right after the asynchronous request is sent, without waiting
                // for the reply.
                String result = dialog.getResult();
                String errorMsg = checkValue(result);
                if (Utils.valid(errorMsg)) {
                    ToastUtils.showToast(errorMsg);
                    return;
                }
                Map<String, String> option = new HashMap<>();
                option.put("nick_name", result);
                requestChangeUserData(option);
                dialog.dismiss();
            }
        }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    public void modify_email(AppUser user) {
        String title = "请输入邮箱";
        MyAlertInputDialog dialog = new MyAlertInputDialog(this).builder().setTitle(title).setEditText("");
        dialog.getPositiveButton().setBackgroundResource(R.color.colorPrimary);
        dialog.setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String result = dialog.getResult();
                String errorMsg = checkValue(result);
                if (Utils.valid(errorMsg)) {
                    ToastUtils.showToast(errorMsg);
                    return;
                }
                // The format check runs only after checkValue has passed, so whitespace and empty
                // input get their own messages first.
                boolean bl = Utils.checkEmail(result);
                if (!bl) {
                    ToastUtils.showToast("输入的内容不是一个email地址");
                    return;
                }
                Map<String, String> option = new HashMap<>();
                option.put("email", result);
                requestChangeUserData(option);
                dialog.dismiss();
            }
        }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Holds the most recently built picker; each birthday tap builds a new one.
     */
    TimePickerView pvTime;

    private void modify_birthday(AppUser user) {
        Calendar date = Calendar.getInstance();

        Boolean changeDate = false;
        // Presets the picker to the stored birthday when it can be parsed; otherwise the fallback
        // below applies.
        if (user != null && user.birthday != null) {
            Date birthday = DateConverter.parseDate(user.birthday);
            if (birthday != null) {
                // Date.getYear counts from 1900 and getMonth is zero-based like Calendar, e.g.
                // "1990-03-05" gives year 90 + 1900 = 1990 and month 2, which Calendar reads as
                // March.
                Integer year = birthday.getYear() + 1900;
                Integer month = birthday.getMonth();
                Integer day = birthday.getDate();
                date.set(year, month, day);
                changeDate = true;
            }
        }
        if (!changeDate) {
            // Calendar months are zero-based, so 1 - 1 selects January, giving 1 January 1980.
            date.set(1980, 1 - 1, 1);
        }

        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                TextView btn = (TextView) v;
                // The selected date is formatted by getTimes and sent at once; the picker's type
                // array shows only year, month and day.
                String birthday = getTimes(date);
                Map<String, String> option = new HashMap<>();
                option.put("birthday", birthday);
                requestChangeUserData(option);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "", "")
                .isCenterLabel(true)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(date)
                .setDecorView(null)
                .build();

        pvTime.show();
    }

    private void bind_recommend_user(AppUser user) {
        // A recommender can be bound only once; any stored recommender id blocks the dialog.
        if (user.recommend_app_user_id != null) {
            ToastUtils.showToast("已经绑定过了，不能再修改了");
            return;
        }
        MyAlertInputDialog dialog = new MyAlertInputDialog(this).builder().setTitle("绑定推荐人手机号").setEditText("");
        dialog.getPositiveButton().setBackgroundResource(R.color.colorPrimary);
        dialog.setPositiveButton("确认绑定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String result = dialog.getResult();
                String errorMsg = checkValue(result);
                if (Utils.valid(errorMsg)) {
                    ToastUtils.showToast(errorMsg);
                    return;
                }
                Map<String, String> option = new HashMap<>();
                // The entered text is sent as the recommender's mobile number after passing only
                // checkValue, with no phone-format check.
                option.put("recommend_app_user_mobile", result);
                requestChangeUserData(option);
                dialog.dismiss();
            }
        }).setNegativeButton("暂不绑定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void requestChangeUserData(Map<String, String> opt) {
        // Each request uses a fresh engine; the callback replaces the stored user only when the
        // response code is 0.
        final JumperHttpEngine engine = new JumperHttpEngine();
        engine.requestUpdateUserInfo(opt, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object responseBody) {
                ResponseAppUser object = (ResponseAppUser) responseBody;
                if (object.code == 0) {
                    UserInfoManager.setUserInfo(object.data.user_info);
                    reloadUserSetting();
                    ToastUtils.showToast("操作成功");
                } else {
                    // A non-zero code shows the server's message, and the list is left unchanged.
                    ToastUtils.showToast(object.msg);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }


    /**
     * Backs pull-to-refresh: fetches the full user record, stores it and rebuilds the list.
     */
    public void requestUserInfo() {
        final JumperHttpEngine engine = new JumperHttpEngine();
        engine.requestUserInfo(new CommonHttpCallback() {
            @Override
            public void onSuccess(Object responseBody) {
                ResponseAppUser object = (ResponseAppUser) responseBody;
                if (object.code == 0) {
                    UserInfoManager.setUserInfo(object.data.user_info);
                    reloadUserSetting();

                    // Every branch, including onFailure, ends the refresh state so the
                    // pull-to-refresh indicator stops.
                    mBinding.rvContent.finishRefreshSuccess(null);
                } else {
                    mBinding.rvContent.finishRefreshFailed();
                    ToastUtils.showToast(object.msg);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                mBinding.rvContent.finishRefreshFailed();
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads the user from the server instead of reusing the cache.
        requestUserInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the registration made in onNewCreate so the bus no longer delivers events to
        // this finished activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(MessageEvent event) {
        // Delivered on the main thread; only a successful mobile binding rebuilds the list from
        // the cached user, and other event types are ignored.
        if (event.getEventType().equals(EventTypeEnum.BindSocialMobileSucceed)) {
            reloadUserSetting();
        }
    }

    /**
     * Needs no extras; the screen reads everything it shows from UserInfoManager.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, UserSettingActivity.class);
        return intent;
    }
}
