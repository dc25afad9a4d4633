/*
 * ApiError fixed to ResultStatus.SUCCESS with a null second argument.
 */
package app.core;

public final class SuccessResponse extends ApiError {
    public SuccessResponse() {
        super(ResultStatus.SUCCESS, null);
    }
}
