package com.alvivik.road.construction.lib.ui.query;

import com.alvivik.baselib.store.BaseInfoSP;
import com.alvivik.road.construction.lib.testutil.TestBackend;
import com.alvivik.road.construction.lib.ui.home.bean.ProjectBean;
import com.alvivik.road.construction.lib.ui.home.bean.TokenBean;
import com.google.gson.Gson;

import org.robolectric.RuntimeEnvironment;

/** Stores user u1 in project p1 as logged in; returns the token. */
public class QueryLogin {

    public static String store(TestBackend backend) {
        String token = backend.server.issueToken("u1");
        BaseInfoSP sp = BaseInfoSP.getInstance();
        sp.saveInfo(RuntimeEnvironment.getApplication(), "token_local", new Gson().fromJson("{token:'" + token + "'}", TokenBean.class));
        sp.saveInfo(RuntimeEnvironment.getApplication(), "current_project", new Gson().fromJson("{id:'p1'}", ProjectBean.class));
        return token;
    }
}
