/*
 * Gives callers a PermissionsController from the moko-permissions library; implementers decide
 * which instance is returned.
 */
package app.core;

import dev.icerock.moko.permissions.PermissionsController;

public interface PermissionsProvider {
    PermissionsController getPermissionsController();
}
