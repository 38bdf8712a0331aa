/*
 * Shows a full-screen bottom popup holding a WebView that loads a given URL, then inspects each
 * finished page to decide whether to reveal the confirm button or close itself. show(String) and
 * showSecond(String) both configure the WebView, load the URL and attach a client whose
 * onPageFinished passes the page to getWebViewContent, which reads the document HTML through
 * JavaScript. The isShowing flag is shared by the show methods, dismiss and the popup's dismiss
 * listener, and it lets showSecond reuse a popup that is already visible. Both buttons report the
 * same keyType to the listener given to the constructor.
 */
package com.quareria.spacey.ui.climb.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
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
import android.widget.PopupWindow;

import androidx.lifecycle.LifecycleOwner;

import com.quareria.spacey.R;
import com.quareria.spacey.utils.UmentUtil;
import com.quareria.spacey.utils.Util;

public class BottomWebViewLoadShowPopup {

    int loadTimeFlag = 0;

    Context pageContext;
    private PopupWindow popupWindow;
    private View inflatedView;
    private Window window;
    Button confirm_button;

    private WebView webView;



    /**
     * Tracks visibility so showSecond can skip a second showAtLocation; dismiss() clears it, and
     * so does the dismiss listener when the window closes in other ways, such as a back press.
     */
    private boolean isShowing = false;

    public BottomWebViewLoadShowPopup(Context context, final PopSubmitClickListener mListener) {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.popwindow_webview_load, null);

        pageContext = context;

        popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setClippingEnabled(false);
        popupWindow.setOnDismissListener(() -> isShowing = false);

        webView = inflatedView.findViewById(R.id.webView);

        // The window is only captured for an Activity context, and show and dismiss both call
        // setAlpha on it, so they expect the popup to be created from an Activity.
        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }

        // 设置点击事件监听器
        inflatedView.findViewById(R.id.close_window_btn).setOnClickListener(v -> {
            // The close button and the confirm button both dismiss first and then report an empty
            // keyId with "authsuccess", so the listener cannot tell the two apart.
            dismiss();
            mListener.onSubmitClick("","authsuccess");
        });

        confirm_button = inflatedView.findViewById(R.id.confirm_button);
        confirm_button.setOnClickListener(v -> {
            dismiss();
            mListener.onSubmitClick("","authsuccess");
        });
        // Stays hidden until getWebViewContent finds the marker text in a finished page; each show
        // call hides it again.
        confirm_button.setVisibility(View.GONE);

        if (context instanceof LifecycleOwner) {
            LifecycleOwner mLifecycleOwner = (LifecycleOwner) context;

        }
    }

    /**
     * Runs a script that wraps the html element's innerHTML in html tags and returns it. WebView
     * delivers the result JSON-encoded as a quoted string, so '<', newlines and quotes arrive
     * escaped.
     */
    private void getWebViewContent(WebView webView) {
        // 使用JavaScript来获取HTML内容
        webView.evaluateJavascript("(function() { return ('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>'); })();", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String html) {
                // 打印HTML内容到控制台
                Log.d("HTML", html);

                if (html.contains("华为运动健康")){

                    String WebHtml = html.replace("华为运动健康","").replace("\\u003C","<").replace("\\n","").replace("\\","");

                    // This load ends in another onPageFinished, which runs this method again on
                    // the cleaned copy; because the marker was stripped, that second pass skips
                    // this block and only the later checks apply.
                    webView.loadDataWithBaseURL(null, WebHtml, "text/html", "UTF-8", null);

                    confirm_button.setVisibility(View.VISIBLE);

                    UmentUtil.addUmentEvent(pageContext,"hw_auth");

                    // Inside the marker branch, an "error" substring or the cancel word closes the
                    // popup right after the cleaned page is loaded.
                    if (html.contains("error")||html.contains("取消")){
                        dismiss();
                    }
                }

                // Checked against the raw HTML whether or not the marker was found, so on one page
                // more than one of these checks can call dismiss.
                if (html.contains("取消授权")){
                    dismiss();
                }

                // A server error page is read as the account already being linked elsewhere:
                // Util.showM gets a message asking the user to unbind first, and then the popup
                // closes.
                if (html.contains("Internal Server Error")){

                    Util.showM("该华为账号已绑定其他账号，请先解绑",pageContext);

                    dismiss();
                }

            }
        });
    }

    // 透明度
    private void setAlpha(float alpha) {
        // Every caller passes 1f, so the host window is kept fully opaque both while the popup is
        // shown and after it closes.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = alpha;
        window.setAttributes(layoutParams);
    }

    public void show() {
        if (popupWindow != null) {
            isShowing = true;
            setAlpha(1f);
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Shows the popup without consulting isShowing, unlike showSecond, and then reconfigures the
     * WebView and loads the URL.
     */
    public void show(String loadUrl) {
        if (popupWindow != null) {

            setAlpha(1f);
            isShowing = true;
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);

            confirm_button.setVisibility(View.GONE);

            //设置不使用系统自带的浏览器
            webView.setWebViewClient(new WebViewClient());
            webView.setFocusable(true);
            webView.setFocusableInTouchMode(true);
            WebSettings mWbset= webView.getSettings();
            mWbset.setJavaScriptEnabled(true);
            mWbset.setUseWideViewPort(true);
            // 设置HTTPS和HTTP混合请求同步
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            //支持js自动弹框
            mWbset.setJavaScriptCanOpenWindowsAutomatically(true);


            // The inspecting client is set right after loadUrl on the same thread; load callbacks
            // arrive later on the main thread, so onPageFinished already reaches
            // getWebViewContent.
            webView.loadUrl(loadUrl);
            //WebView 获取焦点
            webView.requestFocus();


            // Every finished load triggers the HTML inspection, including the cleaned copy that
            // getWebViewContent loads itself.
            webView.setWebViewClient(new WebViewClient(){
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // 页面加载完成时调用
                    String loadedUrl = view.getUrl();

                    getWebViewContent(view);

                }
            });
        }

    }

    /**
     * For a popup that may already be open: the isShowing guard avoids showing it a second time,
     * while the WebView is reconfigured and loads the new URL in place.
     */
    public void showSecond(String loadUrl) {
        if (popupWindow != null) {


            if (!isShowing){
                isShowing = true;
                setAlpha(1f);
                popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
            }

            confirm_button.setVisibility(View.GONE);

            //设置不使用系统自带的浏览器
            webView.setWebViewClient(new WebViewClient());
            webView.setFocusable(true);
            webView.setFocusableInTouchMode(true);
            WebSettings mWbset= webView.getSettings();
            mWbset.setJavaScriptEnabled(true);
            mWbset.setUseWideViewPort(true);
            // 设置HTTPS和HTTP混合请求同步
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            //支持js自动弹框
            mWbset.setJavaScriptCanOpenWindowsAutomatically(true);


            webView.loadUrl(loadUrl);
            //WebView 获取焦点
            webView.requestFocus();


            webView.setWebViewClient(new WebViewClient(){
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // 页面加载完成时调用
                    String loadedUrl = view.getUrl();

                    getWebViewContent(view);

                }
            });
        }

    }

    /**
     * Reports only that the PopupWindow object exists, and nothing in this class clears it, so
     * this says nothing about visibility.
     */
    public boolean isLiving(){
        return popupWindow != null;
    }

    /**
     * Clears isShowing before dismissing; the dismiss listener clears it too, so both close paths
     * leave the flag false.
     */
    public void dismiss() {
        if (popupWindow != null) {
            isShowing = false;
            popupWindow.dismiss();
            setAlpha(1f);
        }
    }

    /**
     * This popup always calls it with an empty keyId and the type "authsuccess".
     */
    public interface PopSubmitClickListener {
        void onSubmitClick(String keyId,String keyType);
    }
}
