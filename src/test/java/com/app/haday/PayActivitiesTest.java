/*
 * Robolectric tests of the two payment pages. Each test starts an activity with two extras, drives
 * its web view client by hand through page start, page finish and load error, and checks the
 * views, the progress dialog, the alert and the result set on finishing. Every expected result is
 * RESULT_OK with an "action" extra of "back" or "finish".
 */
package com.app.haday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PayActivitiesTest {

    /**
     * setup() runs create, start and resume. Idling the main looper then runs whatever those steps
     * posted before the test goes on.
     */
    private static <T extends Activity> T start(Class<T> type, String key1, String value1, String key2, String value2) {
        Intent intent = new Intent().putExtra(key1, value1).putExtra(key2, value2);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static WebView webView(Activity activity) {
        return activity.findViewById(R.id.cordovaWebView);
    }

    /**
     * Returns the client set last on the web view, which is the activity's own client rather than
     * Cordova's.
     */
    private static WebViewClient client(Activity activity) {
        return shadowOf(webView(activity)).getWebViewClient();
    }

    /**
     * A page answers by setting its result and finishing, and this checks both.
     */
    private static void assertResult(Activity activity, String action) {
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(action, shadow.getResultIntent().getStringExtra("action"));
    }

    @Test
    public void ccbPageShowsFormThenBankAndGoesBackWhenFormReturns() {
        PayCcbActivity activity = start(PayCcbActivity.class, "orderId", "A 42", "amount", "9.90");
        WebView view = webView(activity);
        // The space in "A 42" is encoded as %20, while the dot in "9.90" stays as it is.
        assertEquals("https://api.shop.example/pay/ccbPay.html?orderId=A%2042&amount=9.90", shadowOf(view).getLastLoadedUrl());
        WebViewClient client = client(activity);

        // While the form page starts, the placeholder image shows and the web view is hidden
        // behind the progress dialog.
        client.onPageStarted(view, AppConfig.ccbFormUrl, null);
        assertEquals(View.VISIBLE, activity.imageView.getVisibility());
        assertEquals(View.GONE, view.getVisibility());
        assertTrue(activity.progressBar.isShowing());

        // When the form finishes loading, the web view replaces the image, but the progress dialog
        // stays open.
        client.onPageFinished(view, AppConfig.ccbFormUrl);
        assertTrue(activity.isInit);
        assertEquals(View.GONE, activity.imageView.getVisibility());
        assertEquals(View.VISIBLE, view.getVisibility());
        assertTrue(activity.progressBar.isShowing());

        // When a page under AppConfig.ccbMobilUrl finishes, the dialog closes and the activity
        // stays open.
        client.onPageFinished(view, AppConfig.ccbMobilUrl + "/pay");
        assertFalse(activity.progressBar.isShowing());
        assertFalse(activity.isFinishing());

        // Once the bank page has loaded, a new start of the form page ends the activity with
        // "back".
        client.onPageStarted(view, AppConfig.ccbFormUrl, null);
        assertResult(activity, "back");
    }

    @Test
    public void abcPageHandsDataToGotopayAndWaitsForBank() {
        PayAbcActivity activity = start(PayAbcActivity.class, "abcurl", "https://mobile.abchina.com/p", "data", "it's");
        WebView view = webView(activity);
        // Unlike the CCB page, this URL has no query; data and abcurl reach the page by script.
        assertEquals("https://api.shop.example/pay/abcpaypre.html", shadowOf(view).getLastLoadedUrl());
        WebViewClient client = client(activity);

        client.onPageStarted(view, AppConfig.abcFromUrl, null);
        assertTrue(activity.progressBar.isShowing());
        client.onPageFinished(view, AppConfig.abcFromUrl);
        assertFalse(activity.isInit);
        // After the form loads, the client calls gotopay with data, abcurl and a third URL as
        // JavaScript string arguments. The quote in "it's" arrives escaped as \'.
        assertEquals("javascript:gotopay('it\\'s','https://mobile.abchina.com/p','http://www.shop.example')",
                shadowOf(view).getLastLoadedUrl());

        // isInit turns true and the dialog closes only when a page under AppConfig.abcMobilUrl
        // finishes.
        client.onPageFinished(view, AppConfig.abcMobilUrl + "/pay");
        assertTrue(activity.isInit);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertFalse(activity.progressBar.isShowing());

        client.onPageStarted(view, AppConfig.abcFromUrl, null);
        assertResult(activity, "back");
    }

    @Test
    public void loadErrorShowsItsDescription() {
        PayCcbActivity ccb = start(PayCcbActivity.class, "orderId", "1", "amount", "2");
        // Whatever the error code, the alert's message is the description passed in.
        client(ccb).onReceivedError(webView(ccb), -2, "host not found", AppConfig.ccbFormUrl);
        assertTrue(ccb.alertDialog.isShowing());
        assertEquals("host not found", shadowOf(ccb.alertDialog).getMessage().toString());

        PayAbcActivity abc = start(PayAbcActivity.class, "abcurl", "u", "data", "d");
        client(abc).onReceivedError(webView(abc), -2, "timed out", AppConfig.abcFromUrl);
        assertTrue(abc.alertDialog.isShowing());
        assertEquals("timed out", shadowOf(abc.alertDialog).getMessage().toString());
    }

    @Test
    public void titleButtonsAndCancelAnswerBackOrFinish() {
        PayCcbActivity ccb = start(PayCcbActivity.class, "orderId", "1", "amount", "2");
        // The backward title button answers "back", and the forward button answers "finish".
        ccb.findViewById(R.id.button_backward).performClick();
        assertResult(ccb, "back");
        ccb = start(PayCcbActivity.class, "orderId", "1", "amount", "2");
        ccb.findViewById(R.id.button_forward).performClick();
        assertResult(ccb, "finish");
        ccb = start(PayCcbActivity.class, "orderId", "1", "amount", "2");
        // Cancel only matters on a shown dialog. Idling the looper delivers the cancel callback,
        // which answers "back".
        ccb.progressBar.show();
        ccb.progressBar.cancel();
        ShadowLooper.idleMainLooper();
        assertResult(ccb, "back");

        PayAbcActivity abc = start(PayAbcActivity.class, "abcurl", "u", "data", "d");
        abc.findViewById(R.id.button_backward).performClick();
        assertResult(abc, "back");
        abc = start(PayAbcActivity.class, "abcurl", "u", "data", "d");
        abc.findViewById(R.id.button_forward).performClick();
        assertResult(abc, "finish");
        abc = start(PayAbcActivity.class, "abcurl", "u", "data", "d");
        abc.progressBar.show();
        abc.progressBar.cancel();
        ShadowLooper.idleMainLooper();
        assertResult(abc, "back");
    }
}
