/*
 * Stand-in for the Umeng share SDK's com.umeng.socialize.media.UMWeb (not served here): a shared web
 * link with its title, thumbnail and description. Sharing is not available (see ShareAction), so
 * nothing reads them.
 */
package com.umeng.socialize.media;

public class UMWeb {

    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
    }
}
