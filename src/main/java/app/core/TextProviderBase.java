package app.core;

/** Base of the text providers (AnnotatedTextProvider adds the annotated text). */
public interface TextProviderBase {}
