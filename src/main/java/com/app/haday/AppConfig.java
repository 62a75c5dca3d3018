package com.app.haday;

public class AppConfig {
    public static final String ApiPrefix = "http://api.shop.example";
    public static final String refreshOrderUrl = "http://api.shop.example/lockOrder";
    public static final String abcMobilUrl="https://mobile.abchina.com";
    public static final String abcFromUrl="http://api.shop.example/pay/abcpaypre.html";
    public static final String ccbFormUrl="http://api.shop.example/pay/ccbPay.html";
    public static final String ccbMobilUrl="https://ibsbjstar.ccb.com.cn";

}
