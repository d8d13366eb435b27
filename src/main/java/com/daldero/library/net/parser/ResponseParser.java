/*
 * Turns an HTTP body of the shape {code, msg, data} into the caller's type, or throws a
 * ParseException carrying code and msg when code is not 0.
 */
package com.daldero.library.net.parser;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import rxhttp.wrapper.exception.ParseException;
import rxhttp.wrapper.parse.Parser;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 响应解析: {"code":0,"msg":"","data":...}; code 为 0 时返回 data (类型取自子类的泛型参数),
 * 否则抛出 ParseException(code, msg)。
 */
public abstract class ResponseParser<T> implements Parser<T> {
    private final Type type;

    protected ResponseParser() {
        // Works only for a direct subclass that fixes T, such as an anonymous new
        // ResponseParser<List<X>>() {}, whose first type argument becomes the target type.
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    @Override
    public T onParse(Response response) throws IOException {
        JsonObject json = JsonParser.parseString(response.body().string()).getAsJsonObject();
        String code = json.get("code").getAsString();
        // code is compared as text, so numeric 0 and string "0" both count as success; a missing
        // or null msg becomes an empty message.
        if (!"0".equals(code)) {
            JsonElement msg = json.get("msg");
            throw new ParseException(code, msg == null || msg.isJsonNull() ? "" : msg.getAsString());
        }
        return GsonUtil.getGson().fromJson(json.get("data"), type);
    }
}
