/*
 * Covers a discussion area opened with type 3 and the post writer it leads to, using Served for
 * its waits, click reset, intent and toast checks. The first test switches to the latest-posts
 * tab, opens the first of its three posts, then the writer's file and picture parts and its send
 * button. The second recreates the screen as a turn would and checks that it still holds one
 * fragment per tab with only one shown.
 */
package com.galtavia.activity.faxian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.galtavia.R;
import com.galtavia.Served;
import com.galtavia.activity.shudan.ShupingCommentDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Discussion areas (static lists, no backend) and writing a post. */
@RunWith(RobolectricTestRunner.class)
public class JiaoliuActivityTest {
    @Rule
    public final Served served = new Served();

    @Test
    public void areaShowsItsTabsAndOpensAPostAndTheWriter() throws Exception {
        JiaoliuActivity area = Robolectric.buildActivity(JiaoliuActivity.class, new Intent().putExtra("type", 3)).setup().get();
        assertTrue(Served.shows(area, "微耽区"));
        area.findViewById(R.id.tv_zuixin_fabiao).performClick();
        // The result isn't checked: the call serves as a wait and a layout pass, so the latest
        // list binds its rows before they are read.
        Served.shows(area, "微耽区");
        // Index 1 is taken as the latest-posts tab, the second fragment the manager holds.
        RecyclerView posts = area.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recyclerView_jiaoliu);
        assertEquals(3, posts.getAdapter().getItemCount());
        // Row 0 has a holder only because the layout pass above bound it.
        posts.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(ShupingCommentDetailActivity.class.getName(), Served.started(area).getComponent().getClassName());

        area.findViewById(R.id.fl_title_right).performClick();
        Intent write = Served.started(area);
        WritePostActivity writer = Robolectric.buildActivity(WritePostActivity.class, write).setup().get();
        writer.findViewById(R.id.rl_file).performClick();
        assertTrue(Served.shows(writer, "暂不支持添加文件"));
        writer.findViewById(R.id.rl_pic).performClick();
        assertTrue(Served.shows(writer, "写帖子"));
        // After the picture tap the writer's second fragment must be the one shown.
        assertTrue(writer.getSupportFragmentManager().getFragments().get(1).isVisible());
        writer.findViewById(R.id.fl_title_right).performClick();
        assertTrue(Served.toasted("发表"));
    }

    @Test
    public void aTurnedScreenShowsOneListOfEachTab() throws Exception {
        ActivityController<JiaoliuActivity> screen = Robolectric.buildActivity(JiaoliuActivity.class, new Intent().putExtra("type", 3)).setup();
        screen.get().findViewById(R.id.tv_zuixin_fabiao).performClick();
        assertTrue(Served.shows(screen.get(), "微耽区"));
        // recreate tears the screen down and rebuilds it from saved state, as a turn of the device
        // does.
        JiaoliuActivity turned = screen.recreate().get();
        assertTrue(Served.shows(turned, "微耽区"));
        // Two fragments means the rebuild restored the tabs without adding a second copy of each.
        assertEquals(2, turned.getSupportFragmentManager().getFragments().size());
        assertEquals(1, turned.getSupportFragmentManager().getFragments().stream().filter(Fragment::isVisible).count());
    }
}
