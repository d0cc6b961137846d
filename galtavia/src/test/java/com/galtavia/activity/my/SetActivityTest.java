/*
 * Robolectric tests of SetActivity under the Served rule, each starting from a stored user id of
 * 7. Each test drives the screen through clicks and switch changes. It then checks what follows: a
 * cache file deleted and a shelf entry emptied, a system brightness value and saved flags, the
 * activities started, a toast, a closed popup, and how many share callbacks were requested.
 */
package com.galtavia.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;

import com.galtavia.R;
import com.galtavia.Served;
import com.galtavia.activity.WebActivity;
import com.galtavia.util.TestReadUtils;
import com.galtavia.util.cache.SharedPreferencesUtils;
import com.galtavia.util.commom.CommonFunction;
import com.kyleduo.switchbutton.SwitchButton;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings: clearing the cache, the two switches, the info pages, sharing the app and the feedback. */
@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {
    /**
     * JUnit requires a rule field to be public; each test reaches the rule through this instance.
     */
    @Rule
    public Served served = new Served();
    private SetActivity set;

    @Before
    public void open() {
        // The 7 saved as uid is the same 7 that ends the chapter folder "5_7" and the preference
        // key "BOOKSHELFFRAGMENT_DATA_7" checked below.
        CommonFunction.saveLoginInfo(RuntimeEnvironment.getApplication(), "uid", "7");
        // setup() runs the activity through create, start and resume, so its views can be found
        // and clicked at once.
        set = Robolectric.buildActivity(SetActivity.class).setup().get();
    }

    @Test
    public void clearingTheCacheDeletesTheStoredChaptersAndShelf() throws Exception {
        File chapter = new File(TestReadUtils.basePath + "5_7/1.txt");
        chapter.getParentFile().mkdirs();
        // createNewFile returns false when the file already exists, so this also fails if an
        // earlier run left the chapter behind.
        assertTrue(chapter.createNewFile());
        SharedPreferencesUtils.saveData(set, "BOOKSHELFFRAGMENT_DATA_7", "[{\"id\":1}]");
        set.findViewById(R.id.rl_clear).performClick();
        assertTrue(Served.toasted("清除成功"));
        assertFalse(chapter.exists());
        // After clearing, the shelf key reads back as the empty string instead of the JSON saved
        // above.
        assertEquals("", SharedPreferencesUtils.getData(set, "BOOKSHELFFRAGMENT_DATA_7"));
    }

    @Test
    public void theSwitchesAreKeptAndNightDimsTheScreen() {
        ((SwitchButton) set.findViewById(R.id.sb_flowdata)).setChecked(true);
        // The flag is stored and read back as the text "true", not as a boolean.
        assertEquals("true", SharedPreferencesUtils.getData(set, SetActivity.FLOWDATA));

        ((SwitchButton) set.findViewById(R.id.sbtn_night)).setChecked(true);
        // Turning night mode on writes 1 to the system "screen_brightness" setting; the default of
        // -1 tells an unwritten setting apart from a written one.
        assertEquals(1, Settings.System.getInt(set.getContentResolver(), "screen_brightness", -1));
        assertEquals("true", SharedPreferencesUtils.getData(set, SetActivity.SET_NIGHT));

        // A second instance, built from scratch, reads the saved flags, so both switches coming
        // back checked shows that the state outlives the first screen.
        SetActivity again = Robolectric.buildActivity(SetActivity.class).setup().get();
        assertTrue(((SwitchButton) again.findViewById(R.id.sb_flowdata)).isChecked());
        assertTrue(((SwitchButton) again.findViewById(R.id.sbtn_night)).isChecked());
    }

    @Test
    public void linksOpenTheInfoPagesAndTheFeedbackAndTheAppIsShared() throws Exception {
        set.findViewById(R.id.tv_about).performClick();
        Intent about = Served.started(set);
        assertEquals(WebActivity.class.getName(), about.getComponent().getClassName());
        assertEquals("about", about.getStringExtra("en_title"));
        set.findViewById(R.id.tv_user_xuzhi).performClick();
        assertEquals("user_knowledge", Served.started(set).getStringExtra("en_title"));
        set.findViewById(R.id.tv_feedback).performClick();
        assertEquals(FeedBackListActivity.class.getName(), Served.started(set).getComponent().getClassName());

        // with no update address set, the check asks nothing and finds no update
        set.findViewById(R.id.tv_checkupdate).performClick();
        // Idling the main looper runs any work the update check posted before the dialog lookup.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // No fragment under the tag "updateDialogFragment" means no update dialog was shown.
        assertNull(set.getSupportFragmentManager().findFragmentByTag("updateDialogFragment"));

        set.findViewById(R.id.tv_share).performClick();
        // The share sheet is the popup; its "微信" entry is clicked by its visible text.
        Served.click(Served.popup(), "微信");
        // the share service is a stand-in that is never available: the sheet says so and closes
        assertTrue(Served.toasted("分享失败了！"));
        // The newest popup window is the share sheet, so a window that is no longer showing means
        // the sheet closed itself.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        // A failed share leaves the share callback endpoint unrequested.
        assertEquals(0, served.count("Booklibrary/booksharecallback"));
    }
}
