/*
 * Runnable that reloads the current page in the bridge's WebView.
 */
package app.webbridge;

public class ReloadTask implements Runnable {
    public final WebBridge bridge;
    public ReloadTask(WebBridge bridge) {
        this.bridge = bridge;
    }
    @Override
    public void run() {
        bridge.webView.reload();
    }
}
