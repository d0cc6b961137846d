package com.galtavia.ireader.messages.mvp.presenter;

import com.galtavia.ireader.message.server.MessageServer;
import com.galtavia.ireader.messages.mvp.contract.MessageIndexContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * The message centre's requests: the index (userMsgPage), the unread numbers (myMessageNotice)
 * and marking all read (setAllRead). A failure shows the server's message.
 */
public class MessageIndexPresenter extends BasePresenter<MessageIndexContract.View2> {

    public MessageIndexPresenter(MessageIndexContract.View2 view) {
        super(view);
    }

    public void loadMessageIndex() {
        MessageServer server = MessageServer.get();
        addDisposable(server.api().getUserMsgIndexData().compose(server.applyScheduler())
                .subscribe(index -> getView().showMessageIndex(index), error -> getView().showToast(error.getMessage())));
    }

    public void loadMessageCount() {
        MessageServer server = MessageServer.get();
        addDisposable(server.api().getUnread().compose(server.applyScheduler())
                .subscribe(count -> getView().showMessageCount(count), error -> getView().showToast(error.getMessage())));
    }

    public void readAll() {
        MessageServer server = MessageServer.get();
        addDisposable(server.api().clearMsg().compose(server.applyScheduler())
                .subscribe(result -> getView().reloadMessages(), error -> getView().showToast(error.getMessage())));
    }
}
