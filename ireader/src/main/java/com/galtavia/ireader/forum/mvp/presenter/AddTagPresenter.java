/*
 * Builds the publish form from a PublishRequest and sends it. The same call both creates and
 * edits; the two are told apart only by whether an id is in the form.
 */
package com.galtavia.ireader.forum.mvp.presenter;

import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.ireader.community.server.request.PublishRequest;
import com.galtavia.ireader.forum.mvp.contract.PublishContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;
import java.util.HashMap;
import java.util.Map;

/**
 * Publishes a thread, or saves an edited one (forum/thread/publish with its id).
 */
public class AddTagPresenter extends BasePresenter<PublishContract.PublishView2> {

    public AddTagPresenter(PublishContract.PublishView2 view) {
        super(view);
    }

    public void publish(PublishRequest request, boolean isModify) {
        Map<String, Object> map = new HashMap<>();
        map.put("category_id", request.getCategory_id());
        map.put("title", request.getTitle());
        map.put("type", request.getType());
        map.put("content", request.getContent());
        // Null images go as an empty string, so the images key is sent for every post.
        map.put("images", request.getImages() == null ? "" : request.getImages());
        // The id is the only field that marks an edit. With isModify false it is left out even if
        // the request holds one.
        if (isModify) {
            map.put("id", request.getId());
        }
        CommunityServer server = CommunityServer.get();
        addDisposable(server.api().publish(map).compose(server.applyScheduler())
                .subscribe(result -> getView().onPublishSuccess(), error -> {
                    // The popup is closed only on this path; on success only onPublishSuccess is
                    // called.
                    getView().dismissLoadingPopup();
                    getView().showMessage(error.getMessage());
                }));
    }
}
