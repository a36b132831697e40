package core;

/** Thrown by a settings callback when the settings request failed. */
public final class ApiFailureException extends IllegalStateException {
    public ApiFailureException() {
        super("The settings request failed");
    }
}
