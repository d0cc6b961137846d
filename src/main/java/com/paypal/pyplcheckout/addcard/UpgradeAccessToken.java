package com.paypal.pyplcheckout.addcard;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000\u0016\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H&¢\u0006\u0004\b\u0005\u0010\u0006¨\u0006\u0007"}, d2 = {"Lcom/paypal/pyplcheckout/addcard/UpgradeAccessToken;", "", "Lcom/paypal/pyplcheckout/addcard/UpgradeAccessTokenListener;", "listener", "Lf/k2;", "getUserAccessToken", "(Lcom/paypal/pyplcheckout/addcard/UpgradeAccessTokenListener;)V", "pyplcheckout_externalRelease"}, k = 1, mv = {1, 4, 0})
public interface UpgradeAccessToken {
    void getUserAccessToken(@NotNull UpgradeAccessTokenListener upgradeAccessTokenListener);
}
