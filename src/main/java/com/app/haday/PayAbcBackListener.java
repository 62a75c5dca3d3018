/*
 * Click handler that ends the payment screen and returns RESULT_OK to the starting activity, with
 * an "action" extra of "back".
 */
package com.app.haday;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class PayAbcBackListener implements View.OnClickListener
{
  final PayAbcActivity activity;

  PayAbcBackListener(PayAbcActivity activity)
  {
    this.activity=activity;
  }

  public void onClick(View view)
  {
    NBSEventTraceEngine.onClickEventEnter(view, this);
    Intent mIntent = new Intent();
    mIntent.putExtra("action", "back");
    // The result has to be set before finish() so that it is delivered along with the closing
    // activity.
    this.activity.setResult(Activity.RESULT_OK, mIntent);
    activity.finish();
    NBSEventTraceEngine.onClickEventExit();
  }
}
