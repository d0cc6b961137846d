/*
 * Stand-in for MagicIndicator, which no registry here serves: what a MagicIndicator shows and hands
 * the page events to (CommonNavigator).
 */
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    /** Called by MagicIndicator.setNavigator: the navigator builds its views. */
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
