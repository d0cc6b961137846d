package com.galtavia.ireader.book.server.entity.page;

/**
 * 描述：翻页效果模式
 */
public enum PageMode {
    /**
     * 没有动画
     */
    NONE,
    /**
     * 仿真
     */
    SIMULATION,
    /**
     * 盖子
     */
    COVER,
    /**
     * 滑动
     */
    SLIDE,
    /**
     * 滚动（上下滑动）
     */
    SCROLL,
    /**
     * 左右平移
     */
    PANNING_LEFT_RIGHT,
    /**
     * 上下平移
     */
    PANNING_UP_DOWN,
    /**
     * 上下仿真
     */
    SIMULATION_UP_DOWN;
}
