/*
 * Routes a finished image request to its target. A SuccessResult goes to onSuccess and an
 * ErrorResult2 to onError, each with the result's image. The nested Factory builds one step for
 * each target and result pair.
 */
package app.core;

public final class DispatchStep implements Transformation {
    public final TransitionTarget target;
    public final ImageResult result;

    public DispatchStep(TransitionTarget target, ImageResult result) {
        this.target = target;
        this.result = result;
    }

    @Override
    public void transition() {
        // Checks the success case first; a result that is neither type stops the transition with
        // UnknownEventException.
        if (result instanceof SuccessResult) {
            target.onSuccess(((SuccessResult) result).getImage());
        } else if (result instanceof ErrorResult2) {
            target.onError(((ErrorResult2) result).getImage());
        } else {
            throw new UnknownEventException();
        }
    }

    /**
     * Stateless factory; each create call gives a new step bound to its arguments.
     */
    public static final class Factory implements Transformation.Factory {
        @Override
        public Transformation create(TransitionTarget target, ImageResult result) {
            return new DispatchStep(target, result);
        }
    }
}
