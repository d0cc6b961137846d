package com.galtavia.ireader.home.server.presenter;

import com.galtavia.ireader.home.server.HomeApi;
import com.galtavia.ireader.home.server.HomeServer;
import com.galtavia.ireader.home.server.contract.UpListContract;
import com.galtavia.ireader.home.server.entity.AppIndexBean;
import com.galtavia.ireader.home.server.entity.BasicPoster;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.ireader.home.server.entity.UpResult;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.user.server.UserServer;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads a recommend page (the boys' index for novel sex 1, the girls' for 2) and lays it out as
 * the page's list shows it. A section is a title row (its type code as the row's type) over a row
 * of its books (type 0); a section typed as one of the special rows (风华 1025, 历届 1026,
 * carousel 1029) gets that row for its books. The rank title sits fifth, the AI row under it, the
 * guesses (1023), the 风华 picks and the past specials' banner (1024) follow the sections, and the
 * rookies' title takes the place the list keeps for it (the 23rd row for boys, the 11th for girls).
 */
public class UpListPresenter extends BasePresenter<UpListContract.View> {

    public static final int CONTENT = 0;
    public static final int UNTYPED_TITLE = -1;
    public static final int RANK_TITLE = -2;
    public static final int ROOKIE_TITLE = -3;
    public static final int LIKE = 1023;
    public static final int LAST_SPECIAL = 1024;
    public static final int FENG_HUA = 1025;
    public static final int PAST = 1026;
    public static final int AI = 1027;
    public static final int LI_JIE = 1028;
    public static final int CAROUSEL = 1029;
    /** Data index of the rank title (the adapter shows its board at layout position 5). */
    private static final int RANK_INDEX = 4;

    public UpListPresenter(UpListContract.View view) {
        super(view);
    }

    public void loadIndex(int novelSex) {
        HomeServer server = HomeServer.get();
        addDisposable((novelSex == 2 ? server.api().appGirlIndex() : server.api().appBoyIndex())
                .compose(server.applyScheduler())
                .subscribe(index -> getView().showIndex(index), error -> getView().showError(error.getMessage())));
    }

    /** Board index: 0 hot, 1 month tickets, 2 rewards, 3 updates. */
    public void loadRank(int novelSex, int index) {
        HomeServer server = HomeServer.get();
        HomeApi api = server.api();
        Observable<PageResult<BookPoster>> board = (index == 1 ? api.monthRank(novelSex) : index == 2 ? api.rewardRank(novelSex)
                : index == 3 ? api.updateRank(novelSex) : api.hotRank(novelSex)).compose(server.applyScheduler());
        addDisposable(board.subscribe(page -> getView().showRank(index, page.getData() == null ? new ArrayList<>() : page.getData()),
                error -> { }));
    }

    /** The boys' potential picks or the girls' rookies, from the page's older index. */
    public void loadRookies(int novelSex) {
        HomeServer server = HomeServer.get();
        Observable<UpResult> up = (novelSex == 2 ? server.api().getLadyUp() : server.api().getManUp()).compose(server.applyScheduler());
        addDisposable(up.subscribe(result -> {
            List<BookPoster> rookies = novelSex == 2 ? result.getXxtj() : result.getQltj();
            if (rookies != null) {
                getView().showRookies(rookies);
            }
        }, error -> { }));
    }

    public void changeLikes(int novelSex) {
        HomeServer server = HomeServer.get();
        addDisposable(server.api().homeLikeChange(novelSex).compose(server.applyScheduler())
                .subscribe(likes -> getView().showLikes(likes), error -> { }));
    }

    public void loadAiPick() {
        UserServer server = UserServer.get();
        addDisposable(server.api().getRecommend().compose(server.applyScheduler())
                .subscribe(book -> getView().showAiPick(book), error -> { }));
    }

    public static List<BasicPoster> posters(AppIndexBean index, int novelSex) {
        List<AppIndexBean.RecommendData> sections = new ArrayList<>();
        sections.add(index.getZbtj());
        sections.add(index.getRdtj());
        sections.add(index.getZblj());
        sections.add(index.getBzqt());
        if (index.getFltj() != null) {
            sections.addAll(index.getFltj());
        }
        List<BasicPoster> posters = new ArrayList<>();
        for (AppIndexBean.RecommendData section : sections) {
            if (section == null || section.getData() == null || section.getData().isEmpty()) {
                continue;
            }
            int type = section.getType() == null ? UNTYPED_TITLE : section.getType();
            if (type == CAROUSEL) {
                posters.add(row(CAROUSEL, section.getName(), section.getData()));
                continue;
            }
            // A 风华 title keeps no type of its own: the list would take it for the 风华 row.
            posters.add(new BasicPoster(type == FENG_HUA ? UNTYPED_TITLE : type, section.getName()));
            if (type == FENG_HUA) {
                BasicPoster fengHua = new BasicPoster(FENG_HUA, "");
                fengHua.setFengHuaPosters(section.getData());
                posters.add(fengHua);
            } else {
                posters.add(row(type == PAST ? LI_JIE : CONTENT, "", section.getData()));
            }
        }
        posters.add(Math.min(RANK_INDEX, posters.size()), new BasicPoster(RANK_TITLE, "排行榜"));
        posters.add(Math.min(RANK_INDEX + 1, posters.size()), new BasicPoster(AI, ""));
        if (index.getLike() != null && !index.getLike().isEmpty()) {
            BasicPoster likes = new BasicPoster(LIKE, "");
            likes.setItemLikePosters(index.getLike());
            posters.add(likes);
        }
        if (index.getFhjx() != null && !index.getFhjx().isEmpty()) {
            posters.add(new BasicPoster(UNTYPED_TITLE, "风华精选"));
            BasicPoster fengHua = new BasicPoster(FENG_HUA, "");
            fengHua.setFengHuaPosters(index.getFhjx());
            posters.add(fengHua);
        }
        if (index.getLastSpecial() != null && !index.getLastSpecial().isEmpty()) {
            BasicPoster specials = new BasicPoster(LAST_SPECIAL, "");
            specials.setLastSpecialPosters(index.getLastSpecial());
            posters.add(specials);
        }
        int rookieIndex = rookieIndex(novelSex);
        if (posters.size() >= rookieIndex) {
            posters.add(rookieIndex, new BasicPoster(ROOKIE_TITLE, novelSex == 2 ? "新秀推荐" : "潜力推荐"));
        }
        return posters;
    }

    /** Data index of the rookies' title (the adapter shows them at layout position 23 for boys, 11 for girls). */
    public static int rookieIndex(int novelSex) {
        return novelSex == 2 ? 10 : 22;
    }

    private static BasicPoster row(int type, String title, List<BookPoster> books) {
        BasicPoster row = new BasicPoster(type, title);
        row.setItemContentPosters(books);
        return row;
    }
}
