package com.galtavia.ireader.msg.mvp.presenter;

import com.galtavia.ireader.message.server.MessageServer;
import com.galtavia.ireader.msg.mvp.contract.FeedbackContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * userFeedbackList: the user's feedback (parent 0) or the entries under one feedback.
 */
public class FeedbackPresenter extends BasePresenter<FeedbackContract.FeedbackView> {
    private static final int PAGE_SIZE = 15;

    public FeedbackPresenter(FeedbackContract.FeedbackView view) {
        super(view);
    }

    /** A page of the user's feedback. */
    public void loadPage(int page) {
        loadReplies(0, page);
    }

    /** A page of the conversation under the feedback feedbackId. */
    public void loadReplies(int feedbackId, int page) {
        MessageServer server = MessageServer.get();
        addDisposable(server.api().getMsgSuggest(feedbackId, page, PAGE_SIZE).compose(server.applyScheduler())
                .subscribe(result -> {
                    if (page == 1 && (result.getData() == null || result.getData().isEmpty())) {
                        getView().showEmpty();
                    } else {
                        getView().showFeedbacks(result);
                    }
                }, error -> getView().showLoadFailed()));
    }
}
