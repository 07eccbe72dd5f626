// Part of the stand-in backend: login by SMS code (printed to the log), password or WeChat (its code is the account id).
package com.alvivik.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

class LoginRoutes {

    static void register(StubServer s) {
        Map<String, String> codes = new HashMap<>();
        s.route("login/sendCode", r -> {
            String phone = r.param("phone");
            user(s, "phone", phone, 500, "该手机号未注册");
            codes.put(phone, String.format("%06d", new Random().nextInt(1000000)));
            System.out.println("SMS code for " + phone + ": " + codes.get(phone));
            return null;
        });
        s.route("login/login", r -> {
            String phone = r.param("phone");
            String username = r.param("username");
            String wxCode = r.param("wxCode");
            JsonObject user;
            if (phone.isEmpty() && username.isEmpty()) {
                // LoginActivity opens the WeChat verification screen on 402
                user = user(s, "wxOpenId", wxCode, 402, "该微信未绑定账号");
            } else {
                if (!phone.isEmpty() && !r.param("code").equals(codes.get(phone))) {
                    throw new StubServer.ApiException(500, "验证码错误");
                }
                user = phone.isEmpty() ? user(s, "username", username, 500, "用户名或密码错误") : user(s, "phone", phone, 500, "");
                if (phone.isEmpty() && !Data.str(user, "password").equals(r.param("password"))) {
                    throw new StubServer.ApiException(500, "用户名或密码错误");
                }
                if (!wxCode.isEmpty()) {
                    user.addProperty("wxOpenId", wxCode);
                    user.addProperty("wxNickName", wxCode);
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("token", s.issueToken(Data.str(user, "id")));
            reply.add("user", user);
            JsonArray projects = new JsonArray();
            for (JsonElement id : user.getAsJsonArray("projectIds")) {
                projects.add(Data.byId(s.data.getAsJsonArray("projects"), id.getAsString()));
            }
            reply.add("projects", projects);
            return reply;
        });
    }

    private static JsonObject user(StubServer s, String field, String value, int code, String error) {
        for (JsonElement e : s.data.getAsJsonArray("users")) {
            if (!value.isEmpty() && value.equals(Data.str(e.getAsJsonObject(), field))) {
                return e.getAsJsonObject();
            }
        }
        throw new StubServer.ApiException(code, error);
    }
}
