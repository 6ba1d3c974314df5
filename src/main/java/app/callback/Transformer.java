/*
 * Declares a two-argument transformer that exposes its option object and combines two values into
 * one.
 */
package app.callback;

import functional.Function2;

public interface Transformer extends BaseTransformer, Function2 {
    TransformerOption getSettings();

    Object combine(Object x, Object y);

    interface TransformerOption extends BaseTransformerOption, Function2 {
    }
}
