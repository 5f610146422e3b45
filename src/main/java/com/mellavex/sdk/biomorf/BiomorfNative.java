/*
 * Declares Java entry points into the native BiomorfFingerVerifier library, which the static
 * initializer loads when the class is initialized. initSDK takes an Android Context and returns a
 * long handle. Every other method takes that handle as its first argument, including closeSDK.
 * Each family (ISO, ANSI, proprietary) has creators for WSQ, BMP and RAW input, plus a matcher
 * that compares two byte arrays.
 */
package com.mellavex.sdk.biomorf;

import android.content.Context;

/**
 * JNI bindings to the BiomorfFingerVerifier native library.
 */
public class BiomorfNative {

    public static native long initSDK(Context context);

    public static native int createISOTemplateFromWSQ(
            long hdl,
            byte[] wsq,
            byte[] format,
            String[] info,
            boolean copyFing,
            short score
    );

    public static native int createISOTemplateFromBMP(
            long hdl,
            byte[] bmp,
            byte[] format,
            String[] info,
            boolean copyFing,
            short score
    );

    /**
     * Unlike the WSQ and BMP variants, the RAW variants take the image width and height as
     * separate arguments.
     */
    public static native int createISOTemplateFromRAW(
            long hdl,
            byte[] raw,
            int width,
            int height,
            byte[] format,
            String[] info,
            boolean copyFing,
            short score
    );

    public static native int matchTemplatesISO(long hdl, byte[] format1, byte[] format2);

    public static native int createProprietaryTemplateFromBMP(long hdl, byte[] bmp, byte[] format, String[] info);

    public static native int createProprietaryTemplateFromWSQ(long hdl, byte[] wsq, byte[] format, String[] info);

    public static native int createProprietaryTemplateFromRAW(long hdl, byte[] raw, int width, int height, byte[] format, String[] info);

    public static native int matchTemplatesProprietary(long hdl, byte[] format1, byte[] format2);

    public static native int createANSITemplateFromWSQ(
            long hdl,
            byte[] wsq,
            byte[] format,
            String[] info,
            boolean copyFing,
            short score
    );

    public static native int createANSITemplateFromBMP(
            long hdl,
            byte[] bmp,
            byte[] format,
            String[] info,
            boolean copyFing,
            short score
    );

    public static native int createANSITemplateFromRAW(
            long hdl,
            byte[] raw,
            int width,
            int height,
            byte[] format,
            String[] info,
            boolean copyFing,
            short score
    );

    public static native int matchTemplatesANSI(long hdl, byte[] format1, byte[] format2);

    /**
     * Takes the handle from initSDK and returns nothing, so no result is reported to the caller.
     */
    public static native void closeSDK(long hdl);

    static {
        // If the library cannot be loaded, this throws UnsatisfiedLinkError and class
        // initialization fails. In that case none of the native methods can be called.
        System.loadLibrary("BiomorfFingerVerifier");
        System.out.println("Library loaded succesfully");
    }

}
