/*
 * Stand-in for MagicIndicator, which no registry here serves: a title that tells where its content
 * (its text) lies, so that an indicator can wrap the text rather than the whole title: left and right
 * in the title container's coordinates, top and bottom in the title's own.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
