/*
 * Makes one AppOpenManager per process when the application is created, in a public field that
 * activities and tests read.
 */
package in.selvezo.www.nxtdigitalremotecontrol;

import android.app.Application;

public class MyApplication extends Application {
    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenManager = new AppOpenManager(this);
    }
}
