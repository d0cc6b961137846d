/*
 * Loads the filter drawer's options for a readership, and the pages of books a filter picks, from
 * the home server. query turns a FilterRequest into request parameters: it drops each choice not
 * above its "any" value and drops the tag when it is empty, then always adds the page.
 */
package com.galtavia.ireader.module.mvp.presenter;

import android.text.TextUtils;

import com.galtavia.ireader.home.server.HomeServer;
import com.galtavia.ireader.home.server.request.FilterRequest;
import com.galtavia.ireader.module.mvp.contract.FilterContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the filter's options and the books a filter picks, page by page. A choice left at "any"
 * is not sent: 0 for the type, progress, time and words, -1 for signing and charging.
 */
public class FilterPresenter extends BasePresenter<FilterContract.ContractView> {

    public FilterPresenter(FilterContract.ContractView view) {
        super(view);
    }

    public void loadFilter(int novelSex) {
        HomeServer server = HomeServer.get();
        addDisposable(server.api().getTags(novelSex).compose(server.applyScheduler())
                .subscribe(filter -> getView().showFilter(filter), error -> getView().showMessage(error.getMessage())));
    }

    public void loadFilterBooks(FilterRequest request, int page) {
        HomeServer server = HomeServer.get();
        addDisposable(server.api().filterNovel(query(request, page)).compose(server.applyScheduler())
                .subscribe(result -> {
                    // Only an empty first page calls showContent. An empty later page still goes
                    // to showBooks, and any failure calls showLoadError without the text.
                    if (page == 1 && (result.getData() == null || result.getData().isEmpty())) {
                        getView().showContent();
                    } else {
                        getView().showBooks(result);
                    }
                }, error -> getView().showLoadError()));
    }

    static Map<String, Object> query(FilterRequest request, int page) {
        Map<String, Object> map = new HashMap<>();
        // novel_sex and second_type also use 0 as "any", so 0 or a negative value leaves them out
        // of the map.
        putChosen(map, "novel_sex", request.getNovel_sex(), 0);
        putChosen(map, "second_type", request.getSecond_type(), 0);
        putChosen(map, "type_id", request.getType_id(), 0);
        putChosen(map, "novel_process", request.getNovel_process(), 0);
        putChosen(map, "time_type", request.getTime_type(), 0);
        putChosen(map, "word_type", request.getWord_type(), 0);
        // Sell and sign use -1 as "any" because 0 passes the check here: novel_sell 0 is sent, and
        // -1 is not.
        putChosen(map, "novel_sell", request.getNovel_sell(), -1);
        putChosen(map, "novel_sign_id", request.getNovel_sign_id(), -1);
        // TextUtils.isEmpty is true for both null and "", so neither is sent as a tag.
        if (!TextUtils.isEmpty(request.getTag())) {
            map.put("tag", request.getTag());
        }
        map.put("page", page);
        return map;
    }

    private static void putChosen(Map<String, Object> map, String key, int value, int any) {
        // The check is strictly greater. With any 0, a value of 2 is sent and 0 is dropped. With
        // any -1, a value of 0 is sent.
        if (value > any) {
            map.put(key, value);
        }
    }
}
