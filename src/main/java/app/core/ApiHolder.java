/*
 * Holds one ComponentRegistry reference in a public final field that the constructor sets.
 */
package app.core;

public class ApiHolder {

    public final ComponentRegistry dataSource;

    public ApiHolder(ComponentRegistry dataSource) {
        this.dataSource = dataSource;
    }
}
