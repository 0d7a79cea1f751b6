/*
 * Runnable that evaluates one stored JavaScript string in the bridge's WebView and ignores the
 * result, since no callback is passed.
 */
package app.webbridge;

public class EvaluateJsTask implements Runnable {
    private final String js;
    private final WebBridge bridge;
    public EvaluateJsTask(WebBridge bridge, String js) {
        this.bridge = bridge;
        this.js = js;
    }

    @Override
    public void run() {
        bridge.webView.evaluateJavascript(this.js, null);
    }
}
