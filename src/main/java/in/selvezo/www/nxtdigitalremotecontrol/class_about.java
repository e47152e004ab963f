/*
 * Shows the about_text string as the whole screen: a TextView made in code becomes the content
 * view, so no layout resource is needed.
 */
package in.selvezo.www.nxtdigitalremotecontrol;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class class_about extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(R.string.about_text);
        setContentView(text);
    }
}
