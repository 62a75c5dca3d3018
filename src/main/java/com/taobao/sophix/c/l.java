package com.taobao.sophix.c;

import java.util.Map;

/** The answer to a request of e: status code (or error code), body and headers. */
public class l {

    public int a;

    public byte[] b;

    public Map<String, String> c;

    public l() {
    }
}
