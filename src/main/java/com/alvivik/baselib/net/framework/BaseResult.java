package com.alvivik.baselib.net.framework;

import java.io.Serializable;

/**
 * 接口统一返回：code 200 成功，401 登录失效
 */
public class BaseResult<T> implements Serializable {
    public static final int CODE_SUCCESS = 200;
    public static final int CODE_TOKEN_INVALID = 401;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }
}
