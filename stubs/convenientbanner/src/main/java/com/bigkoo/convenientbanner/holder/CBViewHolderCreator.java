/* Stand-in for ConvenientBanner's CBViewHolderCreator (com.bigkoo.convenientbanner.holder), written for galtavia. */
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
