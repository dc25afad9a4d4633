/*
 * ExecutorService that is also AutoCloseable, with a submit(Callable) returning ChangeEvent.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public interface TaskExecutor extends ExecutorService, AutoCloseable {

    ChangeEvent submit(Callable task);
}
