/*
 * Drives the delivery address screens from AddressActivity, opened with select false, and its
 * AddressAddActivity form. The list is answered with two saved addresses. The tests check the list
 * text, a new address saved with a province picked from a popup and the default flag, and an edit
 * that keeps the loaded city. They also delete one address through a long press and a confirm
 * popup, then check the reload. The requests' query parameters show what the form sends. Address
 * rows start at adapter position 1.
 */
package com.galtavia.ireader.mall;

import static com.galtavia.ireader.Served.click;
import static com.galtavia.ireader.Served.laidOut;
import static com.galtavia.ireader.Served.open;
import static com.galtavia.ireader.Served.route;
import static com.galtavia.ireader.Served.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavia.ireader.R;
import com.galtavia.ireader.Served;
import com.galtavia.ireader.mall.ui.activity.AddressActivity;
import com.galtavia.ireader.mall.ui.activity.AddressAddActivity;

import okhttp3.HttpUrl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The delivery addresses: the list, adding one with its province and default flag, editing and
 * deleting one.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    /**
     * The default address, with province and city codes and an empty county. Its row reads "浙江省
     * 杭州市 No. 1 Road", and editing it must keep its city and city_code.
     */
    static final String LI = "{\"id\":4,\"receiver_realname\":\"Li\",\"receiver_mobile\":\"139\",\"province\":\"浙江省\","
            + "\"province_code\":\"330000\",\"city\":\"杭州市\",\"city_code\":\"330100\",\"county\":\"\",\"address\":\"No. 1 Road\",\"is_default\":1}";
    /**
     * Has no city or county, so its row reads "北京市 No. 2 Street" with no gap left for the empty
     * parts. CartOrderTest uses its province code 110000 for the freight query.
     */
    static final String WANG = "{\"id\":6,\"receiver_realname\":\"Wang\",\"receiver_mobile\":\"138\",\"province\":\"北京市\","
            + "\"province_code\":\"110000\",\"city\":\"\",\"county\":\"\",\"address\":\"No. 2 Street\",\"is_default\":0}";
    /**
     * A single page holding both addresses, Li first and then Wang.
     */
    static final String BOTH = "{\"current_page\":1,\"last_page\":1,\"data\":[" + LI + "," + WANG + "]}";

    @Rule
    public final Served served = new Served();

    private AddressActivity addresses() {
        served.answer("shop/address/list", BOTH);
        // With select false a tapped row opens the edit form; opened from the order, a tap picks
        // the address instead.
        AddressActivity addresses = route(AddressActivity.class, "/main/mall_address", "select", false);
        // Laid out so the list's holders exist before they are looked up.
        laidOut(addresses.getWindow().getDecorView());
        return addresses;
    }

    private static RecyclerView list(AddressActivity addresses) {
        return addresses.findViewById(com.galtavia.R.id.rvList);
    }

    @Test
    public void anAddressIsAddedWithItsProvinceAndAsTheDefault() {
        AddressActivity addresses = addresses();
        // The count line shows 2 saved addresses out of at most 10.
        assertTrue(shows(addresses, "共2条，最多保存10条"));
        assertTrue(shows(addresses, "浙江省 杭州市 No. 1 Road"));
        assertTrue(shows(addresses, "北京市 No. 2 Street"));

        click(addresses.findViewById(R.id.tv_new));
        AddressAddActivity form = open(AddressAddActivity.class);
        click(form.findViewById(R.id.tv_save));
        // Saving the empty form only shows a toast and sends nothing.
        assertEquals("请填写完整的收货信息", Served.toast());
        ((EditText) form.findViewById(R.id.et_name)).setText("Zhao");
        ((EditText) form.findViewById(R.id.et_phone)).setText("137");
        ((EditText) form.findViewById(R.id.et_address)).setText("No. 3 Lane");
        click(form.findViewById(R.id.tv_location));
        // Picking the province in the popup also sets its code, which is expected as 440000.
        Popups.tap(Popups.latest(), "广东省");
        // Tapping the default row turns the flag on, sent as is_default 1.
        click(form.findViewById(R.id.rl_default));
        served.answer("shop/address/add", "\"ok\"");
        click(form.findViewById(R.id.tv_save));
        HttpUrl added = served.request("shop/address/add");
        assertEquals("Zhao", added.queryParameter("receiver_realname"));
        assertEquals("广东省", added.queryParameter("province"));
        assertEquals("440000", added.queryParameter("province_code"));
        assertEquals("1", added.queryParameter("is_default"));
        assertTrue(form.isFinishing());
    }

    @Test
    public void anAddressIsEditedKeepingItsRegionAndAnotherDeleted() {
        AddressActivity addresses = addresses();
        // Position 1 is Li, the first address.
        click(list(addresses).findViewHolderForAdapterPosition(1).itemView);
        AddressAddActivity form = open(AddressAddActivity.class);
        assertEquals("Li", ((EditText) form.findViewById(R.id.et_name)).getText().toString());
        ((EditText) form.findViewById(R.id.et_phone)).setText("136");
        served.answer("shop/address/update", "\"ok\"");
        click(form.findViewById(R.id.tv_save));
        HttpUrl updated = served.request("shop/address/update");
        assertEquals("4", updated.queryParameter("address_id"));
        assertEquals("136", updated.queryParameter("receiver_mobile"));
        // The city and its code come from the loaded address even though only the phone was
        // changed.
        assertEquals("杭州市", updated.queryParameter("city"));
        assertEquals("330100", updated.queryParameter("city_code"));
        // Li was the default, and the edit keeps is_default 1.
        assertEquals("1", updated.queryParameter("is_default"));

        served.answer("shop/address/delete", "\"ok\"");
        // Position 2 is Wang. The long press opens a confirm popup, and idling shows it before it
        // is tapped.
        list(addresses).findViewHolderForAdapterPosition(2).itemView.performLongClick();
        ShadowLooper.idleMainLooper();
        Popups.tap(Popups.latest(), "确定");
        assertEquals("6", served.request("shop/address/delete").queryParameter("address_id"));
        // The list is requested twice: once on opening and once to reload after the delete.
        assertEquals(2, served.count("shop/address/list"));
    }

    @Test
    public void theDefaultLabelSitsOnTheDefaultAddress() {
        // The defaults are swapped, so Wang at position 2 must carry the default label and Li must
        // not.
        served.answer("shop/address/list", "{\"current_page\":1,\"last_page\":1,\"data\":["
                + LI.replace("\"is_default\":1", "\"is_default\":0") + "," + WANG.replace("\"is_default\":0", "\"is_default\":1") + "]}");
        AddressActivity addresses = route(AddressActivity.class, "/main/mall_address", "select", false);
        laidOut(addresses.getWindow().getDecorView());
        assertFalse(shows(list(addresses).findViewHolderForAdapterPosition(1).itemView, "默认"));
        assertTrue(shows(list(addresses).findViewHolderForAdapterPosition(2).itemView, "默认"));
    }
}
