package com.taobao.sophix.c;

/** Whether requests go through a proxy that wants credentials. */
public class i {

    private final boolean authenticating;

    i(boolean authenticating) {
        this.authenticating = authenticating;
    }

    public boolean a() {
        return authenticating;
    }
}
