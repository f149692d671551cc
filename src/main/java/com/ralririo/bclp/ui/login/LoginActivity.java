/*
 * Login screen that checks the account and password, sends the login request and, on success,
 * starts a chain of follow-up requests. login("") sends only the name and password. LoginCallback
 * then either finishes the login or, when several entries match, opens a chooser whose pick calls
 * login again with a companyId. After a successful login, loadUserInfo leads through
 * UserFormCallback to fetchEnterpriseInfo. The fetch methods are package-private so the callback
 * classes here can call them, and each reads the current user from UserSession, so a user must be
 * set first.
 */
package com.ralririo.bclp.ui.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.base.BaseWebViewActivity;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.enviroment.DebugActivity;
import com.ralririo.bclp.enviroment.EnviromentManager;
import com.ralririo.bclp.enviroment.SharedPreferenceManager;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.ui.main.MainActivity;
import com.ralririo.bclp.ui.pswandphone.FindPasswordActivity;
import com.ralririo.bclp.ui.pswandphone.UserRegistActivity;
import com.ralririo.bclp.ui.user.bean.UserBean;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.StringUtils;
import com.ralririo.bclp.utils.ToastUtil;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.FormInputBinding;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoginActivity extends BaseTitleActivity {
    FormInputBinding binding;

    public static void open(Activity activity) {
        ActivityUtils.startActivityWithTransition(activity, LoginActivity.class);
    }

    @Override
    protected int getContentResId() {
        return R.layout.login_act;
    }

    @Override
    protected void initData() {
        // Prefills the account, password and checkbox only when a stored user has
        // remember-password set; otherwise the fields keep their layout defaults.
        UserBean bean = UserSession.getInstance().getUser();
        if (bean != null && bean.isRememberPwd()) {
            binding.secondaryInput.setText(bean.getInputName());
            binding.primaryInput.setText(bean.getPassword());
            binding.agreeCheckBox.setChecked(bean.isRememberPwd());
        }
    }

    @Override
    protected void initListener() {
        binding.submitButton.setOnClickListener(this);
        binding.labelOne.setOnClickListener(this);
        binding.labelFour.setOnClickListener(this);
        binding.labelThree.setOnClickListener(this);
        binding.labelTwo.setOnClickListener(this);

        // The debug entry is wired only in debug environments, so in other environments taps on
        // the form layout never reach the counter in onClick.
        if (EnviromentManager.Instance().getEnviroment().isDebugMode) {
            binding.formLayout.setOnClickListener(this);
        }

        // Turning off long-click on the password field stops the long-press selection menu, and
        // SelectionCallback receives selection started any other way.
        binding.primaryInput.setCustomSelectionActionModeCallback(new SelectionCallback(this));
        binding.primaryInput.setLongClickable(false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTitleBinding.titleBar.getRoot().setVisibility(View.GONE);
    }

    /**
     * The registration launch and the onActivityResult check share this request code. Changing one
     * without the other loses the returned credentials.
     */
    public static final int REQUEST_CODE = 100;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.submit_button_2:
                // 登录
                onLoginClick();
                break;
            case R.id.label_three_2:
                // 用户注册
                UserRegistActivity.open(this, REQUEST_CODE);
                break;
            case R.id.label_four:
                // 用户协议
                BaseWebViewActivity.open(activityContext, "https://docs.example/policy/agreement.html", "用户服务协议");
                break;
            case R.id.label_two_2:
                // 隐私政策
                BaseWebViewActivity.open(activityContext, "https://docs.example/policy/policy.html", "隐私政策");
                break;
            case R.id.label_one_2:
                // 忘记密码
                FindPasswordActivity.open(this, binding.secondaryInput.getText().toString());
                break;
            case R.id.form_layout:
                // The counter is never reset, so the tenth tap opens DebugActivity and every later
                // tap opens it again.
                debugTapCount++;
                if (debugTapCount >= 10) {
                    ActivityUtils.startActivityWithTransition(activityContext, DebugActivity.class);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the registration result with result code 200 is used. An empty account or password
        // extra leaves its field as it was; for example, a result carrying only a phone fills the
        // account and keeps any typed password.
        if (requestCode == REQUEST_CODE && resultCode == 200) {
            String account = data.getStringExtra("resultPhone");
            String password = data.getStringExtra("resultPWD");
            if (!TextUtils.isEmpty(account)) {
                binding.secondaryInput.setText(account);
            }
            if (!TextUtils.isEmpty(password)) {
                binding.primaryInput.setText(password);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the launching intent's extras on every resume. Credentials passed at launch
        // therefore overwrite whatever the user typed each time the screen returns to the
        // foreground.
        String account = getIntent().getStringExtra("resultPhone");
        String password = getIntent().getStringExtra("resultPWD");
        if (!TextUtils.isEmpty(account)) {
            binding.secondaryInput.setText(account);
        }
        if (!TextUtils.isEmpty(password)) {
            binding.primaryInput.setText(password);
        }
    }

    private int debugTapCount = 0;

    @Override
    public void setBindingView(View view) {
        binding = DataBindingUtil.bind(view);
    }

    /**
     * Starts the first login pass with an empty companyId. This keeps companyId out of the request
     * and tells LoginCallback to treat the reply as a list of entries.
     */
    private void onLoginClick() {
        login("");
    }

    /**
     * Called with "" from the button and with a real companyId from the chooser. It returns before
     * showing the loading dialog if checkInput fails. It hands companyId, password and loginName
     * to LoginCallback, which needs them to fill in the session user.
     */
    final void login(final String companyId) {
        if (!checkInput()) {
            return;
        }
        DialogUtil.showLoading(activityContext, "正在登录...");
        final String password = binding.primaryInput.getText().toString();
        final String loginName = binding.secondaryInput.getText().toString();
        Map<String, String> map = new HashMap<>();
        map.put("loginName", loginName);
        map.put("password", password);
        if (!TextUtils.isEmpty(companyId)) {
            map.put("companyId", companyId);
        }
        RequestApi.login(activityContext, map, new LoginCallback(this, activityContext, new GsonParser(), companyId, password, loginName));
    }

    /**
     * Checks stop at the first failure and show a toast: empty account, then empty password, then
     * the password rule. The password must be at least 6 characters and contain only ASCII letters
     * and digits; for example, "abc12" fails on length, "abc123!" fails the pattern and "abc123"
     * passes.
     */
    public boolean checkInput() {
        String account = binding.secondaryInput.getText().toString();
        String password = binding.primaryInput.getText().toString();
        if (StringUtils.isNullOrEmpty(account)) {
            ToastUtil.showToast(this, "请输入登录帐号");
            return false;
        }

        if (StringUtils.isNullOrEmpty(password)) {
            ToastUtil.showToast(this, "请输入密码");
            return false;
        }

        String pswRegex = "^[A-Za-z0-9]+$";
        Pattern pswPattern = Pattern.compile(pswRegex);
        Matcher matcher = pswPattern.matcher(password);
        if (password.length() < 6 || !matcher.matches()) {
            ToastUtil.showToast(this, "请输入6-12位数字和字母组合的正确密码");
            return false;
        }
        return true;
    }

    /**
     * 加载用户信息
     */
    final void loadUserInfo() {
        Map<String, String> map = new HashMap<>();
        // Needs UserSession to hold a user, which LoginCallback sets or updates before calling
        // this method. The reply goes to UserFormCallback.
        map.put("companyId", UserSession.getInstance().getUser().getCompanyId());
        map.put("roleId", UserSession.getInstance().getUser().getRoleId());
        map.put("userId", UserSession.getInstance().getUser().getUserId());
        RequestApi.getAppUserFormArea(activityContext, map, new UserFormCallback(this, activityContext, new GsonParser()));
    }

    /**清除排队的缓存*/
    final void clearLineUpCache() {
        SharedPreferenceManager.getInstance().setString("lineUpCurrent", "");
    }

    final void fetchEnterpriseInfo() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userCode", UserSession.getInstance().getUser().getUserId());
        params.put("enterpriseId", "C000000891");
        RequestApi.getTaskUserInfoByUserCode(this, params, new LineUpLoginCallback(this, this, new GsonParser()));
    }



    /**清除日杂的缓存*/
    final void clearRiGangCacheAndOpenMain() {
        // Clears the cached value, then opens MainActivity and finishes this screen so that back
        // navigation does not return to login.
        SharedPreferenceManager.getInstance().setString("riGangCurrent", "");
        ActivityUtils.startActivityWithTransition(this, MainActivity.class);
        finish();
    }

    final void fetchUserAndTasks() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userCode", UserSession.getInstance().getUser().getUserId());
        params.put("companyId", "C000001000");
        RequestApi.getQueueUserInfoByUserCode(this, params, new RiGangLoginCallback(this, this, new GsonParser()));


        // The second request reuses the same map, so it goes out with userCode and companyId as
        // well as kind.
        params.put("kind", "TASK");
        params.put("companyId", "C000001000");
        RequestApi.getEntryPackingData(this, params, new RiGangPackingCallback(this, this, new GsonParser()));
    }



    /**
     * Holds the company chooser that LoginCallback creates, so that CompanyItemClickListener can
     * dismiss it before logging in again.
     */
    Dialog dialog;

    final void fetchDriverInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("driverPhone", UserSession.getInstance().getUser().getMobile());
        map.put("companyId", "C000001000");
        RequestApi.getEntryTaskByUser(this, map, new RiGangCurrentCallback(this, this, new GsonParser()));
    }

    final void fetchDriverCompanies() {
        HashMap<String, String> map = new HashMap<>();
        map.put("driverPhone", UserSession.getInstance().getUser().getMobile());
        RequestApi.getUserInfoByPhone(this, map, new LineUpCurrentCallback(this, this,
                new GsonParser()));
    }
}
