package com.galtavia.libservice.ad;

import com.qq.e.comm.constants.LoadAdParams;

import java.util.Collections;

/**
 * The parameters an ad load carries: which place of the app ("position") asks for it.
 */
public class AdParamsFactory {

    public static LoadAdParams createParams(String position) {
        LoadAdParams params = new LoadAdParams();
        params.setDevExtra(Collections.singletonMap("position", position));
        return params;
    }
}
