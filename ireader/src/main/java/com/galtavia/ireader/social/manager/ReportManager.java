/*
 * One shared instance sends a report to the community API as a map of type, id, reason and remark.
 * It then tells the caller's callback whether the request succeeded, passing the error message on
 * failure.
 */
package com.galtavia.ireader.social.manager;

import com.galtavia.ireader.community.server.CommunityServer;
import java.util.HashMap;
import java.util.Map;

/**
 * Reports a column article (type 3) or another thing by its id, with the reason picked and the
 * words written (CommunityApi.report).
 */
public class ReportManager {
    private static final ReportManager instance = new ReportManager();

    public static ReportManager getInstance() {
        return instance;
    }

    public interface ReportCallback {
        void onSuccess();

        void onFailure(String msg);
    }

    @SuppressWarnings("CheckResult")
    public void report(int type, int id, int reason, String remark, ReportCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        // The id goes under the zhuanlan_id key for every type.
        map.put("zhuanlan_id", id);
        map.put("reason", reason);
        // A null remark is replaced, so the map never holds null under remark.
        map.put("remark", remark == null ? "" : remark);
        CommunityServer server = CommunityServer.get();
        server.api().report(map).compose(server.applyScheduler())
                .subscribe(result -> callback.onSuccess(), error -> callback.onFailure(error.getMessage()));
    }
}
