package com.taobao.sophix.listener;

/** Hears how a download of com.taobao.sophix.c.e ends. */
public interface a {

    /** The file is written to path; md5 is its checked MD5, null when it did not match. */
    void a(String path, String md5);

    /** The download of url failed with an error code of com.taobao.sophix.c.c and its message. */
    void a(String url, int code, String msg);
}
