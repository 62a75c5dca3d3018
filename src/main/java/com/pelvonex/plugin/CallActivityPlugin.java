package com.pelvonex.plugin;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.app.haday.PayAbcActivity;
import com.app.haday.PayCcbActivity;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Cordova plugin that opens PayCcbActivity or PayAbcActivity and hands the string extra "action"
 * from a RESULT_OK result back to JavaScript.
 */
public class CallActivityPlugin extends CordovaPlugin {

    public static final String CCBACTION = "callccb";
    public static final String ABCACTION = "callabc";
    private CallbackContext context;

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        Log.d("CallActivityPlugin", "execute() called with: action = [" + action + "], args = [" + args + "], callbackContext = [" + callbackContext + "]");
        // Only the latest callback is kept, so starting a second payment before the first returns
        // sends the first result to the second caller.
        context = callbackContext;
        if (action.equals(CCBACTION)) {
            try {
                Intent intent = new Intent().setClass(cordova.getActivity(), PayCcbActivity.class);

                intent.putExtra("orderId", args.getString(0));
                intent.putExtra("amount", args.getString(1));
                cordova.startActivityForResult(this, intent, 1);
            } catch (final Exception e) {
                e.printStackTrace();
                // Returning false here makes Cordova report the action as invalid, e.g. when args
                // has fewer than two entries.
                return false;
            }
        } else if (action.equals(ABCACTION)) {
            try {
                Intent intent = new Intent(cordova.getActivity(), PayAbcActivity.class);
                intent.putExtra("abcurl", args.getString(0));
                intent.putExtra("data", args.getString(1));
                cordova.startActivityForResult(this, intent, 1);
            } catch (final Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        // Unknown actions also return true without calling the callback, so the JavaScript side
        // gets no reply.
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Any result other than RESULT_OK, such as a cancel, never answers the callback.
        switch (resultCode) {
            case Activity.RESULT_OK: {
                String result = intent.getExtras().getString("action");

                context.success(result);
                Log.d("CallActivityPlugin", "onActivityResult: "+result);
                break;
            }
        }
    }

    @Override
    public Boolean shouldAllowRequest(String url) {
        //由白名单配置决定是否允许访问
        return null;
    }

    @Override
    public Boolean shouldAllowNavigation(String url) {
        //前端可访问的url地址由白名单配置决定
        return null;
    }

}
