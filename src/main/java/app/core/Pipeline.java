/*
 * Declares loading of an Identity plus save and delete calls keyed by a string.
 */
package app.core;

public interface Pipeline {
    void delete(String key);

    Identity load();

    void save(String key);
}
