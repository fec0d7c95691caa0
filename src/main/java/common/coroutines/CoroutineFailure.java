/*
 * Unchecked exception type that adds nothing to RuntimeException and can be subclassed.
 */
package common.coroutines;

public class CoroutineFailure extends RuntimeException {
}
