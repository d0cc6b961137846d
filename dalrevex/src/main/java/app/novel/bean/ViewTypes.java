/*
 * Fixed set of fifteen distinct int codes, numbered 0 through 14, each also returned by a static
 * getter of matching name.
 */
package app.novel.bean;

public final class ViewTypes {
    /**
     * These are compile-time constants, so code that reads a field directly has the value copied
     * in when it is compiled. After renumbering, such callers must be rebuilt, while calls through
     * the getters pick up the new value at run time.
     */
    public static final int TYPE_BANNER = 0;
    public static final int TYPE_TITLE_GRIDE = 1;
    public static final int TYPE_REC_CAROUSEL = 2;
    public static final int TYPE_REC_HORIZONTAL = 3;
    public static final int TYPE_REC_RANK = 4;
    public static final int TYPE_REC_LIST = 5;
    public static final int TYPE_REC_TOPIC = 6;
    public static final int TYPE_REC_PRE = 7;
    public static final int TYPE_REC_LIKE = 8;
    public static final int TYPE_LISTEN_TITLE = 9;
    public static final int TYPE_LISTEN_GRDE = 10;
    public static final int TYPE_LISTEN_RADIO = 11;
    public static final int TYPE_REC_WEEK = 12;
    public static final int TYPE_REC_FH_JX = 13;
    /**
     * The highest code in use is 14, and a new code needs a value not already taken so that no two
     * constants collide.
     */
    public static final int TYPE_LISTEN_ZBTJ = 14;

    /**
     * Each getter returns exactly its constant, so comparing against getTypeBanner() or against
     * TYPE_BANNER gives the same result.
     */
    public static final int getTypeBanner() {
        return TYPE_BANNER;
    }

    public static final int getTypeTitleGride() {
        return TYPE_TITLE_GRIDE;
    }

    public static final int getTypeRecCarousel() {
        return TYPE_REC_CAROUSEL;
    }

    public static final int getTypeRecHorizontal() {
        return TYPE_REC_HORIZONTAL;
    }

    public static final int getTypeRecRank() {
        return TYPE_REC_RANK;
    }

    public static final int getTypeRecList() {
        return TYPE_REC_LIST;
    }

    public static final int getTypeRecTopic() {
        return TYPE_REC_TOPIC;
    }

    public static final int getTypeRecPre() {
        return TYPE_REC_PRE;
    }

    public static final int getTypeRecLike() {
        return TYPE_REC_LIKE;
    }

    public static final int getTypeListenTitle() {
        return TYPE_LISTEN_TITLE;
    }

    public static final int getTypeListenGrde() {
        return TYPE_LISTEN_GRDE;
    }

    public static final int getTypeListenRadio() {
        return TYPE_LISTEN_RADIO;
    }

    public static final int getTypeRecWeek() {
        return TYPE_REC_WEEK;
    }

    public static final int getTypeRecFhJx() {
        return TYPE_REC_FH_JX;
    }

    public static final int getTypeListenZbtj() {
        return TYPE_LISTEN_ZBTJ;
    }
}
