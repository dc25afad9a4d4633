package app.core;

public interface RequestHandlerFactory {
    /**
     * Builds a CallSnapshot for the given GiftConfigResponse.
     */
    CallSnapshot createHandler(GiftConfigResponse config);
}
