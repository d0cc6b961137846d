/* Stand-in for the emotion board's OnEmoticonClickListener (github.ll.emotionboard.interfaces), written for galtavia. */
package github.ll.emotionboard.interfaces;

public interface OnEmoticonClickListener<T> {
    void onEmoticonClick(T emoticon);
}
