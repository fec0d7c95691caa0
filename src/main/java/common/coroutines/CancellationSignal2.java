/*
 * Unchecked exception with no fields or constructors of its own.
 */
package common.coroutines;

public final class CancellationSignal2 extends RuntimeException {}
