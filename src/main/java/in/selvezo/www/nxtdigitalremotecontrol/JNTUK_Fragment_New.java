/*
 * Builds its page as a lone TextView made in code that shows the jntuk_text string; no layout is
 * inflated, and the container and saved state go unused.
 */
package in.selvezo.www.nxtdigitalremotecontrol;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class JNTUK_Fragment_New extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(requireContext());
        text.setText(R.string.jntuk_text);
        return text;
    }
}
