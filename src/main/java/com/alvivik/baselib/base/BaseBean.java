package com.alvivik.baselib.base;

import java.io.Serializable;

public abstract class BaseBean implements Serializable {

    public abstract String getObjectName();
}
