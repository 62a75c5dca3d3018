/*
 * Holds fixed URLs; the payment web view clients use startsWith to check each page address against
 * the form and bank mobile entries, and that check drives their screen flow.
 */
package com.app.haday;

public class AppConfig {
    public static final String ApiPrefix = "https://api.shop.example";
    public static final String refreshOrderUrl = "https://api.shop.example/lockOrder";
    public static final String abcMobilUrl="https://mobile.abchina.com";
    public static final String abcFromUrl="https://api.shop.example/pay/abcpaypre.html";
    public static final String ccbFormUrl="https://api.shop.example/pay/ccbPay.html";
    public static final String ccbMobilUrl="https://ibsbjstar.ccb.com.cn";

}
