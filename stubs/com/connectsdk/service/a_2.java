package com.connectsdk.service;

/** Stands in for a minified, outlined string concatenation. */
public final class a_2 {
    public static String b(String first, String second, String third) {
        return first + second + third;
    }
}
