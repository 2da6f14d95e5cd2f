package com.dalvenix.strawberry_play.api_response;

public class Constant {

    // The API key that every request URL sends.
    public static final String key = "portal-app";

    // Retrofit needs a base URL that ends in '/'.
    public static final String FEE_RECEIPT_BASE_URL = "https://fee.schoolportal.example/";
}
