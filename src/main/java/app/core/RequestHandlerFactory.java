package app.core;

public interface RequestHandlerFactory {
    /**
     * Builds a GiftShopConfig for the given GiftConfigResponse.
     */
    GiftShopConfig createHandler(GiftConfigResponse config);
}
