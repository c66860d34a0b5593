/*
 * Robolectric tests that start MainActivity, wrap its bridge WebView in a shadow, and check that
 * launch loads the local URL and that a plugin call posted through the JavaScript interface comes
 * back as evaluated JavaScript.
 */
package pt.ralvanor.qrshield;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.getcapacitor.MessageHandler;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own freshly launched
     * activity.
     */
    private final ShadowWebView webView = shadowOf(Robolectric.setupActivity(MainActivity.class).getBridge().getWebView());

    @Test
    public void launchLoadsTheLocalPage() {
        assertEquals("http://localhost", webView.getLastLoadedUrl());
    }

    @Test
    public void pluginAnswersThePage() {
        ((MessageHandler) webView.getJavascriptInterface("androidBridge"))
            .postMessage("{\"callbackId\":\"1\",\"pluginId\":\"WebView\",\"methodName\":\"getServerBasePath\",\"options\":{}}");
        // Drains every looper so queued work from the posted message runs.
        for (Looper looper : ShadowLooper.getAllLoopers()) shadowOf(looper).idle();
        // The main looper is drained once more so anything posted back to it before the assertion
        // also runs.
        ShadowLooper.idleMainLooper();
        assertTrue(webView.getLastEvaluatedJavascript().contains("\"path\":\"public\""));
    }
}
