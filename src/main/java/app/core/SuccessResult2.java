/*
 * ApiError fixed to ResultStatus.SUCCESS with a null second argument.
 */
package app.core;

public final class SuccessResult2 extends ApiError {
    public SuccessResult2() {
        super(ResultStatus.SUCCESS, null);
    }
}
