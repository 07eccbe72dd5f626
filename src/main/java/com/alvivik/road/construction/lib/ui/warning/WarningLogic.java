/*
 * Builds the paged warning-list request. It adds the selected project id, the page number and the
 * fixed page size to the caller's filter map, then sends the request with the stored token under
 * the caller's request code.
 */
package com.alvivik.road.construction.lib.ui.warning;

import android.content.Context;

import com.alvivik.road.construction.lib.base.BaseLogic;

import java.util.Map;

public class WarningLogic extends BaseLogic {
    public static final int PAGE_SIZE = 10;

    public WarningLogic(Object host, Context context) {
        super(host, context);
    }

    public void getWarningList(Map<String, String> params, int current, int requestCode) {
        params.put("projectId", getSProject().getId());
        params.put("current", String.valueOf(current));
        params.put("size", String.valueOf(PAGE_SIZE));
        sendRequest(roadConstApi.getWarningList(params, getSPToken().getToken()), requestCode);
    }
}
