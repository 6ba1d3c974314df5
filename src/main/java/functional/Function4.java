package functional;

import kotlin.Function;

/**
 * Untyped four-argument callback marked as a Kotlin Function type.
 */
public interface Function4 extends Function {
    Object invoke(Object arg1, Object arg2, Object arg3, Object arg4);
}
