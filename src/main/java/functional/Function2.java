package functional;

import kotlin.Function;

/**
 * Untyped two-argument callback marked as a Kotlin Function type.
 */
public interface Function2 extends Function {
    Object invoke(Object arg1, Object arg2);
}
