package w4;

/** Plain stand-in for the ad SDK's minified initialisation listener. */
public interface b_2 {
    void a();
}
