/*
 * Lets the user enter a four-character SMS code for the phone number passed in the "login_phone"
 * extra and submit it through LoginViewModel. Typing goes into an EditText with its cursor hidden,
 * and afterTextChanged mirrors each character into one of four BlinkTextView boxes, making the
 * next empty box blink. Submit calls checkMsgCode. The getLoginResult observer then either shows
 * an error or, once UserManager reports a login, saves the phone, calls finishAllActivities,
 * enqueues BackTaskWorker and opens HomeActivity. A 60-second MyCountDownTimer keeps the resend
 * link disabled until it finishes; a resend click calls sendMsgCode and restarts the timer.
 */
package com.quareria.spacey.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.quareria.spacey.MyApplication;
import com.quareria.spacey.R;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.User;
import com.quareria.spacey.databinding.ActivityLoginBinding;
import com.quareria.spacey.ui.home.HomeActivity;
import com.quareria.spacey.utils.BackTaskWorker;
import com.quareria.spacey.utils.UmentUtil;
import com.quareria.spacey.utils.Util;
import com.quareria.spacey.widgets.BlinkTextView;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

public class CheckVerificationCodeActivity extends AppCompatActivity {
    /**
     * Number of code boxes: it sizes textViews and bounds both the mirroring loop and the blink
     * index, while the submit check compares against a literal 4.
     */
    private static int MAX = 4;
    private Button submitButton;
    private EditText editText;
    String inputContent;
    private BlinkTextView[] textViews;
    private TextView[] textViewsTempList;
    private TextView textViewDjs;
    private ImageButton textViewWc;
    String loginPhoneNum="";
    private ActivityLoginBinding binding;
    private LoginViewModel loginViewModel;
    private MyCountDownTimer mc;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_verification_code);
        //透明状态栏
        UltimateBarX.statusBarOnly(this).transparent().apply();
        loginViewModel = new ViewModelProvider(this, new LoginViewModelFactory())
                .get(LoginViewModel.class);
        this.textViews = new BlinkTextView[MAX];
        editText = (EditText) findViewById(R.id.editCode);
        textViewDjs = (TextView) findViewById(R.id.TextViewDjs);
        textViewWc = (ImageButton) findViewById(R.id.TextViewWc);
        submitButton = (Button) findViewById(R.id.submit_vercode);
        textViews[0] = (BlinkTextView) findViewById(R.id.txtCode1);
        textViews[0].start();

        textViews[1] = (BlinkTextView) findViewById(R.id.txtCode2);
        textViews[2] = (BlinkTextView) findViewById(R.id.txtCode3);
        textViews[3] = (BlinkTextView) findViewById(R.id.txtCode4);
        // The array is sized 20, but only indices 0 to 2 are assigned here; index 2 shows the
        // phone number with a "+86 " prefix.
        textViewsTempList=new TextView[20];
        textViewsTempList[0] = (TextView) findViewById(R.id.TextViewSr);
        textViewsTempList[1] = (TextView) findViewById(R.id.TextViewCode4);
        textViewsTempList[2] = (TextView) findViewById(R.id.TextViewCodeMobile);
        Intent intent =getIntent();
        if(intent!=null){
            loginPhoneNum=intent.getStringExtra("login_phone");
            textViewsTempList[2].setText("+86 "+loginPhoneNum);
            // Any number that is not exactly 11 characters sends the user back to LoginActivity
            // and finishes this screen.
            if(loginPhoneNum.length()!=11){
                Intent intentlogin=new Intent(this, LoginActivity.class);
                startActivity(intentlogin);
                this.finish();

            }
        }
        // 60000 ms with a 1000 ms interval means onTick runs about once a second, and integer
        // division turns, for example, 59400 ms remaining into 59 seconds.
        mc = new MyCountDownTimer(60000, 1000);
        mc.start();

        // Focus and the soft keyboard are requested 998 ms later on the main looper rather than
        // directly in onCreate; the cursor is hidden because the blinking box marks the input
        // position.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            editText.requestFocus();
            editText.setCursorVisible(false);
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 998);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                // inputContent stays null until the first text change, so an untouched field goes
                // to the error toast; only exactly four characters reach checkMsgCode.
                if(inputContent!=null&&inputContent.length()==4){
                    loginViewModel.checkMsgCode(loginPhoneNum,inputContent);
                    Log.d("CheckVerificationCodeActivity","checkMsgCode submitted");
                }else{
                    Util.showM( "请输入正确的短信验证码",getApplicationContext());
                }

            }
        });
        textViewDjs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) {
                    return;
                }
                // The resend link is clickable only after onFinish; calling start() on the same
                // timer restarts the full 60 seconds, and onTick disables the link again.
                loginViewModel.sendMsgCode(loginPhoneNum);
                mc.start();//重新开始计时
            }
        });
        textViewWc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) {
                    return;
                }
                Intent intent = new Intent(CheckVerificationCodeActivity.this, LoginActivity.class);
                startActivity(intent);
                CheckVerificationCodeActivity.this.finish();
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable editable) {
                // Each change redraws all four boxes from the full text rather than from the edit
                // delta. Example: the text "27" stops every blink, sets the boxes to "2", "7", ""
                // and "", then starts blinking box 2; with four characters, no box blinks.
                inputContent = editText.getText().toString();
                for (int i = 0; i < MAX; i++) {
                    //先把每一个textView都关闭闪烁
                    textViews[i].remove();
                    if (i < inputContent.length()) {//再把有内容的textView设置
                        textViews[i].setText(String.valueOf(inputContent.charAt(i)));
                    } else {//把剩余的没有内容的置空
                        textViews[i].setText("");
                    }
                }
                if (inputContent.length() != MAX) {//如果长度没有到MAX位，就开始闪烁，重复调用没关系
                    textViews[inputContent.length()].start();
                }
            }
        });
        // Tapping any box refocuses the EditText and reopens the keyboard, so input always reaches
        // the field the watcher reads.
        for (int i = 0; i < MAX; i++) {
            textViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    editText.requestFocus();
                    editText.setCursorVisible(false);
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputManager != null) {
                        inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
            });
        }
        loginViewModel.getLoginResult().observe(CheckVerificationCodeActivity.this, new Observer<Result<User>>() {
            @Override
            public void onChanged(Result<User> userResult) {
                // Null results are ignored, and an error is shown as a message. A result with data
                // counts as success only when UserManager.isLogin() is true; otherwise nothing
                // happens.
                if (userResult == null) {
                    return;
                }
                if (userResult.getError() != null) {
                    Util.showError(userResult.getError().getMessage(),getApplicationContext());
                    return;
                }
                if (userResult.getData() != null) {
                    User.Data user=userResult.getData().data ;
                    if (UserManager.get().isLogin()) {
                        //登陆成功
                        Util.showSuccess("登录成功！", getApplicationContext());
                        UserManager.get().saveUserPhoneNum(loginPhoneNum);
                        UmentUtil.loginEvent(getApplicationContext());//分析
                        // On success, the phone is stored, the login is logged via UmentUtil,
                        // finishAllActivities is called and a one-time BackTaskWorker is enqueued;
                        // then HomeActivity is started and this activity finishes.
                        MyApplication.getInstance().finishAllActivities();
                        OneTimeWorkRequest myUploadWorkRequest = new OneTimeWorkRequest.Builder(BackTaskWorker.class).build();
                        WorkManager.getInstance(CheckVerificationCodeActivity.this).enqueue(myUploadWorkRequest);
                        Intent intent = new Intent(CheckVerificationCodeActivity.this, HomeActivity.class);
                        startActivity(intent);
                        CheckVerificationCodeActivity.this.finish();
                    }
                }
            }
        });
        //友盟初始化-提升性能
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Util.initYouMeng runs on a new plain thread, so onCreate does not wait for it.
                Util.initYouMeng(getApplicationContext());
            }
        }).start();
    }

    /**
     * Returns the latest EditText text, or null before the first change.
     */
    public String getVerText() {
        return inputContent;
    }
    @Override
    protected void onDestroy() {
        // Cancelling stops pending onTick and onFinish callbacks, which would otherwise keep
        // updating this activity's views after it is destroyed.
        if (mc != null) {
            mc.cancel();
        }
        super.onDestroy();
    }
    /**
     * onTick keeps the resend link unclickable and recolored while it shows the remaining seconds.
     * onFinish makes the link clickable again with another color and the retry text. Both set the
     * submit button's text.
     */
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onTick(long millisUntilFinished) {//计时过程
            submitButton.setClickable(true);
            textViewDjs.setClickable(false);
            textViewDjs.setTextColor(Color.parseColor("#A9A9A9"));
            submitButton.setText("确定");
            textViewDjs.setText("重新获取（" + millisUntilFinished / 1000 + "秒）");
        }
        @Override
        public void onFinish() {//计时完毕时触发
            submitButton.setText("确定");
            textViewDjs.setText("点击我 重新获取验证码");
            textViewDjs.setTextColor(Color.parseColor("#002EA2"));
            textViewDjs.setClickable(true);
        }
    }
}
