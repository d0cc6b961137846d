/* Stand-in for the emotion board's IImageLoader (github.ll.emotionboard.utils.imageloader), written for galtavia. */
package github.ll.emotionboard.utils.imageloader;

import android.widget.ImageView;

public interface IImageLoader {
    void displayImage(String uri, ImageView imageView);
}
