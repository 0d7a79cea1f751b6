/*
 * Runnable that wipes the bridge's WebView cache, disk files included, and its back/forward
 * history.
 */
package app.webbridge;

public class ClearCacheTask implements Runnable {
    public final WebBridge bridge;
    public ClearCacheTask(WebBridge bridge) {
        this.bridge = bridge;
    }
    @Override
    public void run() {
        bridge.webView.clearCache(true);
        bridge.webView.clearHistory();
    }
}
