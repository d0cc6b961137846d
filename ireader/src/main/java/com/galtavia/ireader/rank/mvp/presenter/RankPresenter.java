/*
 * Builds the request for a rank board or another dated book list, composes its server's scheduler
 * and hands it to load. load subscribes and sends the page to showPage or any failure to
 * showError. Boards come from RankServer, the latest and newest-paid lists from HomeServer, and
 * the finished list from BookServer. The view can check hasType to decide whether to offer a
 * period before calling loadRank.
 */
package com.galtavia.ireader.rank.mvp.presenter;

import com.galtavia.ireader.book.server.BookServer;
import com.galtavia.ireader.home.server.HomeServer;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.rank.mvp.contract.RankContract;
import com.galtavia.ireader.rank.server.RankApi;
import com.galtavia.ireader.rank.server.RankServer;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

import io.reactivex.Observable;

/**
 * Loads the pages of the rank boards and the other dated lists. A board is picked by its place
 * in RANKS; "type" is its period where it has one (1 week, 2 month, 3 total; for rewards 1 day,
 * 2 week, 3 month).
 */
public class RankPresenter extends BasePresenter<RankContract.View> {

    /**
     * A board's index here is the rank that loadRank and hasType take. In loadRank it maps to
     * hotRank (0), monthRank (1), recommendRank (2), rewardRank (3), getUpdate (4), newRank (5),
     * signRank (6), wordRank (7), fansRank (8), commentRank (9), collectRank (10), hurryRank (11)
     * and weekFansExpRankList (12).
     */
    public static final String[] RANKS = {"畅销榜", "月票榜", "推荐榜", "打赏榜", "更新榜", "新书榜", "签约榜",
            "字数榜", "粉丝榜", "评论榜", "收藏榜", "催更榜", "新风榜"};
    public static final int MONTH = 1;
    public static final int REWARD = 3;
    public static final int URGE = 11;
    /**
     * Sent unchanged as the last argument of every RankApi call here.
     */
    private static final String ALL_TYPES = "";
    /**
     * Page size used only by loadFinished; the other lists send none.
     */
    private static final int FINISHED_PAGE_SIZE = 20;

    public RankPresenter(RankContract.View view) {
        super(view);
    }

    /** Whether the board has a period to pick. */
    public static boolean hasType(int rank) {
        // Over the 13 indexes of RANKS, this is true for 2, 3, 4 and 7 through 11, exactly the
        // boards whose loadRank call sends type. It is false for 0, 1, 5, 6 and 12.
        return rank == 2 || rank == REWARD || (rank >= 4 && rank != 5 && rank != 6 && rank != 12);
    }

    public void loadRank(int rank, int type, int page, int novelSex) {
        RankServer server = RankServer.get();
        RankApi api = server.api();
        Observable<PageResult<BookPoster>> request;
        switch (rank) {
            case MONTH:
                // The month board reached through loadRank sends 0 for both year and month, where
                // loadMonthRank sends the year and month it is given.
                request = api.monthRank(page, 0, 0, novelSex, ALL_TYPES).compose(server.applyScheduler());
                break;
            case 2:
                request = api.recommendRank(type, page, novelSex, ALL_TYPES).compose(server.applyScheduler());
                break;
            case REWARD:
                // rewardRank takes page before type, the reverse of the other boards that take a
                // type.
                request = api.rewardRank(page, type, novelSex, ALL_TYPES).compose(server.applyScheduler());
                break;
            case 4:
                request = api.getUpdate(type, page, novelSex, ALL_TYPES).compose(server.applyScheduler());
                break;
            case 5:
                request = api.newRank(page, novelSex, ALL_TYPES).compose(server.applyScheduler());
                break;
            case 6:
                request = api.signRank(page, novelSex, ALL_TYPES).compose(server.applyScheduler());
                break;
            case 7:
                request = api.wordRank(type, page, novelSex, ALL_TYPES).compose(server.applyScheduler());
                break;
            case 8:
                request = api.fansRank(type, page, novelSex, ALL_TYPES).compose(server.applyScheduler());
                break;
            case 9:
                request = api.commentRank(type, page, novelSex, ALL_TYPES).compose(server.applyScheduler());
                break;
            case 10:
                request = api.collectRank(type, page, novelSex, ALL_TYPES).compose(server.applyScheduler());
                break;
            case URGE:
                request = api.hurryRank(type, page, novelSex, ALL_TYPES).compose(server.applyScheduler());
                break;
            case 12:
                request = api.weekFansExpRankList(page, novelSex, ALL_TYPES).compose(server.applyScheduler());
                break;
            // Any rank not matched above, index 0 included, falls back to hotRank and ignores
            // type.
            default:
                request = api.hotRank(page, novelSex, ALL_TYPES).compose(server.applyScheduler());
        }
        load(request);
    }

    public void loadMonthRank(int year, int month, int page, int novelSex) {
        RankServer server = RankServer.get();
        load(server.api().monthRank(page, year, month, novelSex, ALL_TYPES).compose(server.applyScheduler()));
    }

    public void loadYoung(int bestType, int page) {
        RankServer server = RankServer.get();
        load(server.api().getYoung(bestType, page).compose(server.applyScheduler()));
    }


    /** The latest updates of a readership. */
    public void loadLatest(int novelSex, int page) {
        HomeServer server = HomeServer.get();
        load(server.api().getLatest(novelSex, page).compose(server.applyScheduler()));
    }

    /** The newest paid chapters ("type": the readership). */
    public void loadUpdate(int type, int page) {
        // Uses HomeServer's getUpdate, a different endpoint from the RankApi getUpdate behind
        // board 4.
        HomeServer server = HomeServer.get();
        load(server.api().getUpdate(type, page).compose(server.applyScheduler()));
    }

    /** The finished books of a readership. */
    public void loadFinished(int novelSex, int page) {
        BookServer server = BookServer.get();
        load(server.api().getFinishNovel(page, FINISHED_PAGE_SIZE, novelSex, 0, "").compose(server.applyScheduler()));
    }

    /**
     * Each request arrives already composed with its server's scheduler. The wildcard type lets
     * pages of BookPoster and of the other lists' items share one subscription path.
     */
    private void load(Observable<? extends PageResult<?>> request) {
        addDisposable(request.subscribe(page -> getView().showPage(page), error -> getView().showError()));
    }
}
