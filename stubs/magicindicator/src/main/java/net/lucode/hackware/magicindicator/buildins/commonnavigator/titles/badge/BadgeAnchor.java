/*
 * Stand-in for MagicIndicator, which no registry here serves: which edge of a title's content a
 * badge is pinned to.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

public enum BadgeAnchor {
    CONTENT_RIGHT, CONTENT_TOP
}
