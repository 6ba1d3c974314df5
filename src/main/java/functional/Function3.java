package functional;

import kotlin.Function;

/**
 * Untyped three-argument callback marked as a Kotlin Function type.
 */
public interface Function3 extends Function {
    Object invoke(Object arg1, Object arg2, Object arg3);
}
