/*
 * Shows a bottom sheet of shelf actions for one listen item, identified by mListenId. Once the
 * content is set up it fetches the item's detail, fills in the cover, title, author and fan info,
 * and wires each action view to a static handler. The toggle handlers send the inverse of a view's
 * selected state to ListenNetManager and write the returned Boolean back as the new selected
 * state. Other handlers open routes, confirm deletion, or open follow-on popups for episode
 * subscription, group picking and interaction tabs, and most of them dismiss this sheet. Three
 * popups are built lazily and reused, and mGroupDialog is shared by showGroupDialog and
 * createGroup so that a newly created group can be added to the open picker.
 */
package com.galtavia.ireader.listen.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.component.dialog.InteractDialog;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.ireader.common.util.FormatUtils;
import com.galtavia.ireader.event.model.ShelfRefreshEvent;
import com.galtavia.ireader.home.component.dialog.AddGroupDialog;
import com.galtavia.ireader.home.component.dialog.GroupDialog;
import com.galtavia.ireader.home.server.entity.Group;
import com.galtavia.ireader.home.server.entity.ListenShell;
import com.galtavia.ireader.listen.server.ListenNetManager;
import com.galtavia.ireader.listen.server.entity.Episode;
import com.galtavia.ireader.listen.server.entity.EpisodeListBean;
import com.galtavia.ireader.listen.server.entity.ListenDirectoryBean;
import com.galtavia.ireader.util.BookCollectManager;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.ui.dialog.BaseBottomPopupView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

/**
 * Every network call and route here uses mListenId, except openListenDetails, which uses the id
 * carried by the loaded ListenShell.
 */
public final class ListenShellDialog extends BaseBottomPopupView {
    /**
     * Fixed at construction and sent with every subscribe, toggle, delete, group, fans and
     * interaction request.
     */
    private final int mListenId;
    /**
     * Built once on first use, so the reward, gift and reminder handlers all show the same
     * InteractDialog instance. Its listener forwards reward, urge and gift choices to
     * listenInteract with the chosen type, mListenId and a separate label string for each.
     */
    private final Lazy<InteractDialog> mInteractDialog = LazyKt.lazy(
            new Function0<InteractDialog>() {
                @Override
                public InteractDialog invoke() {
                    // The tab passed here is only the initial one; each show handler below calls
                    // applyState with its own tab and the user's balance before showing.
                    final InteractDialog interactDialog = new InteractDialog(ListenShellDialog.this.getContext(), InteractDialog.TAB_GIFT, true);
                    interactDialog.setOnInteractListener(new InteractDialog.InteractListener() {
                        @Override
                        public void onMonthTicket(int num) {
                        }

                        @Override
                        public void onRecTicket(int num) {
                        }

                        @Override
                        public void onReward(int rewardType) {
                            ListenNetManager.INSTANCE.listenInteract(mListenId, rewardType, "打赏");
                        }

                        @Override
                        public void onUrge(int urgeType) {
                            ListenNetManager.INSTANCE.listenInteract(mListenId, urgeType, "催更");
                        }

                        @Override
                        public void onGift(int propsType) {
                            ListenNetManager.INSTANCE.listenInteract(mListenId, propsType, "送礼");
                        }
                    });
                    return interactDialog;
                }
            }
    );
    /**
     * Built once. Its callback receives the Integer list picked in the subscribe dialog, joins it
     * with FormatUtils.formatList and sends it to listenSubscribe for mListenId.
     */
    private final Lazy<ListenListSubscribeDialog> mListenListSubscribeDialog = LazyKt.lazy(
            new Function0<ListenListSubscribeDialog>() {
                @Override
                public ListenListSubscribeDialog invoke() {
                    return new ListenListSubscribeDialog(ListenShellDialog.this.getContext(), new Function1<List<Integer>, Unit>() {
                        @Override
                        public Unit invoke(List<Integer> p1) {
                            Intrinsics.checkNotNullParameter(p1, "list");
                            // The loading popup is shown before the request and dismissed in the
                            // result callback whatever the outcome. Only a true result goes on to
                            // dismiss this sheet.
                            ListenShellDialog.this.getMLoadingPopup().show();
                            ListenNetManager.INSTANCE.listenSubscribe(mListenId, FormatUtils.formatList(p1), new Function1<Boolean, Unit>() {
                                @Override
                                public Unit invoke(Boolean p1) {
                                    ListenShellDialog.this.getMLoadingPopup().dismiss();
                                    if (p1.booleanValue()) {
                                        ListenShellDialog.this.dismiss();
                                    }
                                    return Unit.INSTANCE;
                                }
                            });
                            return Unit.INSTANCE;
                        }
                    });
                }
            }
    );
    /**
     * Created once per dialog. dismissOnTouchOutside(false) keeps a tap outside from closing it,
     * so it closes when the subscribe callback dismisses it.
     */
    private final Lazy<LoadingPopupView> mLoadingPopup=LazyKt.lazy(
            new Function0<LoadingPopupView>() {
                @Override
                public LoadingPopupView invoke() {
                    return new XPopup.Builder(ListenShellDialog.this.getContext())
                            .hasStatusBar(false)
                            .dismissOnTouchOutside(false)
                            .asLoading("订阅中···");
                }
            }
    );
    /**
     * Reassigned each time groups load in showGroupDialog and read by createGroup. It stays null
     * until a group load has finished.
     */
    private GroupDialog mGroupDialog;
    /**
     * The null check on context runs after the superclass constructor, so a null context fails
     * only once super has already been called with it.
     */
    public ListenShellDialog(Context context, int listenId) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.mListenId = listenId;
    }

    /**
     * Each getter forces its Lazy: the first call builds the instance and later calls return that
     * same instance.
     */
    private InteractDialog getMInteractDialog() {
        return mInteractDialog.getValue();
    }

    private ListenListSubscribeDialog getMListenListSubscribeDialog() {
        return mListenListSubscribeDialog.getValue();
    }

    private LoadingPopupView getMLoadingPopup() {
        return mLoadingPopup.getValue();
    }

    /**
     * The night-mode flag is read from ThemeManager each time this runs rather than cached, and it
     * picks the night or day resources for every themed view.
     */
    @Override
    protected void doAfterShow() {
        super.doAfterShow();
        final ListenShellDialog dialog = this;
        boolean isNight = ThemeManager.getInstance().isNightMode();
        // Both branches recolor the same set of views. A view added to one branch but not the
        // other keeps whatever color the previous pass gave it.
        if (isNight) {
            ((ConstraintLayout) dialog.findViewById(R.id.constraintLayout)).setBackgroundResource(R.drawable.bg_dialog_corner_15_listen_night);
            ((TextView) dialog.findViewById(R.id.listen_name_tv)).setTextColor(dialog.getContext().getResources().getColor(R.color.edit_333_night));
            ((TextView) dialog.findViewById(R.id.fans_tv)).setTextColor(dialog.getContext().getResources().getColor(R.color.edit_333_night));
            ((TextView) dialog.findViewById(R.id.tv_top)).setTextColor(dialog.getContext().getResources().getColor(R.color.edit_333_night));
            ((TextView) dialog.findViewById(R.id.tv_update)).setTextColor(dialog.getContext().getResources().getColor(R.color.edit_333_night));
            ((TextView) dialog.findViewById(R.id.tv_delete)).setTextColor(dialog.getContext().getResources().getColor(R.color.edit_333_night));
            ((TextView) dialog.findViewById(R.id.all_ding_tv)).setTextColor(dialog.getContext().getResources().getColor(R.color.edit_333_night));
            ((TextView) dialog.findViewById(R.id.tv_comment)).setTextColor(dialog.getContext().getResources().getColor(R.color.edit_333_night));
            ((TextView) dialog.findViewById(R.id.tv_group)).setTextColor(dialog.getContext().getResources().getColor(R.color.edit_333_night));
            ((TextView) dialog.findViewById(R.id.listen_gift_tv)).setTextColor(dialog.getContext().getResources().getColor(R.color.edit_333_night));
            ((TextView) dialog.findViewById(R.id.listen_reminder_tv)).setTextColor(dialog.getContext().getResources().getColor(R.color.edit_333_night));
            ((TextView) dialog.findViewById(R.id.listen_reward_tv)).setTextColor(dialog.getContext().getResources().getColor(R.color.edit_333_night));
            ((TextView) dialog.findViewById(R.id.add_zhuiding_tv)).setTextColor(dialog.getContext().getResources().getColor(R.color.edit_333_night));
            ((TextView) dialog.findViewById(R.id.listen_author_tv)).setTextColor(dialog.getContext().getResources().getColor(R.color.gray_999_night));
            ((TextView) dialog.findViewById(R.id.listen_desc_tv)).setTextColor(dialog.getContext().getResources().getColor(R.color.gray_666_night));
            ((TextView) dialog.findViewById(R.id.fans_number_tv)).setTextColor(dialog.getContext().getResources().getColor(R.color.gray_666_night));
            // The divider lines get a color resource through setBackgroundResource, not a text
            // color.
            dialog.findViewById(R.id.line_top).setBackgroundResource(R.color.color_line_night);
            dialog.findViewById(R.id.line_bottom).setBackgroundResource(R.color.color_line_night);
        } else {
            ((ConstraintLayout) dialog.findViewById(R.id.constraintLayout)).setBackgroundResource(R.drawable.bg_dialog_corner_15_listen);
            ((TextView) dialog.findViewById(R.id.listen_name_tv)).setTextColor(dialog.getContext().getResources().getColor(R.color.edit_333));
            ((TextView) dialog.findViewById(R.id.tv_top)).setTextColor(dialog.getContext().getResources().getColor(R.color.edit_333));
            ((TextView) dialog.findViewById(R.id.tv_update)).setTextColor(dialog.getContext().getResources().getColor(R.color.edit_333));
            ((TextView) dialog.findViewById(R.id.add_zhuiding_tv)).setTextColor(dialog.getContext().getResources().getColor(R.color.edit_333));
            ((TextView) dialog.findViewById(R.id.tv_comment)).setTextColor(dialog.getContext().getResources().getColor(R.color.edit_333));
            ((TextView) dialog.findViewById(R.id.fans_tv)).setTextColor(dialog.getContext().getResources().getColor(R.color.edit_333));
            ((TextView) dialog.findViewById(R.id.tv_delete)).setTextColor(dialog.getContext().getResources().getColor(R.color.edit_333));
            ((TextView) dialog.findViewById(R.id.all_ding_tv)).setTextColor(dialog.getContext().getResources().getColor(R.color.edit_333));
            ((TextView) dialog.findViewById(R.id.listen_gift_tv)).setTextColor(dialog.getContext().getResources().getColor(R.color.edit_333));
            ((TextView) dialog.findViewById(R.id.tv_group)).setTextColor(dialog.getContext().getResources().getColor(R.color.edit_333));
            ((TextView) dialog.findViewById(R.id.listen_reminder_tv)).setTextColor(dialog.getContext().getResources().getColor(R.color.edit_333));
            ((TextView) dialog.findViewById(R.id.listen_reward_tv)).setTextColor(dialog.getContext().getResources().getColor(R.color.edit_333));
            ((TextView) dialog.findViewById(R.id.listen_author_tv)).setTextColor(dialog.getContext().getResources().getColor(R.color.gray_999));
            ((TextView) dialog.findViewById(R.id.listen_desc_tv)).setTextColor(dialog.getContext().getResources().getColor(R.color.gray_666));
            ((TextView) dialog.findViewById(R.id.fans_number_tv)).setTextColor(dialog.getContext().getResources().getColor(R.color.gray_666));
            dialog.findViewById(R.id.line_top).setBackgroundResource(R.color.color_line);
            dialog.findViewById(R.id.line_bottom).setBackgroundResource(R.color.color_line);
        }
    }

    /**
     * The StateView retry listener is registered before the first fetch starts, so an error state
     * shown by that fetch can already be tapped to reload.
     */
    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        final ListenShellDialog dialog = this;
        ((StateView) dialog.findViewById(R.id.stateView)).setOnStateClickListener(() -> ListenShellDialog.reloadData(dialog));
        // The first detail request. Its result either shows the error state or calls setData.
        dialog.getNetData();
    }

    /**
     * Called with the non-null ListenShell from the detail callback, and getListen() must also be
     * non-null. It hides the StateView, fills the views and reassigns every click listener, so
     * after a reload the listeners capture the newest listenShell.
     */
    public final void setData(final ListenShell listenShell) {
        final ListenShellDialog dialog = this;
        ((StateView) dialog.findViewById(R.id.stateView)).hide();
        // The cover URL comes from the nested listen object and is loaded with rounded corners
        // into listen_cover_iv.
        MyGlideApp.with(dialog.getContext()).loadCorner(listenShell.getListen().getCover(),4)
                .into((ImageView) dialog.findViewById(R.id.listen_cover_iv));
        ((TextView) dialog.findViewById(R.id.listen_name_tv)).setText(listenShell.getListen().getTitle());
        ((TextView) dialog.findViewById(R.id.listen_author_tv)).setText(listenShell.getListen().getAuthor_nickname());
        ((TextView) dialog.findViewById(R.id.fans_level_tv)).setText(listenShell.getFans_level_name());
        ((TextView) dialog.findViewById(R.id.fans_number_tv)).setText(String.valueOf(listenShell.getFans_exp()));
        // Levels map to three badge backgrounds. 8 and above get badge 3, 4 to 7 get badge 2, and
        // anything below 4, including 0 or negative, gets badge 1. For example, level 5 fails the
        // first test, passes the second and gets bg_fan_level_2.
        if (listenShell.getFans_level() >= 8) {
            //3
            ((TextView) dialog.findViewById(R.id.fans_level_tv)).setBackgroundResource(R.drawable.bg_fan_level_3);
        } else if (listenShell.getFans_level() >= 4) {
            //2
            ((TextView) dialog.findViewById(R.id.fans_level_tv)).setBackgroundResource(R.drawable.bg_fan_level_2);
        } else {
            //1
            ((TextView) dialog.findViewById(R.id.fans_level_tv)).setBackgroundResource(R.drawable.bg_fan_level_1);
        }
        ((TextView) dialog.findViewById(R.id.tv_top)).setSelected(listenShell.is_top());
        ((TextView) dialog.findViewById(R.id.tv_update)).setSelected(listenShell.is_update_remind());
        ((TextView) dialog.findViewById(R.id.add_zhuiding_tv)).setSelected(listenShell.is_automatic());
        ((TextView) dialog.findViewById(R.id.tv_top)).setOnClickListener(new View.OnClickListener() {
            // Each click forwards to a static handler with the dialog passed explicitly. The
            // handlers ignore the view argument and look their views up on the dialog.
            private void handleClick(final View view) {
                ListenShellDialog.toggleTop(dialog, view);
            }

            @Override
            public void onClick(View view) {
                handleClick(view);
            }
        });
        ((TextView) dialog.findViewById(R.id.tv_update)).setOnClickListener(new View.OnClickListener() {
            private void handleClick(final View view) {
                ListenShellDialog.toggleUpdateRemind(dialog, view);
            }

            @Override
            public void onClick(View view) {
                handleClick(view);
            }
        });
        ((TextView) dialog.findViewById(R.id.add_zhuiding_tv)).setOnClickListener(new View.OnClickListener() {
            private void handleClick(final View view) {
                ListenShellDialog.toggleAutomatic(dialog, view);
            }

            @Override
            public void onClick(View view) {
                handleClick(view);
            }
        });
        ((TextView) dialog.findViewById(R.id.fans_number_tv)).setOnClickListener(new View.OnClickListener() {
            private void handleClick(final View view) {
                ListenShellDialog.openFans(dialog, view);
            }

            @Override
            public void onClick(View view) {
                handleClick(view);
            }
        });
        ((TextView) dialog.findViewById(R.id.listen_desc_tv)).setOnClickListener(
                new View.OnClickListener() {
                    private void handleClick(final View it) {
                        // Passes the loaded listenShell, whose own listen id is used for the
                        // details route.
                        ListenShellDialog.openListenDetails(listenShell, dialog, it);
                    }

                    @Override
                    public void onClick(View view) {
                        handleClick(view);
                    }
                }
        );
        ((TextView) dialog.findViewById(R.id.tv_comment)).setOnClickListener(
                new View.OnClickListener() {
                    private void handleClick(final View it) {
                        // The comment action only shows a short toast; it sends no request and
                        // opens no screen.
                        ToastUtils.showShort("待开发……", new Object[0]);
                    }

                    @Override
                    public void onClick(View view) {
                        handleClick(view);
                    }
                }
        );
        ((TextView) dialog.findViewById(R.id.tv_delete)).setOnClickListener(new View.OnClickListener() {
            private void handleClick(final View view) {
                // Deletion goes through a confirm popup first rather than deleting on tap.
                ListenShellDialog.confirmDeleteShelf(dialog, view);
            }

            @Override
            public void onClick(View view) {
                handleClick(view);
            }
        });
        ((TextView) dialog.findViewById(R.id.tv_share)).setOnClickListener(
                new View.OnClickListener() {
                    private void handleClick(final View it) {
                        // The share action likewise only shows a toast.
                        ToastUtils.showShort("待开发……", new Object[0]);
                    }

                    @Override
                    public void onClick(View view) {
                        handleClick(view);
                    }
                }
        );
        ((TextView) dialog.findViewById(R.id.all_ding_tv)).setOnClickListener(new View.OnClickListener() {
            private void handleClick(final View view) {
                // listenShell is passed so that the episode dialog receives is_notrace from the
                // loaded detail.
                ListenShellDialog.showEpisodeList(dialog, listenShell, view);
            }

            @Override
            public void onClick(View view) {
                handleClick(view);
            }
        });
        ((TextView) dialog.findViewById(R.id.tv_group)).setOnClickListener(new View.OnClickListener() {
            private void handleClick(final View view) {
                // The group picker is built only after the groups request returns.
                ListenShellDialog.showGroupDialog(dialog, view);
            }

            @Override
            public void onClick(View view) {
                handleClick(view);
            }
        });
        ((TextView) dialog.findViewById(R.id.listen_reward_tv)).setOnClickListener(new View.OnClickListener() {
            private void handleClick(final View view) {
                // The reward, gift and reminder handlers differ only in the tab constant they pass
                // to applyState.
                ListenShellDialog.showRewardDialog(dialog, view);
            }

            @Override
            public void onClick(View view) {
                handleClick(view);
            }
        });
        ((TextView) dialog.findViewById(R.id.listen_gift_tv)).setOnClickListener(new View.OnClickListener() {
            private void handleClick(final View view) {
                ListenShellDialog.showGiftDialog(dialog, view);
            }

            @Override
            public void onClick(View view) {
                handleClick(view);
            }
        });
        ((TextView) dialog.findViewById(R.id.listen_reminder_tv)).setOnClickListener(new View.OnClickListener() {
            private void handleClick(final View view) {
                ListenShellDialog.showReminderDialog(dialog, view);
            }

            @Override
            public void onClick(View view) {
                handleClick(view);
            }
        });
    }

    /**
     * Nothing extra happens on dismiss. The lazily built popups and mGroupDialog stay referenced
     * by this dialog.
     */
    @Override
    public void onDismissHook() {
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must contain every id looked up in doAfterShow and setData. findViewById
        // returns null for a missing id, and the following call then throws a
        // NullPointerException.
        return R.layout.dialog_listen_shell;
    }

    /**
     * Static so the StateView lambda and the handlers share one style of passing the dialog
     * explicitly.
     */
    private static void reloadData(final ListenShellDialog dialog) {
        dialog.getNetData();
    }

    /**
     * Requests the detail by mListenId. A null result switches the StateView to its error state,
     * whose click calls reloadData, and a non-null result is rendered by setData. Each call starts
     * a new request; nothing cancels an earlier one.
     */
    private void getNetData() {
        final ListenShellDialog dialog = this;
        ListenNetManager.INSTANCE.getListenDetail(mListenId, new Function1<ListenShell, Unit>() {
            private void onDetailLoaded(final ListenShell it) {
                if (it == null) {
                    ((StateView) dialog.findViewById(R.id.stateView)).showError();
                } else {
                    setData(it);
                }
            }

            @Override
            public Unit invoke(ListenShell p1) {
                onDetailLoaded(p1);
                return Unit.INSTANCE;
            }
        });
    }

    // The server receives the inverted state of the button (1 = turn on, 0 = turn off).
    private static void toggleTop(final ListenShellDialog dialog, final View view) {
        // Worked case: if tv_top is selected, isSelected() is true, the negation is false and 0 is
        // sent. The view does not change on click; it takes the selected state from the callback's
        // Boolean when the reply arrives.
        ListenNetManager.INSTANCE.updateListenShelfTop(dialog.mListenId, !(((TextView) dialog.findViewById(R.id.tv_top)).isSelected())?1:0, new Function1<Boolean, Unit>() {
            // The Boolean is unboxed by setSelected, so a null result would throw a
            // NullPointerException. After setting the state, a ShelfRefreshEvent is posted for
            // shelf subscribers.
            private void onResult(final Boolean topIsSelected) {
                ((TextView) dialog.findViewById(R.id.tv_top)).setSelected(topIsSelected);
                EventBus.getDefault().post(new ShelfRefreshEvent());
            }

            @Override
            public Unit invoke(Boolean p1) {
                onResult(p1);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Uses the same inverted-state request and reply-driven selection as toggleTop, for tv_update,
     * but posts no ShelfRefreshEvent.
     */
    private static void toggleUpdateRemind(final ListenShellDialog dialog, final View it) {
        ListenNetManager.INSTANCE.updateListenRemind(dialog.mListenId, !(((TextView) dialog.findViewById(R.id.tv_update)).isSelected())?1:0, new Function1<Boolean, Unit>() {
            private void onResult(final Boolean updateRemindIsSelected) {
                ((TextView) dialog.findViewById(R.id.tv_update)).setSelected(updateRemindIsSelected);
            }

            @Override
            public Unit invoke(Boolean p1) {
                onResult(p1);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * The same pattern again for add_zhuiding_tv with updateListenAutomatic. No shelf event is
     * posted here either.
     */
    private static void toggleAutomatic(final ListenShellDialog dialog, final View view) {
        ListenNetManager.INSTANCE.updateListenAutomatic(dialog.mListenId, !(((TextView) dialog.findViewById(R.id.add_zhuiding_tv)).isSelected())?1:0, new Function1<Boolean, Unit>() {
            private void onResult(final Boolean automaticIsSelected) {
                ((TextView) dialog.findViewById(R.id.add_zhuiding_tv)).setSelected(automaticIsSelected);
            }

            @Override
            public Unit invoke(Boolean p1) {
                onResult(p1);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Routes to the fans screen with mListenId under the key listen_id. Unlike the details route,
     * this sheet is not dismissed.
     */
    private static void openFans(final ListenShellDialog dialog, final View view) {
        ARouter.getInstance().build("/main/fans").withInt("listen_id", dialog.mListenId)
                .navigation();
    }

    /**
     * The details route uses the key listenId, spelled differently from the fans route, so each
     * key must match what its target screen reads.
     */
    private static void openListenDetails(final ListenShell listenShell, final ListenShellDialog dialog, final View it) {
        ARouter.getInstance().build("/main/activity_listen_details")
                .withInt("listenId", listenShell.getListen_id())
                .navigation();
        // Dismissed after navigation starts so the sheet does not remain over the details screen.
        dialog.dismiss();
    }

    /**
     * The confirm layout is chosen from night mode at click time. Only the confirm callback
     * deletes; cancelling leaves the shelf and this sheet unchanged.
     */
    private static void confirmDeleteShelf(final ListenShellDialog dialog, final View view) {
        new XPopup.Builder(dialog.getContext())
                .asConfirm("您确定要将本书从书架中删除吗？", "", "取消", "确定", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Once deleteShelf's completion runs, it shows a success toast, posts
                        // ShelfRefreshEvent so shelf views can update, and dismisses this sheet.
                        BookCollectManager.getInstance().deleteShelf(dialog.mListenId, () -> {
                            ToastUtils.showShort("删除成功", new Object[0]);
                            EventBus.getDefault().post(new ShelfRefreshEvent());
                            dialog.dismiss();
                        });
                    }
                }, null, false, (ThemeManager.getInstance().isNightMode() ? R.layout.dialog_common_night : R.layout.dialog_common_day))
                .show();
    }

    /**
     * Fetches the directory, flattens it into one episode list and opens the subscribe dialog.
     * This sheet is dismissed right after the request starts (see the last line), so the subscribe
     * dialog appears after the sheet has closed.
     */
    private static void showEpisodeList(final ListenShellDialog dialog, final ListenShell listenShell, final View view) {
        ListenNetManager.INSTANCE.getListenDirectory(dialog.mListenId, new Function1<ListenDirectoryBean, Unit>() {
            private void onDirectoryLoaded(final ListenDirectoryBean it) {
                // The directory result must be non-null or this check throws inside the callback.
                Intrinsics.checkNotNullParameter(it, "it");
                List<EpisodeListBean> list = it.getData();
                // Null or empty data returns quietly and no dialog is shown, even though this
                // sheet has already been dismissed.
                if (list == null || list.isEmpty()) {
                    return;
                }
                List<Episode> arrayList = new ArrayList<>();
                // Flattens the groups in order. For example, groups with 3 and 2 episodes give one
                // list of 5. Each getEpisode_list() must be non-null, because addAll(null) throws
                // a NullPointerException.
                for (EpisodeListBean episodeListBean : list) {
                    arrayList.addAll(episodeListBean.getEpisode_list());
                }
                // The data and the listener are set again on every open because the same lazily
                // built dialog instance is reused.
                dialog.getMListenListSubscribeDialog().setData(arrayList, listenShell.is_notrace(), dialog.mListenId);
                dialog.getMListenListSubscribeDialog().setAutoSubscribeListener(
                        new Function1<Boolean, Unit>() {
                            private void onChange(final Boolean isAutoSubscribe) {
                                // The flag sent is the inverse of auto subscribe: true sends 0 and
                                // false sends 1, in the same 1/0 form as the toggle handlers.
                                ListenNetManager.INSTANCE.updateListenNotrace(dialog.mListenId, !isAutoSubscribe?1:0, new Function1<Boolean, Unit>() {
                                    // The Boolean result is ignored. The shelf refresh and the
                                    // closing of the subscribe dialog happen whether or not the
                                    // update succeeded.
                                    private void onCall(final Boolean it) {
                                        EventBus.getDefault().post(new ShelfRefreshEvent());
                                        dialog.getMListenListSubscribeDialog().dismiss();
                                    }

                                    @Override
                                    public Unit invoke(Boolean p1) {
                                        onCall(p1);
                                        return Unit.INSTANCE;
                                    }
                                });
                            }

                            @Override
                            public Unit invoke(Boolean p1) {
                                onChange(p1);
                                return Unit.INSTANCE;
                            }
                        }
                );
                // A new builder is created each time, but it wraps the same reused subscribe
                // dialog.
                XPopup.Builder listSubBuilder = new XPopup.Builder(dialog.getContext())
                        .popupType(PopupType.Bottom)
                        .dismissOnTouchOutside(true);
                listSubBuilder.asCustom(dialog.getMListenListSubscribeDialog()).show();
            }

            @Override
            public Unit invoke(ListenDirectoryBean p1) {
                onDirectoryLoaded(p1);
                return Unit.INSTANCE;
            }
        });
        dialog.dismiss();
    }

    /**
     * Loads the groups, then builds a fresh GroupDialog stored in mGroupDialog and shows it.
     * Picking a group adds this listen id, as a string, to that group; then the shelf is refreshed
     * and this sheet is dismissed.
     */
    private static void showGroupDialog(final ListenShellDialog dialog, final View view) {
        ListenNetManager.INSTANCE.getListenGroups(new Function1<List<? extends Group>, Unit>() {
            private void onGroupsLoaded(final List<? extends Group> groups) {
                Intrinsics.checkNotNullParameter(groups, "it");
                // Unchecked cast from the wildcard list to List<Group>. The list is passed to
                // GroupDialog and not copied here.
                dialog.mGroupDialog = new GroupDialog(dialog.getContext(), (List<Group>) groups, new GroupDialog.OnGroupClickListener() {
                    @Override
                    public void onGroupClick(Group group) {
                        Intrinsics.checkNotNullParameter(group, "group");
                        // addListenGroup takes the listen id as a String, unlike the other calls,
                        // which pass the int.
                        ListenNetManager.INSTANCE.addListenGroup(String.valueOf(dialog.mListenId), group.getId(), new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                EventBus.getDefault().post(new ShelfRefreshEvent());
                                dialog.dismiss();
                                return Unit.INSTANCE;
                            }
                        });
                    }

                    @Override
                    public void onAddRequested(int height) {
                        XPopup.Builder addGroupBuilder = new XPopup.Builder(dialog.getContext())
                                .popupType(PopupType.Bottom)
                                .hasShadowBg(false)
                                .dismissOnTouchOutside(true);
                        AddGroupDialog addGroupDialog=new AddGroupDialog(
                                dialog.getContext(), height,
                                "新建分组",(groupName) -> {
                            createGroup(dialog, groupName);
                        });
                        addGroupBuilder.asCustom(addGroupDialog).show();
                    }
                });
                // isDestroyOnDismiss(true) makes the picker instance single use, which is why
                // every group load builds a new one instead of reusing it like the lazy popups.
                XPopup.Builder groupXupBuilder =
                        new XPopup.Builder(dialog.getContext())
                                .popupType(PopupType.Bottom)
                                .isDestroyOnDismiss(true)
                                .dismissOnTouchOutside(true)
                                .enableDrag(false);
                groupXupBuilder.asCustom(
                        dialog.mGroupDialog
                ).show();
                // Here this sheet is dismissed inside the callback, after the picker is shown,
                // unlike showEpisodeList, which dismisses before the reply.
                dialog.dismiss();
            }

            @Override
            public Unit invoke(List<? extends Group> p1) {
                onGroupsLoaded(p1);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * The balance string is parsed as a double and truncated to int, so "12.9" becomes 12. A null
     * balance fails the check, and non-numeric text throws NumberFormatException before any popup
     * is shown.
     */
    private static void showRewardDialog(final ListenShellDialog dialog, final View it) {
        InteractDialog mInteractDialog = dialog.getMInteractDialog();
        String balance = UserManager.getInstance().getBalance();
        Intrinsics.checkNotNullExpressionValue(balance, "getInstance().balance");
        mInteractDialog.applyState(InteractDialog.TAB_REWARD, (int) Double.parseDouble(balance));
        // A new builder each time, wrapping the single lazily created InteractDialog.
        new XPopup.Builder(dialog.getContext())
                .popupType(PopupType.Bottom)
                .dismissOnTouchOutside(true)
                .asCustom(dialog.getMInteractDialog())
                .show();
        // This sheet closes once the interaction popup has been asked to show.
        dialog.dismiss();
    }

    /**
     * Same flow as showRewardDialog with the gift tab.
     */
    private static void showGiftDialog(final ListenShellDialog dialog, final View it) {
        InteractDialog mInteractDialog = dialog.getMInteractDialog();
        String balance = UserManager.getInstance().getBalance();
        Intrinsics.checkNotNullExpressionValue(balance, "getInstance().balance");
        // The balance parse and truncation follow the reward handler, for example "3.5" becomes 3.
        mInteractDialog.applyState(InteractDialog.TAB_GIFT, (int) Double.parseDouble(balance));
        new XPopup.Builder(dialog.getContext())
                .popupType(PopupType.Bottom)
                .dismissOnTouchOutside(true)
                .asCustom(dialog.getMInteractDialog())
                .show();
        dialog.dismiss();
    }

    /**
     * Same flow as showRewardDialog with the hurry tab, used for the reminder action.
     */
    private static void showReminderDialog(final ListenShellDialog dialog, final View it) {
        InteractDialog mInteractDialog = dialog.getMInteractDialog();
        String balance = UserManager.getInstance().getBalance();
        Intrinsics.checkNotNullExpressionValue(balance, "getInstance().balance");
        mInteractDialog.applyState(InteractDialog.TAB_HURRY, (int) Double.parseDouble(balance));
        new XPopup.Builder(dialog.getContext())
                .popupType(PopupType.Bottom)
                .dismissOnTouchOutside(true)
                .asCustom(dialog.getMInteractDialog())
                .show();
        dialog.dismiss();
    }

    /**
     * Creates the group on the server, then appends it to mGroupDialog, the picker built by the
     * most recent showGroupDialog. The add request comes from that picker, so it is set by the
     * time this runs.
     */
    private static void createGroup(ListenShellDialog dialog,final String groupName) {
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        ListenNetManager.INSTANCE.createListenGroup(groupName, new Function1<Group, Unit>() {
            private void onCall(final Group group) {
                // The created group must be non-null or this check throws before anything is
                // added.
                Intrinsics.checkNotNullParameter(group, "group");
                dialog.mGroupDialog.addGroup(group);
            }

            @Override
            public Unit invoke(Group p1) {
                onCall(p1);
                return Unit.INSTANCE;
            }
        });
    }
}
