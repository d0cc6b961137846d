package com.galtavia.ireader.module.mvp.presenter;

import com.galtavia.ireader.home.server.HomeServer;
import com.galtavia.ireader.home.server.entity.BasicPoster;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.ireader.home.server.entity.TypeIndex;
import com.galtavia.ireader.home.server.request.TypeRequest;
import com.galtavia.ireader.module.mvp.contract.TypeContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads a category's index and lays it out as its list shows it: the category's top picks on
 * the first title (a carousel on the girls' side), the picked and edited sections as titles over
 * their books, the popular serials as a row of covers, then the new books.
 */
public class TypePresenter extends BasePresenter<TypeContract.TypeView> {

    public TypePresenter(TypeContract.TypeView view) {
        super(view);
    }

    public void loadTypeList(int typeId, int sex) {
        HomeServer server = HomeServer.get();
        addDisposable(server.api().getAppTypeIndex(typeId).compose(server.applyScheduler())
                .subscribe(index -> getView().showTypeList(rows(index, sex), orEmpty(index.getZjgx())),
                        error -> getView().showMessage(error.getMessage())));
    }

    /** Books of one kind ("flqt", "rqlz", …) for the row at position (1-based). */
    public void loadRookiePosters(int typeId, String recommendType, String tag, int position) {
        HomeServer server = HomeServer.get();
        addDisposable(server.api().getTypeMore(typeId, recommendType, tag).compose(server.applyScheduler())
                .subscribe(books -> getView().showRookiePosters(books, position),
                        error -> getView().showMessage(error.getMessage())));
    }

    static List<BasicPoster> rows(TypeIndex index, int sex) {
        List<BasicPoster> rows = new ArrayList<>();
        BasicPoster top = title(sex == 2 ? TypeRequest.TYPE_GIRL_TAG : TypeRequest.TYPE_REC_);
        top.setRookiePosters(orEmpty(index.getFlqt()));
        rows.add(top);
        section(rows, TypeRequest.TYPE_SELECTED, index.getJxtj());
        BasicPoster fame = title(TypeRequest.TYPE_FAME);
        fame.setRookiePosters(orEmpty(index.getRqlz()));
        rows.add(fame);
        section(rows, TypeRequest.TYPE_EDIT, index.getBjlj());
        section(rows, TypeRequest.TYPE_NEW, index.getXstj());
        return rows;
    }

    private static BasicPoster title(int type) {
        return new BasicPoster(type, TypeRequest.getString(type));
    }

    private static void section(List<BasicPoster> rows, int type, List<BookPoster> books) {
        if (books != null && !books.isEmpty()) {
            rows.add(title(type));
            rows.addAll(books);
        }
    }

    private static List<BookPoster> orEmpty(List<BookPoster> books) {
        return books == null ? new ArrayList<>() : books;
    }
}
