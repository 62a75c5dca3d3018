/*
 * Stand-in for the NetworkBench agent's click tracing (the agent is not served). It is an analytics
 * SDK: entering and leaving a click handler records nothing here.
 */
package com.networkbench.agent.impl.instrumentation;

import android.view.View;

public final class NBSEventTraceEngine {

    private NBSEventTraceEngine() {
    }

    public static void onClickEventEnter(View view, Object listener) {
    }

    public static void onClickEventExit() {
    }
}
