package androidx.appcompat.view.menu;

import android.content.Context;

/** Stands in for the minified MenuBuilder; s is its optional-icons-visible flag. */
public class f_2 extends MenuBuilder {
    public boolean s;

    public f_2(Context context) {
        super(context);
    }
}
