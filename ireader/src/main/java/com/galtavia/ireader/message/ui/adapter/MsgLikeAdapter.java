/*
 * Shows "liked my review" messages, one row per MsgComment, and plays a row's voice comment when
 * its audio label is tapped. bindItem fills each row from the item's sender, comment or reply,
 * linked work, chapter and segment, then shows either the text reply or an audio chip. A tap runs
 * through onAudioClick and toggleAudio, which clear any item already flagged as playing, flag the
 * tapped one, and start or release the single AudioPlayer. Only on-screen rows are redrawn. Player
 * callbacks come back through onCompletion and onError, which move to the UI thread and clear the
 * flag of the finished row.
 */
package com.galtavia.ireader.message.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import media.audio.player.AudioPlayer;
import media.audio.player.AudioPlayerListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.libbase.AppConstants;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.server.entity.Chapter;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.community.server.entity.list.BookList;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.ireader.common.utils.RichTextHelper;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.ireader.home.server.entity.NoticeBean;
import com.galtavia.ireader.message.server.entity.Comment;
import com.galtavia.ireader.message.server.entity.MsgComment;
import com.galtavia.ireader.message.server.entity.Reply;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.FormatTextUtil;
import com.galtavia.libbase.utils.TimeUtils;
import com.galtavia.libbase.utils.logger.LoggerManager;
import com.galtavia.libservice.server.entity.Topic;
import com.galtavia.libservice.server.entity.UserBean;

import java.io.IOException;

public class MsgLikeAdapter extends BaseAdapter<MsgComment, MsgLikeAdapter.ViewHolder> implements AudioPlayerListener {
    /**
     * This is the one active player. It is replaced on each new play and set to null by
     * releasePlayer.
     */
    private AudioPlayer player;
    /**
     * Adapter position, header rows included, of an item found still playing by resetPlayingItem.
     * playNextItem reads 0 as "none recorded". toggleAudio sets it back to 0 right after the
     * reset, so completion handling then falls back to lastClickPosition.
     */
    private int playingPosition;
    /**
     * Layout position of the last tapped audio row, header rows included. onPlayError and
     * playNextItem subtract the header count from it to get the data index.
     */
    private int lastClickPosition;
    // 0: book review, 1: chapter review, 2: paragraph review, otherwise: comment
    private int type=0;
    public MsgLikeAdapter(@NonNull Context context) {
        super(context,R.layout.msg_like_book);
    }
    @Override
    protected void bindItem(MsgLikeAdapter.ViewHolder helper, MsgComment item) {
        UserBean fromuser = item.getFormuser();
        // INVISIBLE rather than GONE keeps the avatar's space when the item has no sender.
        helper.ivHead.setVisibility(fromuser != null ? View.VISIBLE : View.INVISIBLE);
        if(fromuser!=null){
            helper.ivHead.setUser_id(fromuser.getUser_id());
            helper.ivHead.setUrl(fromuser.getUser_head());
            helper.tvName.setText(fromuser.getUser_nickname());
        }else {
            helper.tvName.setText("");
        }
        helper.tvTime.setText(TimeUtils.getStrTimeNew(item.getCreate_time()));
        Comment comment = item.getComment();
        Reply reply = item.getReply();
        String replyContent = " ";
        // Type 1 shows the comment text and type 2 the reply text, each replaced by a single space
        // when empty. Any other type, or a missing comment or reply, gives an empty string.
        if (item.getType() == 1&&comment!=null) {
            replyContent = TextUtils.isEmpty(comment.getComment_content()) ? " " : comment.getComment_content();
        } else if (item.getType() == 2 && item.getReply() != null) {
            replyContent = TextUtils.isEmpty(reply.getReply_content()) ? " " : reply.getReply_content();
        } else {
            replyContent = "";
        }
        if(comment!=null){
            // An is_delete of 1 dims the text to the hint grey. Both branches pick the night or
            // day colour from ThemeManager at bind time.
            if(comment.getIs_delete()==1){
                helper.tvReply.setTextColor(context.getResources().getColor(ThemeManager.getInstance().isNightMode()? R.color.hint_999_night : R.color.hint_999));
            }else {
                helper.tvReply.setTextColor(context.getResources().getColor(ThemeManager.getInstance().isNightMode()? R.color.gray_333_night : R.color.gray_333));
            }
        }
        RichTextHelper.setRichText(FormatTextUtil.INSTANCE.formatCommentContent(replyContent), helper.tvReply);
        BookPoster book = item.getNovel();
        // The four sources are checked in order and each overwrites the last, so a notice title
        // wins over a topic, book list or novel title.
        if (book != null) {
            helper.tvWorkName.setText("《" + book.getNovel_name() + "》");
        }
        BookList bookList = item.getBooklist();
        if (bookList != null) {
            helper.tvWorkName.setText("《" + bookList.getTitle() + "》");

        }
        Topic topic = item.getSpecial();
        if (topic != null) {
            helper.tvWorkName.setText("《" + topic.getTitle() + "》");
        }

        NoticeBean notice = item.getNotice();
        if (notice != null) {
            helper.tvWorkName.setText("《" + notice.getArticle_name() + "》");
        }
        // The chapter line, its container and the quoted segment start hidden on every bind, so a
        // recycled row never keeps another item's chapter or segment.
        helper.tvItem.setVisibility(View.GONE);
        helper.ll.setVisibility(View.GONE);
        helper.tvSegmentContent.setVisibility(View.GONE);
        Chapter chapter = item.getChapter();
        if (chapter != null) {
            helper.tvItem.setVisibility(View.VISIBLE);
            helper.ll.setVisibility(View.VISIBLE);
            helper.tvItem.setText(chapter.getChapter_name());
        }
        if (comment!=null&&!TextUtils.isEmpty(comment.getSegment_content())) {
            helper.tvSegmentContent.setVisibility(View.VISIBLE);
            helper.tvSegmentContent.setText(comment.getSegment_content());
        }
        // The label comes from the adapter-wide type set by setType, not from the item, so every
        // row shows the same one.
        if (type == 0) {
            helper.tvFrom.setText("赞了我的书评");
        } else if (type == 1) {
            helper.tvFrom.setText("赞了我的章评");
        } else if (type == 2) {
            helper.tvFrom.setText("赞了我的段评");
        } else {
            helper.tvFrom.setText("赞了我的评论");
        }

        // An audio comment replaces the text reply with the audio chip, and the chip's icon
        // reflects the item's isPlay flag.
        if (comment!=null&&!TextUtils.isEmpty(comment.getAudio())) {
            helper.tvAudio.setVisibility(View.VISIBLE);
            helper.tvReply.setVisibility(View.GONE);
            Drawable drawable;
            if (item.isPlay()) {
                drawable = context.getDrawable(R.mipmap.audio_play_icon);
            } else {
                drawable = context.getDrawable(R.mipmap.audio_play_blue);
            }
            // setCompoundDrawables draws with the drawable's current bounds, so the bounds are set
            // to its minimum size first; with empty bounds the icon would not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            helper.tvAudio.setCompoundDrawables(drawable, null, null, null);
            helper.tvAudio.setVisibility(View.VISIBLE);
            // The duration is followed by two apostrophes, so an audio_time of 12 reads 12''.
            helper.tvAudio.setText(comment.getAudio_time() + "''");
            // The lambda captures this item and holder, and the position is read only when the
            // chip is tapped.
            helper.tvAudio.setOnClickListener(v -> onAudioClick(item, comment, helper, v));
        } else {
            helper.tvReply.setVisibility(View.VISIBLE);
            helper.tvAudio.setVisibility(View.GONE);
        }

        // Registers these children so taps on the chapter, work title and segment reach the host's
        // item-child click listener.
        helper.addOnClickListener(R.id.tv_item);
        helper.addOnClickListener(R.id.tv_work_name);
        helper.addOnClickListener(R.id.tv_segmentcontent);
    }

    /**
     * The new type applies to rows bound after this call. Rows already on screen keep their label
     * until they are bound again.
     */
    public void setType(int type) {
        this.type = type;
    }

    private void onAudioClick(MsgComment item, Comment comment, ViewHolder helper, View v) {
        // The layout position is read at tap time, so it counts header rows and reflects any shift
        // since binding.
        toggleAudio(item, comment.getAudio(), helper.getLayoutPosition());
    }

    private void toggleAudio(MsgComment item, String audio, int position) {
        lastClickPosition = position;
        // Tapping the row that is playing stops it. Otherwise, any other flagged item is cleared
        // and refreshed, this item is flagged, and playback starts from AppConstants.audioBaseUrl
        // joined with the audio path. Either way the tapped row is redrawn to swap its icon.
        if (item.isPlay()) {
            releasePlayer();
            item.setPlay(false);
        } else {
            resetPlayingItem();
            playingPosition = 0;
            item.setPlay(true);
            startPlay(AppConstants.audioBaseUrl + audio);
        }
        refreshItem(position);
    }


    private void resetPlayingItem() {
        // Scans for the first flagged item and stops there. Data index i maps to adapter position
        // i plus the header count; for example, index 2 with one header refreshes position 3.
        for (int i = 0; i < getData().size(); i++) {
            MsgComment bean = getData().get(i);
            if (bean.isPlay()) {
                playingPosition = i + getHeaderLayoutCount();
                bean.setPlay(false);
                refreshItem(playingPosition);
                return;
            }
        }
    }

    private void refreshItem(int position) {
        try {
            LoggerManager.d("NotifyItemChanged", "position:" + position + ";HeaderLayout:" + getHeaderLayout());
            // Only on-screen rows are notified. An off-screen row reads the updated isPlay flag
            // when it is next bound.
            if (isItemVisible(position)) {
                notifyItemChanged(position);
            }
        } catch (Exception ignored) {
            ignored.toString();
        }
    }

    private void startPlay(String url) {
        // Releasing first keeps only one player alive. The adapter registers as listener before
        // prepare, so completion and error callbacks reach it.
        releasePlayer();
        player = new AudioPlayer();
        player.setDataSource(url);
        player.setListener(this);
        try {
            player.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            releasePlayer();
            onPlayError();
        }
    }

    /**
     * Stops and releases the player if there is one; with no player this does nothing.
     */
    public void releasePlayer() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    @Override
    public void onPrepared(AudioPlayer audioPlayer) {
    }


    @Override
    public void onBuffering(AudioPlayer audioPlayer) {

    }


    /**
     * The adapter must be built with an Activity context, because context is cast to Activity
     * here. The work is posted to the UI thread since it changes adapter data and notifies the
     * RecyclerView.
     */
    @Override
    public void onCompletion(AudioPlayer audioPlayer) {
        ((Activity) context).runOnUiThread(this::playNextItem);
    }


    /**
     * The error handling is posted to the UI thread, while the player is released right away on
     * the calling thread.
     */
    @Override
    public void onError(AudioPlayer audioPlayer) {
        ((Activity) context).runOnUiThread(this::onPlayError);
        releasePlayer();
    }

    private void onPlayError() {
        ToastUtils.showShort("播放错误");
        // Returns when the data index, lastClickPosition minus the header count, is past the end.
        // For example, with one header and position 3 the index is 2, which needs at least three
        // items.
        if (getData().size() <= lastClickPosition - getHeaderLayoutCount()) {
            return;
        }
        MsgComment item = getData().get(lastClickPosition - getHeaderLayoutCount());
        if (item != null) {
            item.setPlay(false);
            refreshItem(lastClickPosition);
        }
    }

    // Clears the playing state of the item whose audio has finished.
    private void playNextItem() {
        // Uses the position recorded by resetPlayingItem when it is non-zero, clearing it;
        // otherwise uses the last tapped position.
        int finishedPosition;
        if (playingPosition != 0) {
            finishedPosition = playingPosition;
            playingPosition = 0;
        } else {
            finishedPosition = lastClickPosition;
        }
        // Uses the same index conversion and end check as onPlayError.
        if (getData().size() <= finishedPosition - getHeaderLayoutCount()) {
            return;
        }
        MsgComment item = getData().get(finishedPosition - getHeaderLayoutCount());
        if (item != null) {
            item.setPlay(false);
            refreshItem(finishedPosition);
        }
    }

    public int getType() {
        return type;
    }

    /**
     * Only a LinearLayoutManager or a subclass is checked. Any other layout manager, or none,
     * yields false, so no refresh happens.
     */
    public boolean isItemVisible(int position) {
        RecyclerView.LayoutManager layoutManager = getRecyclerView().getLayoutManager();
        if (layoutManager != null && layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            if (position >= firstVisibleItemPosition && position <= lastVisibleItemPosition) {
                return true;
            }
        }
        return false;
    }

    /**
     * ButterKnife fills these fields in the constructor. tv_time resolves through com.galtavia.R
     * instead of the app R.
     */
    public static class ViewHolder extends BaseViewHolder{
        @BindView(R.id.iv_head)
        HeaderView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_from)
        TextView tvFrom;
        @BindView(R.id.tv_reply)
        TextView tvReply;
        @BindView(R.id.tv_work_name)
        TextView tvWorkName;
        @BindView(R.id.tv_item)
        TextView tvItem;
        @BindView(com.galtavia.R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.tv_audio)
        TextView tvAudio;
        @BindView(R.id.tv_segmentcontent)
        TextView tvSegmentContent;
        /**
         * ButterKnife.bind fills the annotated fields, which therefore cannot be private.
         */
        public ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }
    }

}
