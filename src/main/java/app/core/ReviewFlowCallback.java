/*
 * Handles a review-service result by passing the shared TaskCompletionSource to the manager's
 * current ServiceBinding, then logging the event name.
 */
package app.core;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class ReviewFlowCallback extends ReviewCallbackStub {

    public ReviewFlowCallback(ReviewService reviewManager, ReviewLogger playCoreVersion, TaskCompletionSource completionSource) {
        this.reviewManager = reviewManager;
        this.playCoreVersion = playCoreVersion;
        this.completionSource = completionSource;

    }


    public final ReviewService reviewManager;
    public final ReviewLogger playCoreVersion;
    public final TaskCompletionSource completionSource;

    @Override
    public void onResult(Bundle bundle) {
        // The binding is read once into a local. When it is null, nothing is passed to complete,
        // so the completion source is left untouched.
        ServiceBinding connection = this.reviewManager.source;
        if (connection != null) {
            connection.complete(this.completionSource);
        }

        // Logging runs whether or not a binding was present.
        this.playCoreVersion.log("onGetLaunchReviewFlowInfo");
    }
}
