package app.core;

public final class TextContent extends AbstractThrowable {
    public final String text;

    public TextContent(String str) {
        // The throwable carries no message; the string is kept only in text.
        super();
        this.text = str;
    }

    public final String getText() {
        return this.text;
    }
}
