package com.galtavia.ireader.book.component.page;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;

import com.galtavia.ireader.book.component.book.BookPage;
import com.galtavia.ireader.book.component.book.PageLines;
import com.galtavia.ireader.book.component.book.Paragraph;
import com.galtavia.ireader.book.server.entity.BookContent;
import com.galtavia.ireader.book.server.entity.BookDetail;
import com.galtavia.ireader.book.server.entity.Chapter;
import com.galtavia.ireader.book.server.entity.InterMark;
import com.galtavia.ireader.book.server.entity.Segment;
import com.galtavia.ireader.book.server.entity.page.PageStyle;
import com.galtavia.ireader.book.server.entity.page.TxtPage;
import com.galtavia.ireader.read.page.anim.PageAnimation;
import com.galtavia.ireader.read.page.anim.ScrollAnimation;
import com.galtavia.libservice.server.room.ReadRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The reader's page engine: which chapter and page are shown, turning pages across chapter
 * boundaries, and asking for chapter texts as they are needed. Its subclass lays a chapter's text
 * out into pages for the view's size and draws them.
 * <p>
 * The reader hands it the chapter list ({@link #setChapterList}), the chapter to show
 * ({@link #setCurrentChapter}) and every chapter text the server returns
 * ({@link #setChapterContent}). It asks for texts through the {@link ChapterLoadListener}: on
 * {@link #openChapter()} and the chapter skips with onRequestChapter; when a page turn enters a
 * chapter whose text has not come with onChapterPageShown; and for the chapter after the one shown
 * with onChapterPreload. Until a chapter's text comes, a loading page stands for it.
 * <p>
 * In scroll mode the pages on the screen (one or two, upper first) form a window that the
 * ScrollAnimation moves: it asks {@link #hasNext()} for the page below the window and
 * {@link #hasPrev()} for the page above it, and the upper page is the one shown.
 */
public abstract class PageController {
    /**
     * As the page of {@link #setChapterContent}: the chapter's last page.
     */
    public static final int LAST_PAGE = Integer.MAX_VALUE;
    /**
     * As the page of {@link #setChapterContent}: where the controller meant to open the chapter.
     */
    public static final int PLANNED_PAGE = -1;
    /**
     * The kinds of page: the chapter's text, and the page that stands for a chapter whose text
     * has not come.
     */
    protected static final int TYPE_TEXT = 0;
    protected static final int TYPE_LOADING = 1;

    public interface ChapterLoadListener {
        /**
         * The reader opened or skipped to a chapter whose text is not here: load it.
         */
        void onRequestChapter(Chapter chapter);

        /**
         * The chapter shown changed to the one at this index of the chapter list.
         */
        void onChapterSwitched(int index);

        void onPageChanged(int page);

        /**
         * The text of the page shown, for reading aloud.
         */
        void onSpeakContent(String content);

        /**
         * A page turn entered a chapter whose text is not here: load it; isFinal asks for the
         * cut text of a paid chapter not bought.
         */
        void onChapterPageShown(Chapter chapter, int page, boolean isFinal);

        /**
         * The chapter after the one shown is not here yet: load it ahead.
         */
        void onChapterPreload(Chapter chapter, int page, boolean isFinal);

        void onChaptersLoaded(List<Chapter> chapters);

        /**
         * The number of pages of the chapter shown, once it is laid out.
         */
        void onCountChanged(int count);

        /**
         * The ids of the paragraphs on the page shown.
         */
        void onSegmentsChanged(List<Integer> segmentIds);
    }

    public interface PageEventListener {
        /**
         * The reader turned past the last page of the book.
         */
        void onOpenDetail();

        /**
         * The last page of a chapter is shown.
         */
        void onRequestTicket();
    }

    /**
     * The pages on the screen: the page shown, or in scroll mode the window, upper first; and
     * whether the page shown is its chapter's last.
     */
    public static class PageInfo {
        private final List<TxtPage> pages;
        private final boolean lastPage;

        PageInfo(List<TxtPage> pages, boolean lastPage) {
            this.pages = pages;
            this.lastPage = lastPage;
        }

        public List<TxtPage> getPages() {
            return pages;
        }

        public boolean isLastPage() {
            return lastPage;
        }
    }

    /**
     * The chapter comment entry at the chapter's end, where it is on the screen.
     */
    public RectF sayRect;
    /**
     * The chapter comment count in the page's footer (not in scroll mode).
     */
    public RectF bottomRect;
    /**
     * The chapter comments at the chapter's end, where they are on the screen.
     */
    public List<RectF> endCommentRects = new ArrayList<>();

    protected final PageView pageView;
    protected final BookDetail bookDetail;
    protected final List<Chapter> chapters = new ArrayList<>();
    protected int viewWidth;
    protected int viewHeight;
    protected boolean horizontalMode;
    protected boolean autoSubscribe;
    protected int chapterIndex;
    protected int pageIndex;
    /**
     * Scroll mode: the pages on the screen, upper first.
     */
    protected final List<BookPage> window = new ArrayList<>();

    private final Map<Integer, List<BookPage>> chapterPages = new HashMap<>();
    private final Map<Integer, BookContent> contents = new HashMap<>();
    private final Map<Integer, Integer> plannedPages = new HashMap<>();
    private final Set<Integer> requested = new HashSet<>();
    private int shownChapterId;
    /**
     * The paragraph the first chapter opened goes to: the route's segment, else the reading
     * record's, once.
     */
    private final int resumeSegment;
    private final ReadRecord readRecord;
    private boolean resumed;
    private int cancelChapterIndex;
    private int cancelPageIndex;
    private boolean turned;

    private ChapterLoadListener chapterLoadListener;
    private PageEventListener pageEventListener;

    protected PageController(PageView pageView, BookDetail bookDetail, List<Chapter> chapterList, ReadRecord readRecord, int segmentId) {
        this.pageView = pageView;
        this.bookDetail = bookDetail;
        this.readRecord = readRecord;
        this.resumeSegment = segmentId;
        this.autoSubscribe = bookDetail != null && bookDetail.isAutoSubscribed();
        if (chapterList != null) {
            chapters.addAll(chapterList);
        }
        if (!chapters.isEmpty() && chapters.get(0) != null) {
            shownChapterId = chapters.get(0).getChapter_id();
        }
    }

    /*************************************** laying out and drawing *******************************/

    /**
     * The chapter's text laid out into pages for the view's size and the reading settings.
     */
    protected abstract List<BookPage> layoutChapter(Chapter chapter, BookContent content);

    /**
     * The page that stands for a chapter whose text has not come.
     */
    protected abstract BookPage loadingPage(Chapter chapter);

    /**
     * Draws one page into the bitmap, and fills in its rects.
     */
    protected abstract void drawBookPage(Bitmap bitmap, BookPage page, boolean isUpdate);

    public abstract void setTextSize(int textSize);

    public abstract void refreshTextSize();

    public abstract void setPageStyle(PageStyle pageStyle);

    public abstract void setBgBitmap(Bitmap bitmap);

    public abstract void setCoverBitmap(Bitmap bitmap);

    public abstract void updateTime(Boolean update);

    public abstract void setChapterSegments(int chapterId, List<Segment> segments);

    public abstract void setSegmentEnabled(boolean enabled);

    public abstract void setCurrentSegment(int segmentId);

    public abstract void setMarks(int chapterId, List<InterMark> marks);

    public abstract void selectParagraph(int index);

    public abstract void selectScrollSegment(int index, int pageIndex);

    public abstract void clearSelection();

    /**
     * The space between two lines of a paragraph, in pixels.
     */
    public abstract int getLineSpacing();

    /**
     * Reads the reading settings again, lays every chapter here out again and redraws, keeping
     * the paragraph at the top of the page shown.
     */
    public abstract void refreshPage();

    public void refreshMarks() {
        redraw();
    }

    public void refreshScrollMarks() {
        redraw();
    }

    /*************************************** the view ********************************************/

    public void setViewSize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
        pageView.initPageAnimation();
        relayout();
    }

    public void setHorizontalMode(boolean horizontal) {
        horizontalMode = horizontal;
    }

    protected boolean isScrollMode() {
        return pageView.getPageAnimation() instanceof ScrollAnimation;
    }

    /**
     * Draws the page shown into the bitmap. In scroll mode the window starts again from that page,
     * except for an update, which redraws the window in place.
     */
    public void drawPage(Bitmap bitmap, boolean isUpdate) {
        if (bitmap == null || viewWidth == 0 || viewHeight == 0) {
            return;
        }
        if (isScrollMode()) {
            if (isUpdate) {
                drawWindow();
                return;
            }
            window.clear();
            window.add(shownPage());
        }
        drawBookPage(bitmap, shownPage(), isUpdate);
        updateShownRects();
        pageView.postInvalidate();
    }

    /**
     * Redraws what is on the screen.
     */
    protected void redraw() {
        if (viewWidth == 0 || viewHeight == 0 || pageView.getPageAnimation() == null) {
            return;
        }
        if (isScrollMode() && !window.isEmpty()) {
            drawWindow();
        } else if (!pageView.isAnimationRunning()) {
            pageView.drawCurPage(false);
        }
    }

    private void drawWindow() {
        ScrollAnimation animation = (ScrollAnimation) pageView.getPageAnimation();
        for (int i = 0; i < window.size(); i++) {
            drawBookPage(animation.getPageBitmap(i), window.get(i), true);
        }
        updateShownRects();
        pageView.postInvalidate();
    }

    /**
     * Lays every chapter here out again, keeping the paragraph at the top of the page shown.
     */
    protected void relayout() {
        int keep = getCurrentPosition();
        boolean laidOut = pagesOf(chapterIndex) != null;
        for (Map.Entry<Integer, BookContent> entry : contents.entrySet()) {
            Chapter chapter = findChapter(entry.getKey());
            if (chapter != null && viewWidth > 0 && viewHeight > 0) {
                chapterPages.put(entry.getKey(), layoutChapter(chapter, entry.getValue()));
            }
        }
        List<BookPage> pages = pagesOf(chapterIndex);
        if (pages != null && !laidOut) {
            pageIndex = resolvePage(shownChapterId, pages, plannedPage(shownChapterId));
            plannedPages.remove(shownChapterId);
        } else if (pages != null) {
            pageIndex = keep > 0 ? pageOfParagraph(pages, keep) : Math.min(pageIndex, pages.size() - 1);
        }
        window.clear();
        if (pageView.getPageAnimation() != null) {
            pageView.drawCurPage(false);
        }
    }

    /*************************************** chapters ********************************************/

    public void setChapterList(List<Chapter> chapterList) {
        chapters.clear();
        if (chapterList != null) {
            chapters.addAll(chapterList);
        }
        int index = indexOf(shownChapterId);
        chapterIndex = Math.max(index, 0);
        if (chapterLoadListener != null) {
            chapterLoadListener.onChaptersLoaded(chapters);
        }
    }

    public void setChapterIndex(int index) {
        if (index < 0 || index >= chapters.size()) {
            return;
        }
        showChapter(index, PLANNED_PAGE, false);
    }

    /**
     * Shows the chapter: its text if it is here, else a loading page until it comes. It asks for
     * nothing; the reader loads the text itself.
     */
    public void setCurrentChapter(Chapter chapter) {
        if (chapter == null) {
            return;
        }
        int index = indexOf(chapter.getChapter_id());
        if (index == -1) {
            shownChapterId = chapter.getChapter_id();
            return;
        }
        showChapter(index, PLANNED_PAGE, false);
    }

    /**
     * Shows the chapter set, asking for its text when it is not here.
     */
    public void openChapter() {
        requested.clear();
        showChapter(chapterIndex, PLANNED_PAGE, true);
    }

    /**
     * Drops what was chosen on the chapter before: the selection and the segment shown.
     */
    public void resetChapter() {
        clearSelection();
    }

    public void skipToChapter(int index) {
        if (index < 0 || index >= chapters.size()) {
            return;
        }
        showChapter(index, 0, true);
    }

    public void skipPreChapter() {
        skipToChapter(chapterIndex - 1);
    }

    public void skipNextChapter() {
        skipToChapter(chapterIndex + 1);
    }

    public void setAutoSubscribe(boolean autoSubscribe) {
        this.autoSubscribe = autoSubscribe;
    }

    /**
     * A chapter's text came from the server. The chapter shown (or on the screen in scroll mode)
     * is laid out and shown at the page given: 0, {@link #LAST_PAGE} or {@link #PLANNED_PAGE}.
     * No content (the request failed) only ends the request, so the next turn into the chapter
     * asks again.
     */
    public void setChapterContent(Chapter chapter, BookContent content, int page) {
        if (chapter == null) {
            return;
        }
        int id = chapter.getChapter_id();
        requested.remove(id);
        if (content == null) {
            return;
        }
        contents.put(id, content);
        Chapter listed = findChapter(id);
        if (viewWidth == 0 || viewHeight == 0) {
            if (page != PLANNED_PAGE) {
                plannedPages.put(id, page);
            }
            return;
        }
        List<BookPage> pages = layoutChapter(listed != null ? listed : chapter, content);
        chapterPages.put(id, pages);
        int planned = page == PLANNED_PAGE ? plannedPage(id) : page;
        plannedPages.remove(id);
        if (isScrollMode() && !window.isEmpty()) {
            boolean onScreen = false;
            for (int i = 0; i < window.size(); i++) {
                BookPage waiting = window.get(i);
                if (waiting.getChapterId() == id && waiting.getPage().getType() == TYPE_LOADING) {
                    window.set(i, pages.get(resolvePage(id, pages, planned)));
                    onScreen = true;
                }
            }
            if (onScreen) {
                BookPage upper = window.get(0);
                pageIndex = upper.getPage().getPosition();
                drawWindow();
                pageShown();
            }
            return;
        }
        if (id == shownChapterId && indexOf(id) == chapterIndex) {
            pageIndex = resolvePage(id, pages, planned);
            if (chapterLoadListener != null) {
                chapterLoadListener.onCountChanged(pages.size());
            }
            window.clear();
            pageView.drawCurPage(false);
            pageShown();
        }
    }

    private void showChapter(int index, int page, boolean request) {
        boolean switched = index != chapterIndex || chapters.get(index).getChapter_id() != shownChapterId;
        chapterIndex = index;
        Chapter chapter = chapters.get(index);
        shownChapterId = chapter.getChapter_id();
        List<BookPage> pages = pagesOf(index);
        if (pages == null) {
            if (page != PLANNED_PAGE) {
                plannedPages.put(shownChapterId, page);
            }
            pageIndex = 0;
            if (request && chapterLoadListener != null) {
                chapterLoadListener.onRequestChapter(chapter);
            }
        } else {
            pageIndex = resolvePage(shownChapterId, pages, page == PLANNED_PAGE ? plannedPage(shownChapterId) : page);
        }
        if (switched && chapterLoadListener != null) {
            chapterLoadListener.onChapterSwitched(index);
        }
        window.clear();
        if (pageView.getPageAnimation() != null) {
            pageView.drawCurPage(false);
        }
        pageShown();
    }

    private int plannedPage(int chapterId) {
        Integer planned = plannedPages.get(chapterId);
        return planned == null ? PLANNED_PAGE : planned;
    }

    /**
     * The page index to open a laid-out chapter at; the planned page of the first chapter opened
     * is the one holding the route's segment or the reading record's paragraph.
     */
    private int resolvePage(int chapterId, List<BookPage> pages, int page) {
        if (page == PLANNED_PAGE) {
            int paragraph = 0;
            if (!resumed) {
                if (resumeSegment > 0) {
                    paragraph = resumeSegment;
                } else if (readRecord != null && readRecord.getChapter_id() == chapterId) {
                    paragraph = readRecord.getPara();
                }
            }
            resumed = true;
            return paragraph > 0 ? pageOfParagraph(pages, paragraph) : 0;
        }
        return Math.max(0, Math.min(page, pages.size() - 1));
    }

    private static int pageOfParagraph(List<BookPage> pages, int paragraphId) {
        for (int i = 0; i < pages.size(); i++) {
            for (Paragraph paragraph : pages.get(i).getParagraphs()) {
                if (paragraph.getId() >= paragraphId) {
                    return i;
                }
            }
        }
        return Math.max(0, pages.size() - 1);
    }

    protected List<BookPage> pagesOf(int index) {
        if (index < 0 || index >= chapters.size()) {
            return null;
        }
        return chapterPages.get(chapters.get(index).getChapter_id());
    }

    private int indexOf(int chapterId) {
        for (int i = 0; i < chapters.size(); i++) {
            if (chapters.get(i).getChapter_id() == chapterId) {
                return i;
            }
        }
        return -1;
    }

    protected Chapter findChapter(int chapterId) {
        int index = indexOf(chapterId);
        return index == -1 ? null : chapters.get(index);
    }

    private boolean isCut(Chapter chapter) {
        return chapter.isPay() && !chapter.isSubscribe() && !autoSubscribe;
    }

    /**
     * The page shown: a laid-out page, or the loading page of its chapter.
     */
    protected BookPage shownPage() {
        return pageAt(chapterIndex, pageIndex);
    }

    private BookPage pageAt(int chapter, int page) {
        List<BookPage> pages = pagesOf(chapter);
        if (pages != null && !pages.isEmpty()) {
            return pages.get(Math.max(0, Math.min(page, pages.size() - 1)));
        }
        if (chapter >= 0 && chapter < chapters.size()) {
            return loadingPage(chapters.get(chapter));
        }
        return loadingPage(new Chapter(0));
    }

    /*************************************** turning pages ***************************************/

    public boolean hasNext() {
        if (chapters.isEmpty()) {
            return false;
        }
        if (isScrollMode()) {
            BookPage last = window.isEmpty() ? shownPage() : window.get(window.size() - 1);
            int[] next = nextOf(indexOf(last.getChapterId()), last.getPage().getPosition());
            if (next == null) {
                return false;
            }
            if (window.isEmpty()) {
                window.add(last);
            }
            window.add(enter(next[0], next[1]));
            if (window.size() > 2) {
                window.remove(0);
            }
            followWindow();
            drawBookPage(pageView.getNextBitmap(), window.get(window.size() - 1), false);
            updateShownRects();
            return true;
        }
        int[] next = nextOf(chapterIndex, pageIndex);
        if (next == null) {
            return false;
        }
        turnTo(next[0], next[1]);
        return true;
    }

    public boolean hasPrev() {
        if (chapters.isEmpty()) {
            return false;
        }
        if (isScrollMode()) {
            BookPage first = window.isEmpty() ? shownPage() : window.get(0);
            int[] prev = prevOf(indexOf(first.getChapterId()), first.getPage().getPosition());
            if (prev == null) {
                return false;
            }
            if (window.isEmpty()) {
                window.add(first);
            }
            window.add(0, enter(prev[0], prev[1]));
            if (window.size() > 2) {
                window.remove(window.size() - 1);
            }
            followWindow();
            drawBookPage(pageView.getNextBitmap(), window.get(0), false);
            updateShownRects();
            return true;
        }
        int[] prev = prevOf(chapterIndex, pageIndex);
        if (prev == null) {
            return false;
        }
        turnTo(prev[0], prev[1]);
        return true;
    }

    /**
     * The page after (chapter, page): the next page of the chapter, else the first page of the
     * next chapter; null at the book's end, which opens the book's detail page.
     */
    private int[] nextOf(int chapter, int page) {
        if (chapter < 0) {
            return null;
        }
        List<BookPage> pages = pagesOf(chapter);
        if (pages != null && page + 1 < pages.size()) {
            return new int[]{chapter, page + 1};
        }
        if (chapter + 1 < chapters.size()) {
            return new int[]{chapter + 1, 0};
        }
        if (pages != null && pageEventListener != null) {
            pageEventListener.onOpenDetail();
        }
        return null;
    }

    /**
     * The page before (chapter, page): the previous page of the chapter, else the last page of
     * the chapter before; null on the book's first page.
     */
    private int[] prevOf(int chapter, int page) {
        if (chapter < 0) {
            return null;
        }
        if (page > 0 && pagesOf(chapter) != null) {
            return new int[]{chapter, page - 1};
        }
        if (chapter > 0) {
            List<BookPage> pages = pagesOf(chapter - 1);
            return new int[]{chapter - 1, pages == null ? LAST_PAGE : pages.size() - 1};
        }
        return null;
    }

    /**
     * The page at (chapter, page), asking for the chapter's text when it is not here.
     */
    private BookPage enter(int chapter, int page) {
        if (pagesOf(chapter) == null) {
            Chapter target = chapters.get(chapter);
            int id = target.getChapter_id();
            plannedPages.put(id, page);
            if (requested.add(id) && chapterLoadListener != null) {
                chapterLoadListener.onChapterPageShown(target, page == LAST_PAGE ? LAST_PAGE : 0, isCut(target));
            }
        }
        return pageAt(chapter, page);
    }

    private void turnTo(int chapter, int page) {
        cancelChapterIndex = chapterIndex;
        cancelPageIndex = pageIndex;
        turned = true;
        PageAnimation animation = pageView.getPageAnimation();
        if (animation != null) {
            animation.changePage();
        }
        moveTo(chapter, page);
        drawBookPage(pageView.getNextBitmap(), shownPage(), false);
        updateShownRects();
        pageShown();
    }

    private void moveTo(int chapter, int page) {
        boolean switched = chapter != chapterIndex;
        BookPage target = enter(chapter, page);
        chapterIndex = chapter;
        shownChapterId = chapters.get(chapter).getChapter_id();
        pageIndex = target.getPage().getType() == TYPE_LOADING ? 0 : target.getPage().getPosition();
        if (switched && chapterLoadListener != null) {
            chapterLoadListener.onChapterSwitched(chapter);
            List<BookPage> pages = pagesOf(chapter);
            if (pages != null) {
                chapterLoadListener.onCountChanged(pages.size());
            }
        }
    }

    /**
     * Scroll mode: the upper page of the window is the one shown.
     */
    private void followWindow() {
        BookPage upper = window.get(0);
        int chapter = indexOf(upper.getChapterId());
        boolean switched = chapter != chapterIndex;
        chapterIndex = chapter;
        shownChapterId = upper.getChapterId();
        pageIndex = upper.getPage().getType() == TYPE_LOADING ? 0 : upper.getPage().getPosition();
        if (switched && chapterLoadListener != null) {
            chapterLoadListener.onChapterSwitched(chapter);
        }
        pageShown();
    }

    /**
     * A turn went back: the page shown before it is shown again.
     */
    public void resetPage() {
        if (!turned) {
            return;
        }
        turned = false;
        boolean switched = cancelChapterIndex != chapterIndex;
        chapterIndex = cancelChapterIndex;
        pageIndex = cancelPageIndex;
        shownChapterId = chapters.get(chapterIndex).getChapter_id();
        if (switched && chapterLoadListener != null) {
            chapterLoadListener.onChapterSwitched(chapterIndex);
        }
        pageView.drawCurPage(false);
        pageShown();
    }

    /**
     * Shows the page of the chapter shown at that index.
     */
    public void showPage(int page) {
        List<BookPage> pages = pagesOf(chapterIndex);
        if (pages == null) {
            return;
        }
        pageIndex = Math.max(0, Math.min(page, pages.size() - 1));
        window.clear();
        pageView.drawCurPage(false);
        pageShown();
    }

    public void setCurrentPage(int page) {
        showPage(page);
    }

    /**
     * Tells the listeners about the page shown, and loads the next chapter ahead once the chapter
     * shown is here.
     */
    private void pageShown() {
        BookPage shown = shownPage();
        boolean loaded = pagesOf(chapterIndex) != null;
        if (chapterLoadListener != null) {
            chapterLoadListener.onPageChanged(pageIndex);
            chapterLoadListener.onSegmentsChanged(shown.getParagraphIds());
            if (loaded) {
                chapterLoadListener.onSpeakContent(pageText(shown));
            }
            if (loaded && chapterIndex + 1 < chapters.size() && pagesOf(chapterIndex + 1) == null) {
                Chapter next = chapters.get(chapterIndex + 1);
                if (!requested.contains(next.getChapter_id())) {
                    requested.add(next.getChapter_id());
                    chapterLoadListener.onChapterPreload(next, 0, isCut(next));
                }
            }
        }
        if (loaded && pageEventListener != null && pageIndex == pagesOf(chapterIndex).size() - 1) {
            pageEventListener.onRequestTicket();
        }
    }

    private static String pageText(BookPage page) {
        StringBuilder text = new StringBuilder();
        if (page.getPage().getLines() != null) {
            for (TxtPage.Line line : page.getPage().getLines()) {
                if (!line.isCommentChapter()) {
                    text.append(line.getText());
                }
            }
        }
        return text.toString();
    }

    /*************************************** what is on the screen *******************************/

    /**
     * Copies the rects of the page shown (in scroll mode of the window) into the public fields.
     */
    protected void updateShownRects() {
        sayRect = null;
        endCommentRects = new ArrayList<>();
        List<BookPage> onScreen = isScrollMode() && !window.isEmpty() ? window : Collections.singletonList(shownPage());
        for (BookPage page : onScreen) {
            if (sayRect == null) {
                sayRect = page.getSayRect();
            }
            endCommentRects.addAll(page.getEndCommentRects());
        }
    }

    public PageInfo getPageInfo() {
        List<TxtPage> pages = new ArrayList<>();
        for (BookPage page : pagesOnScreen()) {
            pages.add(page.getPage());
        }
        List<BookPage> chapter = pagesOf(chapterIndex);
        return new PageInfo(pages, chapter != null && pageIndex == chapter.size() - 1);
    }

    protected List<BookPage> pagesOnScreen() {
        if (isScrollMode() && !window.isEmpty()) {
            return window;
        }
        List<BookPage> shown = new ArrayList<>();
        shown.add(shownPage());
        return shown;
    }

    public int getChapterId() {
        return shownChapterId;
    }

    /**
     * The id of the first paragraph on the page shown, 0 when there is none.
     */
    public int getCurrentPosition() {
        List<BookPage> pages = pagesOf(chapterIndex);
        if (pages == null || pages.isEmpty()) {
            return 0;
        }
        BookPage shown = pages.get(Math.min(pageIndex, pages.size() - 1));
        return shown.getParagraphs().isEmpty() ? 0 : shown.getParagraphs().get(0).getId();
    }

    public List<Paragraph> getCurrentParagraphs() {
        return shownPage().getParagraphs();
    }

    public List<Integer> getParagraphIds() {
        return shownPage().getParagraphIds();
    }

    public List<String> getParagraphContents() {
        return shownPage().getParagraphContents();
    }

    /**
     * The comment bubbles of the page shown, in the order of {@link #getCommentLineIds()}.
     */
    public List<Rect> getLineRects() {
        return shownPage().getLineRects();
    }

    public List<Integer> getCommentLineIds() {
        return shownPage().getCommentLines().getLineIds();
    }

    public List<String> getCommentLineContents() {
        return shownPage().getCommentLines().getLineContents();
    }

    /**
     * The interaction marks of the page shown, in the order of {@link #getCurrentSegmentIds()}.
     */
    public List<Rect> getSegmentRects() {
        return shownPage().getMarkRects();
    }

    public List<Integer> getCurrentSegmentIds() {
        return shownPage().getMarkIds();
    }

    public List<BookPage> getScrollPages() {
        return new ArrayList<>(pagesOnScreen());
    }

    private BookPage screenPage(int index) {
        List<BookPage> onScreen = pagesOnScreen();
        return index >= 0 && index < onScreen.size() ? onScreen.get(index) : null;
    }

    /**
     * Scroll mode: the comment bubbles of the upper (0) or lower (1) page on the screen.
     */
    public List<Rect> getPageLineRects(int index) {
        BookPage page = screenPage(index);
        return page == null ? new ArrayList<>() : page.getLineRects();
    }

    /**
     * Scroll mode: the chapter id of the upper (0) or lower (1) page on the screen.
     */
    public int getPageSegmentId(int index) {
        BookPage page = screenPage(index);
        return page == null ? 0 : page.getChapterId();
    }

    public List<Integer> getScrollSegmentIds(boolean isCurrentPage) {
        BookPage page = screenPage(isCurrentPage ? 0 : 1);
        return page == null ? null : page.getMarkIds();
    }

    public PageLines getScrollCommentLines(boolean isCurrentPage) {
        BookPage page = screenPage(isCurrentPage ? 0 : 1);
        return page == null ? null : page.getCommentLines();
    }

    public List<Integer> getScrollParagraphIds(int index) {
        BookPage page = screenPage(index);
        return page == null ? null : page.getParagraphIds();
    }

    public List<String> getScrollParagraphContents(int index) {
        BookPage page = screenPage(index);
        return page == null ? null : page.getParagraphContents();
    }

    /*************************************** listeners *******************************************/

    public void setOnChapterLoadListener(ChapterLoadListener listener) {
        this.chapterLoadListener = listener;
    }

    public void setOnPageEventListener(PageEventListener listener) {
        this.pageEventListener = listener;
    }
}
