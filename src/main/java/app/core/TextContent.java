package app.core;

public final class TextContent extends AbstractThrowable {
    public final String text;

    public TextContent(String str) {
        // Passes null upward; the string is kept only in text.
        super(null);
        this.text = str;
    }

    public final String getText() {
        return this.text;
    }
}
