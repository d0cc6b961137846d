/*
 * Shows a list of Record entries in which every row uses one layout chosen by the viewType passed
 * at construction, because getMultiItemType returns that same value for every position.
 * createMultiViewHolder maps the type to one of five holder classes, with types 0 and 5 sharing
 * ChargeHolder and types 2 and 6 sharing ConsumeHolder, and each holder binds its TextViews
 * through ButterKnife in its constructor. convert then switches on the holder's item view type,
 * casts the holder back and writes the Record fields that belong to that type, adding a + or -
 * sign and the coin unit to amounts.
 */
package com.galtavia.ireader.user.ui.adatper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.common.utils.NumberFormatUtils;
import com.galtavia.ireader.user.server.entity.record.Record;
import com.galtavia.libbase.base.adapter.BaseMultiAdapter;
import com.galtavia.libbase.utils.TimeUtils;

public class RecordAdapter extends BaseMultiAdapter<Record, BaseViewHolder> {
    /* 0 充值记录 */
    private int viewType = 0;

    /**
     * viewType stays 0, so every row renders as a charge record.
     */
    public RecordAdapter(Context context) {
        super(context);
    }

    /**
     * 0 充值记录    5  订单记录
     * 1 订阅记录     6 标题与内容记录
     * 2 小说消费记录
     * 3 道具消费记录
     * 4 催更记录
     */
    public RecordAdapter(Context context, int viewType) {
        // The one-argument constructor runs first, then viewType is replaced; only values 0 to 6
        // have a matching case in createMultiViewHolder.
        this(context);
        this.viewType = viewType;
    }


    @Override
    protected BaseViewHolder createMultiViewHolder(ViewGroup parent, int viewType) {
        // Types 0 and 5 share the charge layout and types 2 and 6 share the consume layout, so
        // convert casts to the same holder class for each pair.
        switch (viewType) {
            case 0:
            case 5:
                return new ChargeHolder(getItemView(R.layout.item_record_charge, parent));
            case 1:
                return new SubscribeHolder(getItemView(R.layout.item_record_subscribe, parent));
            case 2:
            case 6:
                return new ConsumeHolder(getItemView(R.layout.item_record_consume, parent));
            case 3:
                return new ToolHolder(getItemView(R.layout.item_record_tool, parent));
            case 4:
                return new HurryHolder(getItemView(R.layout.item_record_hurry, parent));
        }
        return null;
    }

    @Override
    protected int getMultiItemType(int position) {
        // Position is ignored, so all rows of one adapter share the type given to the constructor.
        return viewType;
    }

    @Override
    protected void convert(BaseViewHolder holder, Record item) {
        // The holder's own type picks the branch, not this.viewType, and it always matches the
        // holder class built for that type in createMultiViewHolder, which keeps each cast valid.
        switch (holder.getItemViewType()) {
            case 0:
                ChargeHolder charge = (ChargeHolder) holder;
                charge.tvType.setText(item.getCharge_remark());
                charge.tvOrder.setText("订单号：" + item.getCharge_sn());
                // Example: a charge_gold2 of 100 shows as +100书币.
                charge.tvRecord.setText("+" + item.getCharge_gold2() + "书币");
                charge.tvTime.setText(TimeUtils.getStrTimeNew(item.getCharge_paytime()));
                break;
            case 1:
                SubscribeHolder subscribe = (SubscribeHolder) holder;
                subscribe.tvChapter.setText(item.getChapter_name());
                subscribe.tvNovel.setText(item.getNovel_name());
                subscribe.tvRecord.setText("-" + item.getLog_gold2() + "书币");
                subscribe.tvTime.setText(TimeUtils.getStrTimeNew(item.getLog_time()));
                break;
            case 2:
                ConsumeHolder consume = (ConsumeHolder) holder;
                consume.tvNovel.setText(item.getNovel_name());
                consume.tvTime.setText(TimeUtils.getStrTimeNew(item.getLog_time()));
                consume.tvRecord.setText("-" + item.getLog_gold2() + "书币");
                break;
            case 3:
                ToolHolder tool = (ToolHolder) holder;
                tool.tvItem.setText("赠送" + item.getProps_name() + "x" + item.getSell_number());
                tool.tvNovel.setText(item.getNovel_name());
                // Tool and urge rows format their times with formatMinute, while types 0, 1, 2 and
                // 6 use getStrTimeNew.
                tool.tvTime.setText(TimeUtils.formatMinute(item.getSell_time()));
                tool.tvRecord.setText("-" + item.getSell_gold2() + "书币");
                break;
            case 4:
                HurryHolder hurry = (HurryHolder) holder;
                hurry.tvNovel.setText(item.getNovel_name());
                hurry.tvTime.setText(TimeUtils.formatMinute(item.getUrge_time()));
                // Example: an urge_number of 3 and an urge_gold2 of 30 show as 3张/-30书币.
                hurry.tvRecord.setText(item.getUrge_number() + "张" + "/-" + item.getUrge_gold2() + "书币");
                // The word count goes through NumberFormatUtils.formatNumber before it is shown
                // after the prefix.
                hurry.tvUpdate.setText("已更：" + NumberFormatUtils.formatNumber(item.getWordnumber()));
                break;
            case 5:
                ChargeHolder item1 = (ChargeHolder) holder;
                // Types 1 and 2 each select their own prefix, and any other type falls through to
                // the third prefix, which is followed by the summary text.
                item1.tvType.setText((item.getType() == 1 ? "购物-"
                        : item.getType() == 2 ? "取消订单-" : "退款-") + item.getSummary());
                item1.tvOrder.setText("订单号：" + item.getOrder_sn());
                // Status 1 counts as income and any other status as a deduction, so for example
                // status 2 with gold 50 gives -50书币.
                item1.tvRecord.setText((item.getStatus() == 1 ? "+" : "-") + item.getGold() + "书币");
                // created_at is shown as delivered, with no TimeUtils formatting, unlike the other
                // types.
                item1.tvTime.setText(item.getCreated_at());
                break;
            case 6:
                ConsumeHolder consume2 = (ConsumeHolder) holder;
                consume2.tvNovel.setText(item.getTitle());
                consume2.tvTime.setText(TimeUtils.getStrTimeNew(item.getCreate_time()));
                // For type 6 the record column shows the content text instead of an amount.
                consume2.tvRecord.setText(item.getContent());

                break;
        }
    }


    /**
     * Holder for types 0 and 5, whose branches in convert both fill all four fields.
     */
    public static class ChargeHolder extends BaseViewHolder {

        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(com.galtavia.R.id.tv_time)
        TextView tvTime;
        @BindView(com.galtavia.R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.tv_record)
        TextView tvRecord;

        public ChargeHolder(View view) {
            super(view);
            // ButterKnife.bind runs the matching _ViewBinding constructor, so the fields are set
            // before convert reads them.
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Holder for type 1, which also shows the chapter name.
     */
    public static class SubscribeHolder extends BaseViewHolder {
        @BindView(R.id.tv_record)
        TextView tvRecord;
        @BindView(com.galtavia.R.id.tv_chapter)
        TextView tvChapter;
        @BindView(com.galtavia.R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_novel)
        TextView tvNovel;

        public SubscribeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for type 3, where tvItem carries the prop name and the sold quantity.
     */
    public static class ToolHolder extends BaseViewHolder {
        @BindView(R.id.tv_record)
        TextView tvRecord;
        @BindView(R.id.tv_item)
        TextView tvItem;
        @BindView(com.galtavia.R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_novel)
        TextView tvNovel;

        public ToolHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Holder for types 2 and 6, where type 6 puts a title in tvNovel and content in tvRecord.
     */
    public static class ConsumeHolder extends BaseViewHolder {
        @BindView(R.id.tv_record)
        TextView tvRecord;
        @BindView(R.id.tv_novel)
        TextView tvNovel;
        @BindView(com.galtavia.R.id.tv_time)
        TextView tvTime;

        public ConsumeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Holder for type 4, whose tvUpdate shows the formatted word count.
     */
    public static class HurryHolder extends BaseViewHolder {
        @BindView(R.id.tv_record)
        TextView tvRecord;
        @BindView(com.galtavia.R.id.tv_update)
        TextView tvUpdate;
        @BindView(com.galtavia.R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_novel)
        TextView tvNovel;

        public HurryHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
