/*
 * Robolectric tests of the Cordova plugin "CallActivityPlugin" running inside MainActivity. Each
 * test calls exec on the plugin manager as the page would, and checks the intent started for a
 * result. It then feeds back a result and reads what the plugin queued for the page in the
 * native-to-JS message queue.
 */
package com.pelvonex.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.haday.MainActivity;
import com.app.haday.PayAbcActivity;
import com.app.haday.PayCcbActivity;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.NativeToJsMessageQueue;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class CallActivityPluginTest {

    private MainActivity main;
    private CordovaWebView appView;
    private NativeToJsMessageQueue messages;

    @Before
    public void startApp() throws Exception {
        // Cordova keeps the web view and its queue in private fields, so reflection reads appView
        // and nativeToJsMessageQueue.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        appView = (CordovaWebView) field(CordovaActivity.class, "appView").get(main);
        messages = (NativeToJsMessageQueue) field(appView.getClass(), "nativeToJsMessageQueue").get(appView);
        messages.setBridgeMode(0); // the mode in which the page pulls its messages
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private Intent exec(String action, String callbackId, String args) {
        appView.getPluginManager().exec("CallActivityPlugin", action, callbackId, args);
        // The plugin opens its page with startActivityForResult. getNextStartedActivityForResult
        // returns that intent, or null when nothing was started.
        return shadowOf(main).getNextStartedActivityForResult().intent;
    }

    private void answer(Intent request, String action) {
        // receiveResult sends the result through MainActivity, which Cordova hands on to the
        // plugin that started the page.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("action", action));
    }

    @Test
    public void callccbOpensCcbPageAndReturnsItsResult() {
        // For callccb, the JSON argument array holds the order ID and then the amount; they become
        // the extras orderId and amount.
        Intent intent = exec("callccb", "Pay1", "[\"A42\",\"9.90\"]");
        assertEquals(PayCcbActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("A42", intent.getStringExtra("orderId"));
        assertEquals("9.90", intent.getStringExtra("amount"));
        answer(intent, "finish");
        // popAndEncode(false) takes the queued message as text, which must carry both the callback
        // ID and the returned action.
        String sent = messages.popAndEncode(false);
        assertTrue(sent, sent.contains("Pay1") && sent.contains("finish"));
    }

    @Test
    public void callabcOpensAbcPageAndReturnsItsResult() {
        // For callabc, the first argument becomes abcurl and the second becomes data.
        Intent intent = exec("callabc", "Pay2", "[\"https://mobile.abchina.com/x\",\"d=1\"]");
        assertEquals(PayAbcActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://mobile.abchina.com/x", intent.getStringExtra("abcurl"));
        assertEquals("d=1", intent.getStringExtra("data"));
        answer(intent, "back");
        String sent = messages.popAndEncode(false);
        assertTrue(sent, sent.contains("Pay2") && sent.contains("back"));
    }

    @Test
    public void missingArgumentGivesItsErrorAndOpensNothing() {
        // With only one argument, the plugin opens nothing and sends an error for the callback
        // that names a JSONException.
        appView.getPluginManager().exec("CallActivityPlugin", "callccb", "Pay3", "[\"A42\"]");
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        String sent = messages.popAndEncode(false);
        assertTrue(sent, sent.contains("F09 Pay3") && sent.contains("JSONException"));
    }

    @Test
    public void cancelledPageAnswersTheCallbackWithAnError() {
        Intent intent = exec("callccb", "Pay4", "[\"A42\",\"9.90\"]");
        // A cancelled page with no result intent also answers the callback with an "F09" message.
        shadowOf(main).receiveResult(intent, Activity.RESULT_CANCELED, null);
        String sent = messages.popAndEncode(false);
        assertTrue(sent, sent.contains("F09 Pay4"));
    }
}
