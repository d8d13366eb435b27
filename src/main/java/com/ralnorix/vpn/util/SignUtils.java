/*
 * Builds a signature by joining a sorted parameter map into text and hashing it with EncryptUtils'
 * MD5.
 */
package com.ralnorix.vpn.util;

import com.blankj.utilcode.util.EncryptUtils;

import java.util.Map;
import java.util.TreeMap;

public class SignUtils {
    /**
     * 按 key 排序的 k=v 用 & 连接, 末尾加 "&key=", 取 MD5 (大写十六进制)
     */
    public static String sign(TreeMap<String, String> params) {
        StringBuilder builder = new StringBuilder();
        // TreeMap iterates in key order, so {b=2, a=1} gives a=1&b=2 whatever the insertion order;
        // an empty map yields only the suffix.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (builder.length() > 0) {
                builder.append("&");
            }
            builder.append(entry.getKey()).append("=").append(entry.getValue());
        }
        return EncryptUtils.encryptMD5ToString(builder.append("&key=").toString());
    }
}
