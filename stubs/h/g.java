package h;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

/** Stands in for the minified AppCompatActivity; hands on to AndroidX's. */
public class g extends AppCompatActivity {
    /** getDelegate(): this activity answers the delegate's one call, v(). */
    public g u() {
        return this;
    }

    /** The delegate's setSupportActionBar. */
    public void v(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /** getSupportFragmentManager. */
    public FragmentManager r() {
        return getSupportFragmentManager();
    }
}
