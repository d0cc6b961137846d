/* Stand-in for the emotion board's Emoticon (github.ll.emotionboard.data), written for galtavia: an emoticon's picture and the code it stands for. */
package github.ll.emotionboard.data;

public class Emoticon {
    private String uri;
    private String code;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
