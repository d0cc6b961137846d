/*
 * Fills a form from an optional Address and sends it through AddressPresenter.saveAddress. An
 * absent address means id 0 and a new address; a present one keeps its id and is updated. Region
 * names and codes live in fields because the Address holds codes as strings while the API takes
 * ints, and only the province picker changes them. showAddresses is left empty because this screen
 * never loads the list.
 */
package com.galtavia.ireader.mall.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.galtavia.ireader.R;
import com.galtavia.ireader.mall.server.contract.AddressContract;
import com.galtavia.ireader.mall.server.entity.Address;
import com.galtavia.ireader.mall.server.presenter.AddressPresenter;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.DayBarView;

import java.util.List;

/**
 * Adds a delivery address, or edits the one given as "address": receiver, mobile, region (a
 * province from the list; city and county stay as the address had them until another province is
 * picked), the street address and whether it is the default. Saving closes the form.
 */
@Route(path = "/main/mall_address_add")
public class AddressAddActivity extends BasePresenterActivity<AddressPresenter> implements AddressContract.View {

    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.rl_default)
    RelativeLayout rlDefault;
    @BindView(com.galtavia.R.id.barView)
    DayBarView barView;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_save)
    TextView tvSave;

    @Autowired(name = "address")
    Address address;

    /**
     * Region state sent on save. City and county start as empty strings with codes 0, and that is
     * what a new address sends.
     */
    private String province;
    private int provinceCode;
    private String city = "";
    private int cityCode;
    private String county = "";
    private int countyCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_add;
    }

    @Override
    protected void initView() {
        // A new address only sets the title. province stays null, which the save check treats as
        // empty until one is picked.
        if (address == null) {
            barView.setTitle("新建地址");
            return;
        }
        barView.setTitle("编辑地址");
        etName.setText(address.getReceiver_realname());
        etPhone.setText(address.getReceiver_mobile());
        etAddress.setText(address.getAddress());
        ivDefault.setSelected(address.getIs_default() == 1);
        province = address.getProvince();
        provinceCode = code(address.getProvince_code());
        // Null names become empty strings, so the region line below does not show null for them.
        city = address.getCity() == null ? "" : address.getCity();
        cityCode = code(address.getCity_code());
        county = address.getCounty() == null ? "" : address.getCounty();
        countyCode = code(address.getCounty_code());
        tvLocation.setText(province + " " + city + " " + county);
    }

    /**
     * Turns a code string into an int: null or empty gives 0, "110000" gives 110000, and a string
     * that is not a whole number throws NumberFormatException.
     */
    private static int code(String code) {
        return TextUtils.isEmpty(code) ? 0 : Integer.parseInt(code);
    }

    @OnClick({R.id.rl_default, R.id.tv_location, R.id.tv_save})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_default) {
            ivDefault.setSelected(!ivDefault.isSelected());
        } else if (id == R.id.tv_location) {
            String[] provinces = getResources().getStringArray(R.array.mall_provinces);
            // The codes array must match the provinces array in length and order, since the picked
            // position indexes both.
            int[] codes = getResources().getIntArray(R.array.mall_province_codes);
            new XPopup.Builder(this)
                    .asBottomList("所在地区", provinces, (position, text) -> {
                        province = text;
                        provinceCode = codes[position];
                        // A new province clears city and county and their codes, so a saved
                        // address never mixes the new province with the old city.
                        city = "";
                        cityCode = 0;
                        county = "";
                        countyCode = 0;
                        tvLocation.setText(text);
                    })
                    .show();
        } else if (id == R.id.tv_save) {
            String name = etName.getText().toString().trim();
            String mobile = etPhone.getText().toString().trim();
            String street = etAddress.getText().toString().trim();
            // City and county are not checked, so an address with only a province passes.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(mobile) || TextUtils.isEmpty(province) || TextUtils.isEmpty(street)) {
                ToastUtils.showShort("请填写完整的收货信息");
                return;
            }
            // For example, editing address 7 sends id 7 and updates it, while a new form sends 0
            // and inserts.
            getPresenter().saveAddress(address == null ? 0 : address.getId(), name, mobile, province, provinceCode,
                    city, cityCode, county, countyCode, street, ivDefault.isSelected());
        }
    }

    @Override
    public void showAddresses(List<Address> addresses) {
    }

    @Override
    public void onAddressChanged() {
        ToastUtils.showShort("保存成功");
        finish();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }
}
