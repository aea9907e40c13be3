/*
 * The home screen's settings tab, whose two rows hand their work to other code: share calls
 * mShareApp on the host activity and rate opens RateMeNowDialog.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilelin.liveline.C_Crick_Bases_Act;
import com.prilelin.liveline.Crick_Fragment.Base_Frag;
import com.prilelin.liveline.R;
import com.prilelin.liveline.RateMeNowDialog;

/**
 * The home's Settings tab: share the app, or rate it.
 */
public class SettingFragment extends Base_Frag {

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_setting, viewGroup, false);
        // The cast requires the host to be C_Crick_Bases_Act; under any other activity a tap
        // throws ClassCastException.
        view.findViewById(R.id.ll_share).setOnClickListener(v -> ((C_Crick_Bases_Act) getActivity()).mShareApp());
        // getActivity() is read at tap time, so the dialog attaches to whichever activity hosts
        // the fragment then.
        view.findViewById(R.id.ll_rate).setOnClickListener(v -> RateMeNowDialog.showRateDialog(getActivity(), 3));
        return view;
    }
}
