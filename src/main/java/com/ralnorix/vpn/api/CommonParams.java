/*
 * Builds the string map of fields sent with a request: fixed version, language and channel values,
 * the OS release, a brand and model tag, and the stored zuid and session id when present.
 */
package com.ralnorix.vpn.api;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.ralnorix.vpn.util.SessionStore;

import java.util.HashMap;
import java.util.Map;

public class CommonParams {

    /**
     * These are read once when the class loads; deviceTag joins brand and model with an
     * underscore, so brand "B" and model "M" give "B_M".
     */
    public static String systemVersion = "Android_" + android.os.Build.VERSION.RELEASE;
    public static String deviceModel = android.os.Build.MODEL;
    public static String deviceBrand = Build.BRAND;
    public static String deviceTag = deviceBrand + "_" + deviceModel;


    public static Map<String, String> buildCommonParams(Context context, String channel) {
        Map<String, String> params = new HashMap<>();
        try {

            params.put("version", "1.2.6");
            params.put("lang", "en");
            params.put("system", systemVersion);
            params.put("channel", "com.ralnorix.vpn");
            params.put("model", deviceTag);
            SessionStore sessionStore = SessionStore.INSTANCE;

            // A key is left out, not sent empty, when the store has no value for it.
            if (!TextUtils.isEmpty(sessionStore.getZuid())){
                params.put("zuid", sessionStore.getZuid());
            }
            if (!TextUtils.isEmpty(sessionStore.getSessionId())){
                params.put("sessionid", sessionStore.getSessionId());
            }

        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        return params;
    }
}
