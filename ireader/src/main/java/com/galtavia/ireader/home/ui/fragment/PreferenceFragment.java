/*
 * Lets the reader tick categories of one channel in a three-column grid and saves them as a
 * preference. initData loads the channel's types through HomeServer's getTags and keeps the
 * SecondFilter objects in types, while the adapter receives only their names, so one position
 * indexes both lists. Each tick adds or removes that type's id in picked, and save sends the ids
 * joined by commas under "second_type_set" through ServiceServer, closing the activity on success.
 */
package com.galtavia.ireader.home.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.ireader.R;
import com.galtavia.ireader.home.server.HomeServer;
import com.galtavia.ireader.home.server.entity.SecondFilter;
import com.galtavia.ireader.home.ui.adapter.PreferenceAdapter;
import com.galtavia.libbase.base.fragment.BaseFragment;
import com.galtavia.libservice.server.interfaces.ServiceServer;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * One channel's categories to tick; "确定" stores the ticked ones as the reader's preference
 * (the server's "second_type_set", their ids joined by commas).
 */
public class PreferenceFragment extends BaseFragment {

    private static final String SEX = "novel_sex";

    RecyclerView rv;
    Button ensureBtn;

    private final List<SecondFilter> types = new ArrayList<>();
    /**
     * A LinkedHashSet keeps ids unique and in the order they were first ticked, which is the order
     * sent to the server.
     */
    private final Set<Integer> picked = new LinkedHashSet<>();
    private PreferenceAdapter adapter;

    /** The page of a channel: 1 男频, 2 女频. */
    public static PreferenceFragment of(int novelSex) {
        // The channel travels in the arguments bundle, where initData reads it back.
        PreferenceFragment fragment = new PreferenceFragment();
        Bundle args = new Bundle();
        args.putInt(SEX, novelSex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_preference;
    }

    @Override
    protected void initView() {
        adapter = new PreferenceAdapter(new ArrayList<>());
        adapter.setListener((button, checked, position) -> {
            // The position maps into types because the adapter's names were built from types in
            // the same order.
            int id = types.get(position).getType_id();
            if (checked) {
                picked.add(id);
            } else {
                picked.remove(id);
            }
        });
        rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rv.setAdapter(adapter);
        ensureBtn.setOnClickListener(v -> save());
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initData() {
        HomeServer server = HomeServer.get();
        server.api().getTags(getArguments().getInt(SEX)).compose(server.applyScheduler()).compose(bindToLifecycle())
                .subscribe(filter -> {
                    // types is cleared before refilling so that a repeated load does not leave
                    // positions out of step with the new names.
                    types.clear();
                    List<String> names = new ArrayList<>();
                    // A null type list leaves both lists empty and shows an empty grid.
                    if (filter.getType() != null) {
                        for (SecondFilter type : filter.getType()) {
                            types.add(type);
                            names.add(type.getType_name());
                        }
                    }
                    adapter.setNewData(names);
                }, error -> ToastUtils.showShort(error.getMessage()));
    }

    @SuppressLint("CheckResult")
    private void save() {
        // Nothing is sent while no category is ticked.
        if (picked.isEmpty()) {
            ToastUtils.showShort("请选择喜欢的分类");
            return;
        }
        ServiceServer server = ServiceServer.get();
        // With ids 3, 7 and 12 ticked in that order, the value sent is "3,7,12".
        server.api().setPreferTags("second_type_set", TextUtils.join(",", picked)).compose(server.applyScheduler())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    ToastUtils.showShort("设置成功");
                    requireActivity().finish();
                }, error -> ToastUtils.showShort(error.getMessage()));
    }
}
