package functions;

import kotlin.jvm.functions.Function3;

/** A callback of three arguments, as Fuel calls a response handler: request, response and result. */
@SuppressWarnings("rawtypes")
public interface TriFunction extends Function3 {
}
