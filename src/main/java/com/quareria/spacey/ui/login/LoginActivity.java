/*
 * Runs the sign-in screen. It plays looping background music, offers SMS sign-in by phone and
 * WeChat sign-in, and turns LoginViewModel's LiveData results into navigation. A phone tap checks
 * consent and an 11-character number, then asks the view model to send a code; a successful send
 * starts a 60-second countdown on the button and opens CheckVerificationCodeActivity. The WeChat
 * auth code comes back through onNewIntent, is stored with setIntent, and is read once in
 * onResume, which hands it to loginWithWechat. The consent popups answer through onSubmitClick,
 * which uses loginByType to resume the action that the missing consent blocked.
 */
package com.quareria.spacey.ui.login;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.quareria.spacey.MyApplication;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.User;
import com.quareria.spacey.databinding.ActivityLoginBinding;
import com.quareria.spacey.ui.common.popup.BottomAlertDialogCommonPopup;
import com.quareria.spacey.ui.home.HomeActivity;
import com.quareria.spacey.ui.login.popup.BottomLoginReadPrivacyPopup;
import com.quareria.spacey.ui.privacy_policy.PrivacyPolicyActivity;
import com.quareria.spacey.utils.BackTaskWorker;
import com.quareria.spacey.utils.FontDisplayUtil;
import com.quareria.spacey.utils.UmentUtil;
import com.quareria.spacey.utils.Util;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 登录页面
 */
public class LoginActivity extends AppCompatActivity implements BottomLoginReadPrivacyPopup.PopSubmitClickListener, BottomAlertDialogCommonPopup.PopSubmitClickListener {
    private LoginViewModel loginViewModel;
    private ActivityLoginBinding binding;
    private static final String TAG = "LoginActivity";
    private EditText editTextPhone;
    /**
     * Created once in onCreate and released on a successful login or in onDestroy, whichever comes
     * first; it is set to null after release so the other path skips it.
     */
    private MediaPlayer mediaPlayer;
    private java.util.List<View> mobileLoginViews;

    private ActivityResultLauncher launcher;
    /**
     * Runs for 60 s and ticks each second. While it runs, the button label shows the remaining
     * seconds, which blocks a resend until onFinish restores the idle label.
     */
    private MyCountDownTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored activity still holds its old intent, so an already-used WeChat code is
        // removed here; otherwise onResume would send it to the server again.
        if (savedInstanceState != null) {
            getIntent().removeExtra("code");
        }
        // Registers with MyApplication's activity list, which finishAllActivities acts on after a
        // successful login.
        com.quareria.spacey.MyApplication.getInstance().addActivity(this);
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, com.quareria.spacey.R.raw.login_bgm_08);
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        }

        Util.bgMediaPlayerLoop(this.getApplicationContext(), 5);

        // With ADJUST_PAN the window pans rather than resizes when the keyboard opens; the global
        // layout listener below adds its own scroll of loginContainer on top of that.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        );

        Util.statusBarOnly(this);

        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loginViewModel = new ViewModelProvider(this, new LoginViewModelFactory())
                .get(LoginViewModel.class);

        initActivityResult();

        // 1000 * 60 = 60000 ms in total with 1000 ms between ticks, so the label counts down from
        // about 60 to 0.
        countDownTimer = new MyCountDownTimer(1000 * 60, 1 * 1000);

        final Button loginWithPhone = binding.loginWithPhone;
        final ImageButton loginWithWechat = binding.loginWithWechat;
        final TextView privacyPolicy = binding.privacyPolicy;
        editTextPhone = binding.editTextPhone;
        final CheckBox radioButton = binding.radioButton;


        /**
         * observer 短信验证码发送
         */
        // A result kept from before the screen was recreated (e.g. rotated) is replayed on
        // observe; it was handled then, so only results arriving after this point are handled.
        final Result<ResModel> handledResResult = loginViewModel.getResResult().getValue();
        // An error only shows a message. A send with code 0 starts the countdown and opens the
        // code screen with loginPhoneNum; any other code gets no feedback here.
        loginViewModel.getResResult().observe(this, new Observer<Result<ResModel>>() {
            @Override
            public void onChanged(Result<ResModel> userResult) {
                if (userResult == null || userResult == handledResResult) {
                    return;
                }
                if (userResult.getError() != null) {
                    Util.showError("短信网络异常,请重试！请稍后重试", getApplicationContext());
                    return;
                }
                if (userResult.getData() != null) {
                    if (userResult.getData().code == 0) {
                        Util.showSuccess("发送成功！", getApplicationContext());
                        countDownTimer.start();
                        Intent intent = new Intent(LoginActivity.this, CheckVerificationCodeActivity.class);
                        intent.putExtra("login_phone", loginPhoneNum);
                        startActivity(intent);
                    }
                }
            }
        });

        /**
         * observer 登录
         */
        loginViewModel.getLoginResult().observe(this, new Observer<Result<User>>() {
            @Override
            public void onChanged(Result<User> userResult) {
                if (userResult == null) {
                    return;
                }
                if (userResult.getError() != null) {
                    Util.showError("登录失败，请稍后重试", getApplicationContext());
                    return;
                }
                if (userResult.getData() != null) {
                    // The user data itself is not used here; whether to move on depends only on
                    // UserManager below.
                    User.Data data = userResult.getData().data;
                    //停止背景音乐播放
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                    // Navigation happens only when UserManager reports a logged-in user; otherwise
                    // the screen stays open with the music already stopped.
                    if (UserManager.get().isLogin()) {
                        Util.showSuccess("登录成功！", getApplicationContext());
                        UserManager.get().saveUserPhoneNum(loginPhoneNum);
                        //登录事件
                        UmentUtil.loginEvent(getApplicationContext());
                        MyApplication.getInstance().finishAllActivities();

                        //执行后台更新任务
                        OneTimeWorkRequest request =
                                new OneTimeWorkRequest.Builder(BackTaskWorker.class)
                                        .build();
                        // Queues BackTaskWorker once through WorkManager, so it runs independently
                        // of this activity, which finishes right after.
                        WorkManager.getInstance(LoginActivity.this)
                                .enqueue(request);
                        startActivity(new Intent(LoginActivity.this, HomeActivity.class));
                        finish();
                    }
                }
            }
        });

        //手机登录
        loginWithPhone.setOnClickListener(v -> {
            if (Util.needIgnoreClick(v)) {
                return;
            }
            // Recorded before the consent check so that the popup's "ok" answer in onSubmitClick
            // resumes the phone flow rather than the WeChat one.
            loginByType = "phone";
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the keyboard of the focused view so the consent popup or message is not
            // covered; with no focused view there is nothing to hide.
            if (getCurrentFocus() != null && imm != null) {
                Log.d("hideSoftInput", "======hideSoftInput: ==2222222======");
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
            // Without ticked consent the flow stops here, and the popup decides what happens next
            // through onSubmitClick.
            if (!radioButton.isChecked()) {
                new BottomLoginReadPrivacyPopup(this,this).show();
                return;
            }
            loginPhoneNum = String.valueOf(editTextPhone.getText());
            // Only the length is checked. For example, "12345678901" passes and a 10-character
            // entry is rejected; letters are not rejected.
            if (loginPhoneNum.length() != 11) {
                Util.showM("请输入正确的手机号码", getApplicationContext());
                return;
            }
            if (radioButton.isChecked()) {
                // During the countdown the label reads like "（45秒）", so it differs from the idle
                // text that onFinish sets, and the request is refused.
                if (!((String) loginWithPhone.getText()).equals("获取短信验证码")) {
                    Util.showM("请稍等 重新获取验证码", getApplicationContext());
                    return;
                }
                //条件检测通过,请求接口发送短信验证码
                loginViewModel.sendMsgCode(loginPhoneNum);
            } else {
                Util.showM("请同意并阅读用户协议", getApplicationContext());
            }
        });

        //微信登录 - 获取授权code
        loginWithWechat.setOnClickListener(v -> {
            if (Util.needIgnoreClick(v)) {
                return;
            }
            // Marks the flow as "wx" so that an "ok" from the consent popup calls startWxLogin.
            loginByType = "wx";
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (getCurrentFocus() != null && imm != null) {
                Log.d("hideSoftInput", "======hideSoftInput: ==2222222======");
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
            if (!radioButton.isChecked()) {
                new BottomLoginReadPrivacyPopup(this,this).show();

                return;
            }
            startWxLogin();
        });

        //隐私政策
        privacyPolicy.setOnClickListener(v -> {
            if (Util.needIgnoreClick(v)) {
                return;
            }
            startActivity(new Intent(this, PrivacyPolicyActivity.class));
        });

        //复选框监听
        binding.radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });

        //键盘弹出监听,若手机输入框隐藏在键盘下
        binding.loginContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int screenHeight = getWindow().getDecorView().getHeight();
                // This reduces to loginMobileYzm.getBottom() - r.bottom. For example, if the decor
                // height is 2000, the keyboard leaves r.bottom at 1200 and the view's bottom is
                // 1500, the result is 2000 - 1200 - 500 = 300, so the container scrolls to 320.
                // With the keyboard closed, r.bottom is near 2000 and the result is negative, so
                // the container scrolls back to 0.
                int heightDifference = screenHeight - r.bottom - (screenHeight - binding.loginMobileYzm.getBottom());
                if (heightDifference > 0) {
                    //键盘覆盖隐藏手机输入框，需要往上滚动
                    scrollToPos(binding.loginContainer.getScrollY(), heightDifference + 20);
                } else {
                    scrollToPos(binding.loginContainer.getScrollY(), 0);
                }
            }
        });
    }

    /**
     * Keeps the first-run dialog to one showing per activity instance, because
     * onWindowFocusChanged fires again each time focus returns, for example after a popup closes.
     */
    boolean isShowPriv = false;
    /**
     * Filled from the input when a code is requested; it goes to the code screen and is saved to
     * UserManager after a successful login.
     */
    String loginPhoneNum = "";
    /**
     * Either "phone" or "wx"; it tells onSubmitClick which flow to resume after consent.
     */
    String loginByType = "phone";

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Waits for window focus so the popup is attached to a visible window, and shows it only
        // while UserManager.isInstalled() is false.
        if (hasFocus && ! UserManager.get().isInstalled() && ! isShowPriv) {
            new BottomAlertDialogCommonPopup(this, this).show();
            isShowPriv = true;
        }
    }

    /**
     * 微信登录
     */
    private void startWxLogin() {
        final SendAuth.Req req = new SendAuth.Req();
        // Requests the user-info scope with a fixed state value; the resulting code comes back to
        // this activity as the "code" intent extra read in onResume.
        req.scope = "snsapi_userinfo";
        req.state = "none";
        //微信检测
        if (!MyApplication.iwxapi.isWXAppInstalled()) {
            Util.showError("您还未安装微信客户端", this);
            return;
        }
        MyApplication.iwxapi.sendReq(req);
    }

    /**
     * 处理键盘挡住输入框的方法
     */
    private void scrollToPos(int startY, int endY) {
        // Moves scrollY of loginContainer from its current value to the target over 250 ms,
        // calling scrollTo on each frame; a target of 0 undoes an earlier lift.
        ValueAnimator animator = ValueAnimator.ofInt(startY, endY);
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                binding.loginContainer.scrollTo(0, value);
            }
        });
        animator.start();
    }

    //微信登录回调
    @Override
    protected void onResume() {
        super.onResume();
        // The code arrives as the "code" extra of the intent stored in onNewIntent. The extra is
        // removed once read, so each code is sent only once.
        String code = getIntent().getStringExtra("code");
        getIntent().removeExtra("code");
        // Both a missing extra and an empty string are ignored, so a plain resume starts no login.
        if (code != null && !code.equals("")) {
            Log.d(TAG, "onResult: " + code);
            //微信登录
            loginViewModel.loginWithWechat(code);
        }

        Log.d("lifeCycle","onResume");
    }

    @Override
    protected  void onDestroy(){
        super.onDestroy();
        // Stops pending ticks, which would otherwise keep writing to the binding's button after
        // the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        //停止背景音乐播放
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //保存新的intent,供onResume读取
        setIntent(intent);
    }

    /**
     * 获取当前顶层Activity的所有子视图
     */
    public List<View> getAllChildViews() {
        // Starts from the decor view of the activity that MyApplication reports as topmost, which
        // may differ from this one.
        View view = com.quareria.spacey.MyApplication.getTopActivity().get().getWindow().getDecorView();
        return getAllChildViews(view);
    }

    /**
     * Depth-first walk that adds each child before that child's own descendants. A root with
     * children A (which holds A1) and B gives [A, A1, B]. The root itself is never included, and a
     * view that is not a ViewGroup gives an empty list.
     */
    private List<View> getAllChildViews(View view) {
        List<View> allChildren = new ArrayList<>();
        if (view instanceof ViewGroup) {
            ViewGroup vp = (ViewGroup) view;
            for (int i = 0; i < vp.getChildCount(); i++) {
                View viewChild = vp.getChildAt(i);
                allChildren.add(viewChild);
                allChildren.addAll(getAllChildViews(viewChild));
            }
        }
        return allChildren;
    }


    public void initActivityResult() {

        // Must be registered in onCreate, because registerForActivityResult has to be called
        // before the activity reaches STARTED. The callback only logs the returned data on
        // RESULT_OK.
        launcher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == RESULT_OK) {
                            Log.d(TAG, "onActivityResult: data = " + result.getData());
                        }
                    }
                });

    }

    @Override
    public void onSubmitClick(String keyId, String keyType) {
        // Objects.equals lets a null keyType match no branch, so nothing happens. "ok" ticks
        // consent and then resumes the flow named by loginByType, repeating the checks of the
        // phone click handler.
        if (Objects.equals(keyType, "read")) {
            startActivity(new Intent(this, PrivacyPolicyActivity.class));
        } else if (Objects.equals(keyType, "ok")) {
            binding.radioButton.setChecked(true);
            if (Objects.equals(loginByType, "wx")) {
                startWxLogin();
            } else {
                loginPhoneNum = String.valueOf(editTextPhone.getText());
                if (loginPhoneNum.length() != 11) {
                    Util.showM("请输入正确的手机号码", getApplicationContext());
                    return;
                }
                if (binding.radioButton.isChecked()) {
                    if (!((String) binding.loginWithPhone.getText()).equals("获取短信验证码")) {
                        Util.showM("请稍等 重新获取验证码", getApplicationContext());
                        return;
                    }
                    //条件检测通过,请求接口发送短信验证码
                    loginViewModel.sendMsgCode(loginPhoneNum);
                } else {
                    Util.showM("请同意并阅读用户协议", getApplicationContext());
                }
            }
        } else if (Objects.equals(keyType, "nook")) {
            // "nook" and "noagree" untick consent, so the next sign-in tap shows the consent popup
            // again.
            binding.radioButton.setChecked(false);
        } else if (Objects.equals(keyType, "review")) {
            //隐私政策
            startActivity(new Intent(this, PrivacyPolicyActivity.class));
        } else if (Objects.equals(keyType, "agree")) {
            binding.radioButton.setChecked(true);
        } else if (Objects.equals(keyType, "noagree")) {
            binding.radioButton.setChecked(false);
        }
    }

    /**
     * Inner class so it can reach the binding; it drives the phone button label during the resend
     * wait.
     */
    private class MyCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    表示以毫秒为单位 倒计时的总数
         *                          <p>
         *                          例如 millisInFuture=1000 表示1秒
         * @param countDownInterval 表示 间隔 多少毫秒 调用一次 onTick 方法
         *                          <p>
         *                          例如: countDownInterval =1000 ; 表示每1000毫秒调用一次onTick()
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            binding.loginWithPhone.setClickable(true);
            // Integer division of the remaining milliseconds, for example 45800 / 1000 = 45,
            // giving "（45秒）".
            binding.loginWithPhone.setText("（" + millisUntilFinished / 1000 + "秒）");
        }

        @Override
        public void onFinish() {
            // Restores the exact idle label that the send checks compare against, which allows a
            // new code request again.
            binding.loginWithPhone.setText("获取短信验证码");
            binding.loginWithPhone.setClickable(true);
        }
    }

    @Override
    public Resources getResources() {
        // Both overrides pass FontDisplayUtil a factor of 1.0F, so the resources returned here use
        // the same scale as the base context attached below.
        return FontDisplayUtil.getResources(this, super.getResources(), 1.0F);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(FontDisplayUtil.attachBaseContext(newBase, 1.0F));
    }
}
