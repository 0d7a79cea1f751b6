package app.webbridge;

import android.webkit.WebView;

import com.waiyulou.android.MainActivity;

/**
 *   该类为:内嵌实现 Vue 层,维护支持安卓的功能
 *   ReloadTask() 重新刷新页面功能
 *   ClearCacheTask() 清除 web 层浏览器缓存
 *   EvaluateJsTask() 实现安卓向下注入 Js 模块的逻辑
**/
public class WebBridge {
    /**
     * Shared instance, used by PageClient to inject scripts.
     */
    static public WebBridge instance = null;
    public MainActivity activity;
    static public String baseUrl;
    public WebView webView;
    public WebBridge(MainActivity activity) {
        this.activity = activity;
    }
    /**
     * Posts the script to the UI thread, so webView must be set before it runs.
     */
    public void evaluateJs(String js) {
        activity.runOnUiThread(new EvaluateJsTask(this, js));
    }
}
