/*
 * At app start, resolves the server address and passes it, together with the login screen class,
 * to RoadModuleInit.
 */
package com.alvivik.roadconstruction.thrid;

import android.app.Application;

import com.alvivik.road.construction.lib.RoadModuleInit;
import com.alvivik.roadconstruction.thrid.ui.LoginActivity;

public class RoadApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // 后台地址：系统属性 road.server 优先，否则取 res/values/config.xml 的 server_addr
        String serverAddr = System.getProperty("road.server", getString(R.string.server_addr));
        RoadModuleInit.init(this, serverAddr, LoginActivity.class);
    }
}
