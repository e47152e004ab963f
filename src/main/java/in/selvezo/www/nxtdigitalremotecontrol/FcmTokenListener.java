package in.selvezo.www.nxtdigitalremotecontrol;

import android.util.Log;

import d7.d_2;
import d7.i_2;

import strings.StringDecoder;

/**
 * Only logs, choosing the message by task.n(), and never retries.
 */
public final class FcmTokenListener implements d_2<Void> {


    @Override
    public final void h(i_2<Void> task) {
        String msg = StringDecoder.decode(-236993036425235L);
        if (!task.n()) {
            msg = StringDecoder.decode(-236971561588755L);
        }
        Log.d(StringDecoder.decode(-237053165967379L), msg);
    }
}
