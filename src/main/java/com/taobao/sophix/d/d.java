package com.taobao.sophix.d;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** MD5 check of downloaded data. */
public final class d {

    private d() {
    }

    /** The hex MD5 of bytes when it equals the expected md5 (case aside), else null. */
    public static String a(byte[] bytes, String md5) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte value : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", value & 0xff));
            }
            return hex.toString().equalsIgnoreCase(md5) ? hex.toString() : null;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
