package com.taobao.sophix.c;

import java.net.Proxy;

/** A proxy that wants credentials, with the Authorization value that carries them. */
public class j {

    public final Proxy a;

    private final String authorization;

    j(Proxy proxy, String authorization) {
        this.a = proxy;
        this.authorization = authorization;
    }

    /** The Authorization header value. */
    public String a() {
        return authorization;
    }
}
