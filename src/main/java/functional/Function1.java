package functional;

import kotlin.Function;

/**
 * Untyped one-argument callback marked as a Kotlin Function type.
 */
public interface Function1 extends Function {
    Object invoke(Object arg1);
}
