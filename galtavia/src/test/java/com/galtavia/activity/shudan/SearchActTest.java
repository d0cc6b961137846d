/*
 * Checks the search screen and its results screen against canned replies. The first test taps a
 * hot word and follows the started intent into the results. It then changes the sort and the
 * filter through their popups and opens a book. The second test checks that the locally stored
 * history holds no duplicates, can be cleared, and grows when a search is sent from the keyboard's
 * action key; the third checks that a refused result request is toasted.
 */
package com.galtavia.activity.shudan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import com.galtavia.R;
import com.galtavia.Served;
import com.galtavia.util.cache.SharedPreferencesUtils;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Search: hot words and local history, then the results with their sort and filter popups. */
@RunWith(RobolectricTestRunner.class)
public class SearchActTest {
    @Rule
    public final Served served = new Served();

    @Test
    public void hotWordSearchesKeepsHistoryAndSortsAndFiltersResults() throws Exception {
        served.answer("Index/getKeywordList", "[\"斗罗\",\"凡人\"]");
        SearchAct search = Robolectric.buildActivity(SearchAct.class).setup().get();
        Served.click(search, "凡人");
        Intent results = Served.started(search);
        assertEquals("凡人", results.getStringExtra("name"));
        // The tapped word is saved to history as a JSON array, and the clear control is visible
        // once history holds an entry.
        assertEquals("[\"凡人\"]", SharedPreferencesUtils.getData(search, SearchAct.SEARCH_HISTORY));
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_clear).getVisibility());

        served.answer("Booklibrary/index", "[{\"booksID\":\"21\",\"title\":\"凡人修行\",\"penName\":\"作者丙\"}]");
        SearchResultAct list = Robolectric.buildActivity(SearchResultAct.class, results).setup().get();
        assertTrue(Served.shows(list, "凡人修行"));
        Map<String, String> asked = served.request("Booklibrary/index");
        assertEquals("凡人", asked.get("keywords"));
        // str holds seven underscore-separated fields, all 0 for a first search with no sort or
        // filter.
        assertEquals("0_0_0_0_0_0_0", asked.get("str"));

        list.findViewById(R.id.ll_like_paixu).performClick();
        Served.click(Served.popup(), "周点击");
        // Choosing the weekly-click sort sets only the second field, giving 0_1_0_0_0_0_0.
        assertEquals("0_1_0_0_0_0_0", served.request("Booklibrary/index").get("str"));
        assertTrue(Served.shows(list, "周点击"));

        list.findViewById(R.id.ll_like_shaixuan).performClick();
        View filter = Served.popup();
        Served.click(filter, "连载中");
        Served.click(filter, "完成");
        // The filter request keeps the sort's 1 in the second field and sets the sixth.
        assertEquals("0_1_0_0_0_1_0", served.request("Booklibrary/index").get("str"));

        Served.click(list, "凡人修行");
        assertEquals("21", Served.started(list).getStringExtra("bookId"));
    }

    @Test
    public void historyIsKeptOnceAndCleared() throws Exception {
        SharedPreferencesUtils.saveData(RuntimeEnvironment.getApplication(), SearchAct.SEARCH_HISTORY, "[\"山海\"]");
        SearchAct search = Robolectric.buildActivity(SearchAct.class).setup().get();
        Served.click(search, "山海");
        assertEquals("山海", Served.started(search).getStringExtra("name"));
        // Searching a word already in history leaves the array at one entry.
        assertEquals("[\"山海\"]", SharedPreferencesUtils.getData(search, SearchAct.SEARCH_HISTORY));

        search.findViewById(R.id.fl_title_right).performClick();
        // Tapping the search button at this point starts no screen.
        assertFalse(Served.started(search) != null);

        search.findViewById(R.id.tv_clear).performClick();
        // Clearing stores an empty array and removes the old word from the screen.
        assertEquals("[]", SharedPreferencesUtils.getData(search, SearchAct.SEARCH_HISTORY));
        assertFalse(Served.shows(search, "山海"));

        // typed, then the keyboard's action key: the IME sends the action the field offers
        EditText field = search.findViewById(R.id.et_content);
        field.setText("凡人");
        EditorInfo offered = new EditorInfo();
        InputConnection keyboard = field.onCreateInputConnection(offered);
        // When the field names no custom action, the action sent is its imeOptions masked with
        // IME_MASK_ACTION, which keeps only the action bits, as a keyboard would send it.
        keyboard.performEditorAction(offered.actionLabel != null ? offered.actionId : offered.imeOptions & EditorInfo.IME_MASK_ACTION);
        assertEquals("凡人", Served.started(search).getStringExtra("name"));
        assertEquals("[\"凡人\"]", SharedPreferencesUtils.getData(search, SearchAct.SEARCH_HISTORY));
    }

    @Test
    public void refusedResultsAreTold() throws Exception {
        served.refuse("Booklibrary/index", "没有找到");
        // Opened straight from an intent with a name and type_id 0, with no search screen in
        // front; the refusal message must come back as a toast.
        Robolectric.buildActivity(SearchResultAct.class,
                new Intent().putExtra("name", "无").putExtra("type_id", "0")).setup();
        assertTrue(Served.toasted("没有找到"));
    }
}
