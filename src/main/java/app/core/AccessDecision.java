/*
 * Defines four constants, ALLOW, INDECISIVE, BLOCK_INACCESSIBLE and BLOCK_ALL, declared in this
 * order.
 */
package app.core;

public enum AccessDecision {
    ALLOW,
    INDECISIVE,
    BLOCK_INACCESSIBLE,
    BLOCK_ALL;
}
