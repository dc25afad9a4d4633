/*
 * Contract for opening the incoming private call flow with its arguments.
 */
package ai.lola.app.feature.private_call.navigation;

public interface PrivateCallIncomingNavigator {
    public void navigate(PrivateCallRootArgs.Incoming args);
}
