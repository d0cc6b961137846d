/*
 * Holds one charge entry: a serial string, an amount string, a pay time int and a type string. It
 * implements MultiItemEntity, so a multi-type list adapter can pick its view by item type.
 */
package com.galtavia.ireader.user.server.entity.record;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChargeRecord implements MultiItemEntity {

    private String charge_sn;
    private String charge_gold2;
    private int charge_paytime;
    private String charge_type;

    public String getCharge_gold2() {
        return charge_gold2;
    }

    public void setCharge_gold2(String charge_gold2) {
        this.charge_gold2 = charge_gold2;
    }

    public int getCharge_paytime() {
        return charge_paytime;
    }

    public void setCharge_paytime(int charge_paytime) {
        this.charge_paytime = charge_paytime;
    }

    public String getCharge_sn() {
        return charge_sn;
    }

    public void setCharge_sn(String charge_sn) {
        this.charge_sn = charge_sn;
    }

    public String getCharge_type() {
        return charge_type;
    }

    public void setCharge_type(String charge_type) {
        this.charge_type = charge_type;
    }

    /**
     * Always 0. The other record classes return 1 to 4, so this value must stay distinct from
     * theirs.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
