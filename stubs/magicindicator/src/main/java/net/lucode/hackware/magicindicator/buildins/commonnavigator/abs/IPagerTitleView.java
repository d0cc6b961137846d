/*
 * Stand-in for MagicIndicator, which no registry here serves: a tab title. CommonNavigator tells it
 * when it is selected or not, and, while the pager scrolls, how far it has entered (become the
 * selected tab) or left it, from 0 to 1; at rest the selected title has entered fully and the others
 * have left fully.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
