// Part of the stand-in backend: SMS codes (printed to the log instead of sent), login by phone + code,
// username + password or WeChat (the WeChat code is taken as the account id), binding WeChat on login.
package com.alvivik.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

class LoginRoutes {
    // LoginActivity opens the WeChat verification screen on this code
    private static final int CODE_WX_UNBOUND = 402;

    static void register(StubServer s) {
        Map<String, String> codes = new HashMap<>();
        s.route("login/sendCode", r -> {
            String phone = r.param("phone");
            if (user(s, "phone", phone) == null) {
                throw new StubServer.ApiException(500, "该手机号未注册");
            }
            codes.put(phone, String.format("%06d", new Random().nextInt(1000000)));
            System.out.println("SMS code for " + phone + ": " + codes.get(phone));
            return null;
        });
        s.route("login/login", r -> {
            String wxCode = r.param("wxCode");
            JsonObject user;
            if (r.param("phone").isEmpty() && r.param("username").isEmpty()) {
                user = user(s, "wxOpenId", wxCode);
                if (user == null) {
                    throw new StubServer.ApiException(CODE_WX_UNBOUND, "该微信未绑定账号");
                }
            } else {
                user = checkedUser(s, r, codes);
                if (!wxCode.isEmpty()) {
                    user.addProperty("wxOpenId", wxCode);
                    user.addProperty("wxNickName", wxCode);
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("token", s.issueToken(Data.str(user, "id")));
            JsonObject shown = user.deepCopy();
            shown.remove("password");
            reply.add("user", shown);
            JsonArray projects = new JsonArray();
            for (JsonElement id : user.getAsJsonArray("projectIds")) {
                projects.add(Data.byId(s.data.getAsJsonArray("projects"), id.getAsString()));
            }
            reply.add("projects", projects);
            return reply;
        });
    }

    /** The user that the request's phone + code or username + password name. */
    private static JsonObject checkedUser(StubServer s, StubServer.Request r, Map<String, String> codes) {
        if (!r.param("phone").isEmpty()) {
            if (!r.param("code").equals(codes.get(r.param("phone")))) {
                throw new StubServer.ApiException(500, "验证码错误");
            }
            return user(s, "phone", r.param("phone"));
        }
        JsonObject user = user(s, "username", r.param("username"));
        if (user == null || !Data.str(user, "password").equals(r.param("password"))) {
            throw new StubServer.ApiException(500, "用户名或密码错误");
        }
        return user;
    }

    private static JsonObject user(StubServer s, String field, String value) {
        for (JsonElement e : s.data.getAsJsonArray("users")) {
            if (!value.isEmpty() && value.equals(Data.str(e.getAsJsonObject(), field))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
