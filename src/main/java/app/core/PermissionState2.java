/*
 * Describes a permission request state as three nullable flags plus a status value.
 */
package app.core;

public interface PermissionState2 {
    Boolean getAllPermissionsGranted();

    Boolean getAnyPermissionDenied();

    Boolean getDismissPermission();

    PermissionStatus getValue();
}
