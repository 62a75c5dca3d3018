/*
 * Opens one of two payment activities when the web layer calls this Cordova plugin, passing its
 * first two string arguments as intent extras, and reports the activity's outcome to the same
 * JavaScript callback. execute must run first: it launches the activity and stores the callback
 * that onActivityResult later answers. Both actions use request code 1, and onActivityResult does
 * not look at it.
 */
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

public class CallActivityPlugin extends CordovaPlugin {

    public static final String CCBACTION = "callccb";
    public static final String ABCACTION = "callabc";
    /**
     * Holds the callback of the most recent launch, so a second launch before the first returns
     * replaces it.
     */
    private CallbackContext context;

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        Log.d("CallActivityPlugin", "execute() called with: action = [" + action + "], args = [" + args + "], callbackContext = [" + callbackContext + "]");
        if (action.equals(CCBACTION)) {
            try {
                Intent intent = new Intent().setClass(cordova.getActivity(), PayCcbActivity.class);

                // If args has fewer than two entries, getString throws JSONException, which the
                // catch below turns into an error callback without starting an activity.
                intent.putExtra("orderId", args.getString(0));
                intent.putExtra("amount", args.getString(1));
                cordova.startActivityForResult(this, intent, 1);
                context = callbackContext;
            } catch (final Exception e) {
                e.printStackTrace();
                callbackContext.error(e.toString());
            }
        } else if (action.equals(ABCACTION)) {
            try {
                Intent intent = new Intent(cordova.getActivity(), PayAbcActivity.class);
                intent.putExtra("abcurl", args.getString(0));
                intent.putExtra("data", args.getString(1));
                cordova.startActivityForResult(this, intent, 1);
                context = callbackContext;
            } catch (final Exception e) {
                e.printStackTrace();
                callbackContext.error(e.toString());
            }
        } else {
            // Returning false tells Cordova the action is unknown.
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only RESULT_OK sends success with the "action" extra, while any other code, such as
        // RESULT_CANCELED (0), goes to error as the bare integer.
        switch (resultCode) {
            case Activity.RESULT_OK: {
                String result = intent.getExtras().getString("action");

                context.success(result);
                Log.d("CallActivityPlugin", "onActivityResult: "+result);
                break;
            }
            default:
                context.error(resultCode);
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
