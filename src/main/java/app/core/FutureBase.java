/*
 * Abstract base that marks subclasses as Futures without adding any members.
 */
package app.core;

import java.util.concurrent.Future;

public abstract class FutureBase implements Future {
}
