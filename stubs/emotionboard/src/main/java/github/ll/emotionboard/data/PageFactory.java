/* Stand-in for the emotion board's page factory (github.ll.emotionboard.data), written for galtavia: how many lines and rows of emoticons a page of the board holds. */
package github.ll.emotionboard.data;

public class PageFactory<T> {
    private int line = 3;
    private int row = 7;

    public void setLine(int line) {
        this.line = line;
    }

    public int getLine() {
        return line;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public int getRow() {
        return row;
    }
}
