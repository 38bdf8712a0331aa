/*
 * Displays a full-window popup anchored to the bottom of the host Activity, showing a title and a
 * web page loaded into an embedded WebView. The constructor inflates the layout and wires the
 * close button, the confirm button and the textView_jianyi feedback link once. Each show variant
 * then sets the title, configures the WebView and loads the URL. showForProduct also stores
 * product keys and switches confirmButtonFlag, which the confirm listener reads to choose between
 * closing and opening ProductDetailActivity. The feedback link registers permission interrupts and
 * user details with FeedbackAPI before opening its screen.
 */
package com.quareria.spacey.ui.common.popup;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.alibaba.sdk.android.feedback.impl.IPermissionRequestInterrupt;
import com.alibaba.sdk.android.feedback.impl.InterruptCallback;
import com.quareria.spacey.R;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.ui.shop.ProductDetailActivity;
import com.quareria.spacey.utils.UmentUtil;
import com.quareria.spacey.utils.Util;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class BottomWebUrlLoadShowPopup {


    /**
     * Host Activity window whose alpha setAlpha writes; it stays null when the context is not an
     * Activity, and every show and dismiss path calls setAlpha, so the popup is built from an
     * Activity context.
     */
    private Window window;
    private PopupWindow popupWindow;
    Context pageContext;
    private View inflatedView;

    private WebView webView;

    private TextView textView40;
    Button confirm_button;


    int loadTimeFlag=0;

    private boolean isShowing = false;

    private TextView  textView_jianyi;


    /**
     * Selects what confirm_button does: "close" only dismisses, while "product" opens
     * ProductDetailActivity with spuId and spuNo and then dismisses; any other value makes the
     * click do nothing. Only showForProduct changes it, so later show calls on the same instance
     * keep the product behaviour.
     */
    String confirmButtonFlag="close";
    /**
     * Product keys handed to ProductDetailActivity as the extras "spuId" and "spuNo"; they stay
     * empty strings until showForProduct sets them.
     */
    String spuId="";
    String spuNo="";

    public interface PopSubmitClickListener {
        void onSubmitClick(String inputcontent,String needHurry);
    }


    /**
     * Inflates the layout once and wires all listeners, so the same WebView and buttons are reused
     * by every show call. MATCH_PARENT on both axes makes the popup cover the whole window, and
     * disabling clipping lets it extend past the screen bounds.
     */
    public BottomWebUrlLoadShowPopup(Context context) {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.popwindow_weburl_load, null);
        pageContext =context;
        popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setClippingEnabled(false);

        webView = (WebView) inflatedView.findViewById(R.id.webView);
        textView40= (TextView)  inflatedView.findViewById(R.id.textView40);
        textView_jianyi= (TextView) inflatedView.findViewById(R.id.textView_jianyi);


        if (context instanceof Activity) {
            this.window = ((Activity) context).getWindow();
        }



        ImageButton  close_window_btn = (ImageButton) inflatedView.findViewById(R.id.close_window_btn);
        close_window_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        confirm_button = (Button) inflatedView.findViewById(R.id.confirm_button);
        confirm_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two checks are independent ifs; with flag "close" the first dismisses and
                // the second is skipped, and with "product" only the second runs.
                if (Objects.equals(confirmButtonFlag, "close")) {
                    dismiss();
                }

                if (Objects.equals(confirmButtonFlag, "product")) {
                    // Uses the constructor's context, so the new activity is started from the page
                    // that built the popup.
                    Intent intent = new Intent(context, ProductDetailActivity.class);
                    intent.putExtra("spuId", spuId);
                    intent.putExtra("spuNo", spuNo);
                    context.startActivity(intent);
                    dismiss();
                }
            }
        });


        if (context instanceof LifecycleOwner) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
        }

        Util.clickIsFast(textView_jianyi);
        textView_jianyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both interrupts are registered before the feedback screen opens, so that when it
                // later asks for camera or album access, showDialog explains the purpose first and
                // the request continues only through the callback.
                FeedbackAPI.setPermissionInterrupt("camera", new IPermissionRequestInterrupt() {
                    public void interrupt(final Context context, String permissionName, String[] permissions, final InterruptCallback callback) {
                        showDialog(context, "相机", "拍照问题进行反馈", callback);

                    }
                });

                FeedbackAPI.setPermissionInterrupt("album", new IPermissionRequestInterrupt() {
                    public void interrupt(final Context context, String permissionName, String[] permissions, final InterruptCallback callback) {
                        showDialog(context, "相册", "选择问题照片进行反馈", callback);

                    }
                });
                UmentUtil.addUmentEvent(context,"feedback");
                FeedbackAPI.setTranslucent(false);
                FeedbackAPI.setDefaultUserContactInfo("微信：demo-support");
                // Nick, id and phone come from UserManager's current user, so a logged-in user
                // must be present when the link is tapped.
                FeedbackAPI.setUserNick(UserManager.get().getUser().name);

                // Attaches user id and phone as extra JSON info; with literal keys, put can only
                // fail on a non-finite number, and that JSONException is rethrown unchecked.
                JSONObject json = new JSONObject();
                try {
                    json.put("userid",UserManager.get().getUser().id);
                    json.put("userphone",UserManager.get().getUserPhoneNum());
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                FeedbackAPI.setAppExtInfo(json);
                FeedbackAPI.openFeedbackActivity();

            }
        });

    }




    /**
     * Runs a script in the page that returns the full document markup wrapped in an html element;
     * the WebView delivers the result asynchronously to onReceiveValue as a JSON-encoded string.
     */
    private void getWebViewContent(WebView view) {
        view.evaluateJavascript(
                "(function() { return ('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>'); })();",
                new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
    }

    /**
     * Writes alpha into the host window's layout params; every caller passes 1.0F, restoring full
     * opacity.
     */
    private void setAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = this.window.getAttributes();
        layoutParams.alpha = alpha;
        this.window.setAttributes(layoutParams);
    }


    /**
     * Shows the popup with whatever title and page the WebView already holds; Gravity.BOTTOM with
     * zero offsets anchors it at the bottom, and with full-size layout it fills the window.
     */
    public void show() {
        if (popupWindow != null) {
            this.isShowing = true;
            setAlpha(1.0F);
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
        }
    }


    /**
     * Shows the popup with a title and loads loadUrl; the popup is displayed before the page
     * starts loading, so it is visible while content arrives.
     */
    public void show( String title, String loadUrl) {
        if (popupWindow != null) {
            setAlpha(1.0F);
            this.isShowing = true;
            textView40.setText(title);
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);

            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // URLs to an external browser.
            webView.setWebViewClient(new WebViewClient());
            webView.setFocusable(true);
            webView.setFocusableInTouchMode(true);
            //  WebView加载web资源
            //设置支持javascript脚本
            WebSettings mWebSettings = webView.getSettings();
            mWebSettings.setJavaScriptEnabled(true);
            mWebSettings.setUseWideViewPort(true);
            // Compatibility mode lets an HTTPS page still load some insecure subresources such as
            // images.
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            webView.getSettings().setBlockNetworkImage(false);
            mWebSettings.setLoadsImagesAutomatically(true);//支持自动加载图片
            // Clearing the cache, disk files included, before each load means every show fetches
            // the page fresh.
            webView.clearCache(true);
            // Stops scripts running from file URLs from reading other files or other origins.
            mWebSettings.setAllowUniversalAccessFromFileURLs(false);
            mWebSettings.setAllowFileAccessFromFileURLs(false);
            // 设置js可以直接打开窗口，如window.open()，默认为false
            mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);

            // loadUrl returns at once; the client set right after is in place before the page
            // finishes, so its onPageFinished runs for this load.
            webView.loadUrl(loadUrl);
            webView.requestFocus();
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                    String originalUrl = view.getUrl();

                    getWebViewContent(view);
                }
            });

        }
    }


    /**
     * Same steps as the two-argument show, but it also relabels textView_jianyi with btntitle;
     * that label keeps its feedback click behaviour.
     */
    public void show( String title, String btntitle, String loadUrl) {
        if (popupWindow != null) {
            setAlpha(1.0F);
            this.isShowing = true;
            textView40.setText(title);
            textView_jianyi.setText(btntitle);
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);

            webView.setWebViewClient(new WebViewClient());
            webView.setFocusable(true);
            webView.setFocusableInTouchMode(true);
            //  WebView加载web资源
            //设置支持javascript脚本
            WebSettings mWebSettings = webView.getSettings();
            mWebSettings.setJavaScriptEnabled(true);
            mWebSettings.setUseWideViewPort(true);
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            webView.getSettings().setBlockNetworkImage(false);
            mWebSettings.setLoadsImagesAutomatically(true);//支持自动加载图片
            webView.clearCache(true);
            mWebSettings.setAllowUniversalAccessFromFileURLs(false);
            mWebSettings.setAllowFileAccessFromFileURLs(false);
            // 设置js可以直接打开窗口，如window.open()，默认为false
            mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);

            webView.loadUrl(loadUrl);
            webView.requestFocus();
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                    String originalUrl = view.getUrl();

                    getWebViewContent(view);
                }
            });

        }
    }


    /**
     * Variant for product pages: relabels the confirm button and stores the product keys,
     * switching confirmButtonFlag to "product" so confirm leads to ProductDetailActivity. The keys
     * are passed through unchecked, so null or empty values reach the activity as given.
     */
    public void  showForProduct(String title,String spuid,String spuno,String loadUrl){
        if (popupWindow != null) {
            setAlpha(1.0F);
            this.isShowing = true;
            textView40.setText(title);
            confirm_button.setText("前往装备购买详情页");
            this.confirmButtonFlag="product";
            this.spuId=spuid;
            this.spuNo=spuno;
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);

            webView.setWebViewClient(new WebViewClient());
            webView.setFocusable(true);
            webView.setFocusableInTouchMode(true);
            //  WebView加载web资源
            //设置支持javascript脚本
            WebSettings mWebSettings = webView.getSettings();
            mWebSettings.setJavaScriptEnabled(true);
            mWebSettings.setUseWideViewPort(true);
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            webView.getSettings().setBlockNetworkImage(false);
            mWebSettings.setLoadsImagesAutomatically(true);//支持自动加载图片
            webView.clearCache(true);
            mWebSettings.setAllowUniversalAccessFromFileURLs(false);
            mWebSettings.setAllowFileAccessFromFileURLs(false);
            // 设置js可以直接打开窗口，如window.open()，默认为false
            mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);

            webView.loadUrl(loadUrl);
            webView.requestFocus();
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                    String originalUrl = view.getUrl();

                    getWebViewContent(view);
                }
            });

        }
    }





    /**
     * popupWindow is assigned only in the constructor and never cleared in this class, so this
     * always returns true.
     */
    public boolean isLiving(){
        if(this.popupWindow!=null){
            return  true ;
        }else{
            return  false;
        }
    }

    /**
     * Dismisses first, then restores window alpha to 1.
     */
    public void dismiss() {
        if (popupWindow != null) {
            this.isShowing = false;
            popupWindow.dismiss();
            setAlpha(1.0F);
        }
    }


    /**
     * Builds an explanation dialog for a permission the feedback screen wants, with title and
     * message composed from permissionName and alert. Confirm resumes the pending permission
     * request via goOnRequest and cancel aborts it via stopRequest; dismissing the dialog with
     * back calls neither.
     */
    private void showDialog( Context context, String permissionName, String alert,final InterruptCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("反馈留言需要您的" + permissionName + "权限授权");
        builder.setMessage(permissionName+"权限作用："+alert);

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.goOnRequest();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.stopRequest();
            }
        });
        builder.show();

    }




}
