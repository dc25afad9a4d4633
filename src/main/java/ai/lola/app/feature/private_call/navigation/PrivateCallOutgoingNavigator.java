/*
 * Navigates with outgoing-call arguments; implementers decide what keepTopScreen changes.
 */
package ai.lola.app.feature.private_call.navigation;

public interface PrivateCallOutgoingNavigator {
    public void navigate(PrivateCallRootArgs.Outgoing args, boolean keepTopScreen);
}
