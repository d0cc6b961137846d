/* Stand-in for GDT's load parameters (vendor SDK, not served): the key-values sent with a load. */
package com.qq.e.comm.constants;

import java.util.HashMap;
import java.util.Map;

public class LoadAdParams {
    private final Map<String, String> devExtra = new HashMap<>();

    public void setDevExtra(Map<String, String> extra) {
        devExtra.clear();
        devExtra.putAll(extra);
    }

    public Map<String, String> getDevExtra() {
        return devExtra;
    }
}
