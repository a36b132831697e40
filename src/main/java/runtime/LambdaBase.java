package runtime;

import kotlin.jvm.internal.Lambda;

/** Base of the callbacks written in Java: a Kotlin lambda of the given arity. */
@SuppressWarnings("rawtypes")
public abstract class LambdaBase extends Lambda {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
