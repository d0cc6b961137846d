package com.galtavia.ireader.book.mvp.presenter;

import com.galtavia.ireader.book.mvp.contract.ReportContract;
import com.galtavia.ireader.book.server.BookServer;
import com.galtavia.ireader.book.server.entity.ReportRequestBean;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * Sends a report (BookApi.report). The reason goes as its number (1 for the first reason); what is
 * reported goes as its type: 1 a book, 7 a chapter, or the type the caller names (5 a comment, 6 a
 * reply, ...) with the ids it names.
 */
public class ReportPresenter extends BasePresenter<ReportContract.View> {
    private static final int TYPE_BOOK = 1;
    private static final int TYPE_CHAPTER = 7;

    public ReportPresenter(ReportContract.View view) {
        super(view);
    }

    /** Reports the book, or its chapter when chapterId is not 0. */
    public void submitReport(int userId, int novelId, int chapterId, int reason) {
        BookServer server = BookServer.get();
        addDisposable(server.api().report(userId, 0, 0, 0, 0, 0, novelId, chapterId, 0, 0, 0, 0, 0,
                        String.valueOf(reason), "", chapterId == 0 ? TYPE_BOOK : TYPE_CHAPTER)
                .compose(server.applyScheduler())
                .subscribe(info -> getView().onReportSuccess(), error -> getView().showError(error.getMessage())));
    }

    /** Reports what the request names, as the type the caller gives. */
    public void submitReport(int userId, ReportRequestBean request, int type, int reason) {
        BookServer server = BookServer.get();
        addDisposable(server.api().report(userId, request.getThread_id(), request.getPost_id(), 0, request.getComment_type(), request.getComment_id(),
                        request.getNovel_id(), request.getChapter_id(), request.getListen_id(), request.getEpisode_id(),
                        request.getReply_id(), 0, 0, String.valueOf(reason), "", type)
                .compose(server.applyScheduler())
                .subscribe(info -> getView().onReportSuccess(), error -> getView().showError(error.getMessage())));
    }
}
