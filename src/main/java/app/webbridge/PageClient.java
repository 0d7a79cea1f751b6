/*
 * When the WebView finishes loading a page, this client hides the splash screen and sends the page
 * its native build number. Unless g0_2.d.a equals "development", it then evaluates bundled
 * JavaScript libraries from the app assets, followed by a decryptor script with a secret
 * prepended, followed by a stylesheet. Every piece goes through WebBridge.instance.evaluateJs,
 * which posts it to the UI thread. Scripts are therefore evaluated in the order they are sent.
 */
package app.webbridge;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.fragment.app.g0_2;

import com.waiyulou.android.MainActivity;
import com.waiyulou.android.R;

import java.io.InputStream;

import security.PasswordProvider;
import text.StringFormatter;

public class PageClient extends WebViewClient {
    public MainActivity activity;
    public PageClient(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        RelativeLayout splashScreen = AppSession.instance.activity.findViewById(R.id.splash_screen);
        splashScreen.setVisibility(View.GONE);
        // The page learns its native build number is 12 before its own
        // check_if_native_version_is_too_old function runs. The page must already define that
        // function.
        String initNativeJs = String.format("window.buildversion=%d;\n        check_if_native_version_is_too_old();", 12);
        WebBridge.instance.evaluateJs(initNativeJs);
        // In this mode the method stops after the version check, so no asset scripts or styles are
        // injected.
        if (g0_2.d.a == "development") {
            return;
        }
        // Files are evaluated in array order. Each path joins the result of a_2.j on the jsdeps/
        // prefix with the name and ".js". A file that fails to open or read is skipped, and the
        // remaining files still load.
        String[] jsFiles = new String[]{"test","aliyun-oss-sdk.min","axios.min","socket.io.min","vconsole.min","vue.min","vue-cookies","vue-router.min","vuex.min","vant.min","vue-i18n.min"};
        for (String fileName: jsFiles) {
            String filePath = StringFormatter.concat(androidx.activity.result.a_2.j("jsdeps/"),fileName,".js");
            try {
                InputStream inputStream = activity.getAssets().open(filePath);
                byte[] buffer = new byte[inputStream.available()];
                inputStream.read(buffer);
                inputStream.close();
                String jsContent = new String(buffer, "UTF-8");
                WebBridge.instance.evaluateJs(jsContent);
            } catch (Exception e){
            }
        }

        String secret = PasswordProvider.getSecret();
        try {
            InputStream inputStream = activity.getAssets().open("decryptor.js");
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            String jsContent = new String(buffer, "UTF-8");
            // The secret is declared as a JS constant in front of the script text. The decryptor
            // code, evaluated in the same call, can then read it as secret.
            jsContent = String.format("const secret=\"%s\";",secret) + jsContent;
            WebBridge.instance.evaluateJs(jsContent);
        } catch (Exception e){
        }

        String[] cssFiles = new String[]{"vant"};
        for (String fileName: cssFiles) {
            // Stylesheets follow the same pattern as the scripts, using the jsdeps/css/ prefix and
            // the ".css" suffix.
            String filePath = StringFormatter.concat(androidx.activity.result.a_2.j("jsdeps/css/"),fileName,".css");
            try {
                InputStream inputStream = activity.getAssets().open(filePath);
                byte[] buffer = new byte[inputStream.available()];
                inputStream.read(buffer);
                inputStream.close();
                String css = new String(buffer, "UTF-8");
                // The CSS text goes into a single-quoted JS string, so its backslashes, single
                // quotes and line breaks are escaped first.
                css = BridgeCommands.jsString(css);
                // Each stylesheet becomes a style element appended to the document head. For
                // "vant" the element id is vantstyle.
                String js = String.format("var vantstyle = document.createElement('style');\n            vantstyle.innerHTML = '%s';\n            vantstyle.id='%sstyle'; \n            document.head.append(vantstyle);",css,fileName);
                WebBridge.instance.evaluateJs(js);
            } catch (Exception e){
            }
        }
    }
}
