/*
 * Completion listener for the topic-subscription chain that MainActivity builds on
 * FirebaseMessaging.
 */
package in.selvezo.www.nxtdigitalremotecontrol;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import strings.StringDecoder;

/**
 * Only logs, choosing the message by task.isSuccessful(), and never retries.
 */
public final class FcmTokenListener implements OnCompleteListener<Void> {


    @Override
    public final void onComplete(Task<Void> task) {
        // The message starts as the success text and changes only on failure, so a cancelled task
        // also logs the failure text.
        String msg = StringDecoder.decode(-236993036425235L);
        if (!task.isSuccessful()) {
            msg = StringDecoder.decode(-236971561588755L);
        }
        Log.d(StringDecoder.decode(-237053165967379L), msg);
    }
}
