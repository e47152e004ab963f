package d7;

import java.util.function.Function;

/** Stands in for the minified Task; the stand-in's tasks are complete when made. */
public final class i_2<T> {
    public final T result;
    public final Exception exception;

    private i_2(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> i_2<T> succeeded(T result) {
        return new i_2<>(result, null);
    }

    public static <T> i_2<T> failed(Exception exception) {
        return new i_2<>(null, exception);
    }

    /** onSuccessTask: the continuation's task, or this failure. */
    public <R> i_2<R> r(Function<T, i_2<R>> continuation) {
        return n() ? continuation.apply(result) : failed(exception);
    }

    /** addOnCompleteListener. */
    public i_2<T> p(d_2<T> listener) {
        listener.h(this);
        return this;
    }

    /** isSuccessful. */
    public boolean n() {
        return exception == null;
    }
}
