package com.galtavia.ireader.home.server.presenter;

import com.galtavia.ireader.home.server.HomeServer;
import com.galtavia.ireader.home.server.contract.UpListContract;
import com.galtavia.ireader.home.server.entity.AppIndexBean;
import com.galtavia.ireader.home.server.entity.BasicPoster;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads a recommend page (the boys' index for novel sex 1, the girls' for 2) and lays its
 * sections out as the page's list shows them: each section a title row (its type code as the
 * row's type) over a row of its books (type 0).
 */
public class UpListPresenter extends BasePresenter<UpListContract.View> {

    private static final int CONTENT = 0;
    private static final int UNTYPED_TITLE = -1;

    public UpListPresenter(UpListContract.View view) {
        super(view);
    }

    public void loadIndex(int novelSex) {
        HomeServer server = HomeServer.get();
        addDisposable((novelSex == 2 ? server.api().appGirlIndex() : server.api().appBoyIndex())
                .compose(server.applyScheduler())
                .subscribe(index -> getView().showIndex(index), error -> getView().showError(error.getMessage())));
    }

    public static List<BasicPoster> posters(AppIndexBean index) {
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
            posters.add(new BasicPoster(section.getType() == null ? UNTYPED_TITLE : section.getType(), section.getName()));
            BasicPoster books = new BasicPoster(CONTENT, "");
            books.setItemContentPosters(section.getData());
            posters.add(books);
        }
        return posters;
    }
}
