package d7;

/** Stands in for the minified OnCompleteListener. */
public interface d_2<T> {
    void h(i_2<T> task);
}
