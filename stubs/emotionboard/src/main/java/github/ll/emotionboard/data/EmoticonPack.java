/* Stand-in for the emotion board's EmoticonPack (github.ll.emotionboard.data), written for galtavia: a set of emoticons, its icon and its page layout. */
package github.ll.emotionboard.data;

import java.util.ArrayList;
import java.util.List;

public class EmoticonPack<T extends Emoticon> {
    private List<T> emoticons = new ArrayList<>();
    private String iconUri;
    private PageFactory<T> pageFactory = new PageFactory<>();

    public List<T> getEmoticons() {
        return emoticons;
    }

    public void setEmoticons(List<T> emoticons) {
        this.emoticons = emoticons;
    }

    public String getIconUri() {
        return iconUri;
    }

    public void setIconUri(String iconUri) {
        this.iconUri = iconUri;
    }

    public PageFactory<T> getPageFactory() {
        return pageFactory;
    }

    public void setPageFactory(PageFactory<T> pageFactory) {
        this.pageFactory = pageFactory;
    }
}
