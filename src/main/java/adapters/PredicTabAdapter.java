/*
 * Feeds a pager exactly one page titled "Live". Each getItem call builds a new live score
 * fragment, and the state-saving base class destroys pages it drops, keeping only their saved
 * state.
 */
package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.prilelin.liveline.Crick_Fragment.Crick_Pre_Cricket_LiveScoreFragment;

/**
 * The prediction screen's one tab: the live score of the match in Utils.liveUrl.
 */
public class PredicTabAdapter extends FragmentStatePagerAdapter {

    public PredicTabAdapter(FragmentManager fm) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        // position is not read, since getCount allows only position 0.
        return new Crick_Pre_Cricket_LiveScoreFragment();
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "Live";
    }
}
