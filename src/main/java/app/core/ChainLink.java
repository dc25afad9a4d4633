/*
 * Declares a node that reports its successor, links before or after another node, and unlinks
 * itself.
 */
package app.core;

public interface ChainLink {
    ChainLink getNext();

    void linkAfter(ChainLink chainLink);

    void linkBefore(ChainLink chainLink);

    void unlink();
}
