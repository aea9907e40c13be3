/*
 * Renders one innings heading row (team name, innings number and runs) inside a placeholder list,
 * with a toggle icon that shows whether the row is expanded. The outer object holds the data and
 * the view references. Each inner binder inflates the same layout, then bindViews copies the three
 * found views into the outer object's fields before resolveView calls onResolved to fill them.
 * Only the expandable binder wires a click handler, and its expand and collapse callbacks swap the
 * toggle icon. The plain, swipe and directional binders' unbind methods clear the outer fields,
 * including the context, but only when a resolver is set and the binder is nullable.
 */
package com.prilelin.liveline;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mindorks.placeholderview.LoadMoreCallbackBinder;
import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.prilelin.liveline.C_Crick_Model.Ipl_MatchClass.C_Crick_Gets_All_Players;

public class C_Crick_PlayerHeadingTeam_View {

    /**
     * Filled by a binder's bindViews and null until then, so onResolved must not run first.
     */
    public TextView Crick_main_heading_TeamScore_55, Crick_heading_Text_55;
    public Context MContext_55;
    /**
     * The innings data shown; getInning decides the ordinal suffix and getTeamRuns the bracketed
     * score.
     */
    public C_Crick_Gets_All_Players.Playerslist CHeading_55;
    /**
     * Written only by the expandable binder's bindParentPosition.
     */
    public int CC_main_Parent_Position;

    /**
     * Switched between the expand-more and expand-less drawables by onResolved, onExpand and
     * onCollapse.
     */
    public ImageView CC_toggleIcon_55;
    public LinearLayout C_toggle_View_One;

    /**
     * Stores the context and innings data; the view fields are left null for a binder to fill.
     */
    public C_Crick_PlayerHeadingTeam_View(Context mContext, C_Crick_Gets_All_Players.Playerslist cHeading){
        MContext_55 = mContext;
        CHeading_55 = cHeading;
    }

    /**
     * Runs after bindViews; resets the icon to the expand-more drawable, the same one onExpand
     * uses, then writes the heading and score texts.
     */
    public void onResolved(){
        CC_toggleIcon_55.setImageDrawable(MContext_55.getResources().getDrawable(R.drawable.ic_expand_more12));

        // Inning 1 gets "st" and every other value gets "nd": team "IND" in inning 2 shows "IND
        // (2nd Innings)".
        if (CHeading_55.getInning() == 1) {
            Crick_heading_Text_55.setText(CHeading_55.getTeamName() + " " + "(" + CHeading_55.getInning() + "st Innings)");
        } else {
            Crick_heading_Text_55.setText(CHeading_55.getTeamName() + " " + "(" + CHeading_55.getInning() + "nd Innings)");
        }

        // Runs are wrapped with spaces, so 250 shows as " ( 250 )".
        Crick_main_heading_TeamScore_55.setText(" ( " + CHeading_55.getTeamRuns() + " )");
    }

    /**
     * Shows the expand-more drawable once the row is expanded.
     */
    public void onExpand() {
        CC_toggleIcon_55
                .setImageDrawable(MContext_55.getResources().getDrawable(R.drawable.ic_expand_more12));
    }

    /**
     * The collapsed state uses the expand-less drawable, the reverse of what onResolved and
     * onExpand set.
     */
    public void onCollapse() {
        CC_toggleIcon_55
                .setImageDrawable(MContext_55.getResources().getDrawable(R.drawable.ic_expand_less11));
    }


    /**
     * Non-static inner class, so creating one needs an outer instance, for example heading.new
     * ViewBinder(heading); it binds the heading as a plain row that does not expand.
     */
    public class ViewBinder extends com.mindorks.placeholderview.ViewBinder<C_Crick_PlayerHeadingTeam_View, View> {

        public ViewBinder(C_Crick_PlayerHeadingTeam_View ViewCls) {
            // Inflates crick_test_match_playingheading, the layout every binder in this class
            // uses.
            super(ViewCls, R.layout.crick_test_match_playingheading, false);
        }

        @Override
        public void resolveView(C_Crick_PlayerHeadingTeam_View resolver) {
            resolver.onResolved();
        }

        /**
         * Copies the layout's headingTeamScore, headingTxt and toggleIcon views into the outer
         * object so onResolved can write to them.
         */
        @Override
        public void bindViews(C_Crick_PlayerHeadingTeam_View resolver, View rootView) {
            resolver.Crick_main_heading_TeamScore_55 = rootView.findViewById(R.id.headingTeamScore);
            resolver.Crick_heading_Text_55 = rootView.findViewById(R.id.headingTxt);
            resolver.CC_toggleIcon_55 = rootView.findViewById(R.id.toggleIcon);
        }

        /**
         * Clears the views, context and data from the resolver and detaches it from this binder,
         * but only when a resolver is set and the binder reports itself nullable; otherwise it
         * leaves everything in place.
         */
        @Override public void unbind() {
            C_Crick_PlayerHeadingTeam_View mResolver = getResolver();
            boolean nullable = isNullable();
            if (mResolver != null && nullable) {
                mResolver.Crick_main_heading_TeamScore_55 = null;
                mResolver.Crick_heading_Text_55 = null;
                mResolver.MContext_55 = null;
                mResolver.CHeading_55 = null;
                mResolver.CC_toggleIcon_55 = null;
                mResolver.C_toggle_View_One = null;
                setResolver(null);
                setAnimationResolver(null);
            }
        }

        /**
         * The position, click and long-click hooks are left empty, so this row reacts to no
         * touches.
         */
        @Override public void bindViewPosition(C_Crick_PlayerHeadingTeam_View resolver, int position) { }

        @Override public void bindClick(C_Crick_PlayerHeadingTeam_View resolver, View rootView) {

        }

        @Override public void bindLongClick(C_Crick_PlayerHeadingTeam_View resolver, View rootView) {

        }

        @Override public void recycleView() {

        }

    }

    /**
     * Same plain binding as ViewBinder with an empty load-more hook, so it never fetches more
     * rows.
     */
    public class LoadMoreViewBinder extends ViewBinder implements LoadMoreCallbackBinder<C_Crick_PlayerHeadingTeam_View>{
        public LoadMoreViewBinder(C_Crick_PlayerHeadingTeam_View ViewCls) {
            super(ViewCls);
        }

        @Override
        public void bindLoadMore(C_Crick_PlayerHeadingTeam_View resolver) {

        }
    }

    /**
     * Swipe-card variant over the same layout; its binding and unbinding match ViewBinder, and
     * every swipe hook is empty.
     */
    public class SwipeViewBinder extends com.mindorks.placeholderview.SwipeViewBinder<C_Crick_PlayerHeadingTeam_View, SwipePlaceHolderView.FrameView, SwipePlaceHolderView.SwipeOption, SwipeDecor> {
        public SwipeViewBinder(C_Crick_PlayerHeadingTeam_View SwipeViewCls){
            super(SwipeViewCls, R.layout.crick_test_match_playingheading, false);
        }

        @Override
        public void resolveView(C_Crick_PlayerHeadingTeam_View resolver) {
            resolver.onResolved();
        }

        /**
         * The FrameView is searched with the same three ids as in the plain binder.
         */
        @Override
        public void bindViews(C_Crick_PlayerHeadingTeam_View resolver, SwipePlaceHolderView.FrameView rootView) {
            resolver.Crick_main_heading_TeamScore_55 = rootView.findViewById(R.id.headingTeamScore);
            resolver.Crick_heading_Text_55 = rootView.findViewById(R.id.headingTxt);
            resolver.CC_toggleIcon_55 = rootView.findViewById(R.id.toggleIcon);

        }

        @Override public void recycleView() {

        }

        @Override public void unbind() {
            C_Crick_PlayerHeadingTeam_View mResolver = getResolver();
            boolean nullable = isNullable();
            if (mResolver != null && nullable) {
                mResolver.Crick_main_heading_TeamScore_55 = null;
                mResolver.Crick_heading_Text_55 = null;
                mResolver.MContext_55 = null;
                mResolver.CHeading_55 = null;
                mResolver.CC_toggleIcon_55 = null;
                mResolver.C_toggle_View_One = null;
                setResolver(null);
                setAnimationResolver(null);
            }
        }

        @Override public void bindSwipeCancelState() {

        }

        @Override public void bindSwipeIn(C_Crick_PlayerHeadingTeam_View resolver) {

        }

        @Override public void bindSwipeInState() {

        }

        @Override public void bindSwipeOut(C_Crick_PlayerHeadingTeam_View resolver) {

        }

        @Override public void bindSwipeOutState() {

        }

        @Override public void bindSwipeView(SwipePlaceHolderView.FrameView view) {

        }

        @Override public void bindViewPosition(C_Crick_PlayerHeadingTeam_View resolver, int position) { }

        @Override public void bindClick(C_Crick_PlayerHeadingTeam_View resolver, SwipePlaceHolderView.FrameView rootView) {

        }

        @Override public void bindSwipeHead(C_Crick_PlayerHeadingTeam_View resolver) {

        }

        @Override public void bindLongClick(C_Crick_PlayerHeadingTeam_View resolver, SwipePlaceHolderView.FrameView rootView) {

        }
    }


    /**
     * Direction-aware swipe variant; like the swipe binder, it only binds the heading and ignores
     * every swipe, touch and direction event.
     */
    public class DirectionalViewBinder extends SwipeDirectionalViewBinder<C_Crick_PlayerHeadingTeam_View, SwipePlaceHolderView.FrameView, SwipeDirectionalView.SwipeDirectionalOption, SwipeDecor> {
        public DirectionalViewBinder(C_Crick_PlayerHeadingTeam_View swipeDirectionalViewCls) {
            super(swipeDirectionalViewCls, R.layout.crick_test_match_playingheading, false);
        }

        @Override
        public void resolveView(C_Crick_PlayerHeadingTeam_View resolver) {
            resolver.onResolved();
        }

        @Override
        public void bindViews(C_Crick_PlayerHeadingTeam_View resolver, SwipePlaceHolderView.FrameView rootView) {
            resolver.Crick_main_heading_TeamScore_55 = rootView.findViewById(R.id.headingTeamScore);
            resolver.Crick_heading_Text_55 = rootView.findViewById(R.id.headingTxt);
            resolver.CC_toggleIcon_55 = rootView.findViewById(R.id.toggleIcon);
        }

        /**
         * The position hook is empty here too; outside the expandable binder the heading does not
         * track its list index.
         */
        @Override public void bindViewPosition(C_Crick_PlayerHeadingTeam_View resolver, int position) {

        }

        @Override public void unbind() {
            C_Crick_PlayerHeadingTeam_View mResolver = getResolver();
            boolean nullable = isNullable();
            if (mResolver != null && nullable) {
                mResolver.Crick_main_heading_TeamScore_55 = null;
                mResolver.Crick_heading_Text_55 = null;
                mResolver.MContext_55 = null;
                mResolver.CHeading_55 = null;
                mResolver.CC_toggleIcon_55 = null;
                mResolver.C_toggle_View_One = null;
                setResolver(null);
                setAnimationResolver(null);
            }
        }

        @Override public void bindSwipeCancelState() {

        }

        @Override public void bindSwipeIn(C_Crick_PlayerHeadingTeam_View resolver) {

        }

        @Override public void bindSwipeInDirectional(SwipeDirection swipeDirection) {

        }

        @Override public void bindSwipeInState() {

        }

        @Override public void bindSwipeOut(C_Crick_PlayerHeadingTeam_View resolver) {

        }

        @Override public void bindSwipeOutDirectional(SwipeDirection swipeDirection) {

        }

        @Override public void bindSwipeOutState() {

        }

        @Override public void bindSwipeTouch(float xStart, float yStart, float xCurrent, float yCurrent) {

        }

        @Override public void bindSwipeView(SwipePlaceHolderView.FrameView view) {

        }

        @Override public void bindClick(C_Crick_PlayerHeadingTeam_View resolver, SwipePlaceHolderView.FrameView rootView) { }

        @Override public void bindSwipeHead(C_Crick_PlayerHeadingTeam_View resolver) {

        }

        @Override public void bindSwipingDirection(SwipeDirection swipeDirection) {

        }

        @Override public void bindLongClick(C_Crick_PlayerHeadingTeam_View resolver, SwipePlaceHolderView.FrameView rootView) {

        }

        @Override public void recycleView() {

        }
    }

    /**
     * The only binder whose row responds to a click, which toggles it between expanded and
     * collapsed.
     */
    public class ExpandableViewBinder extends com.mindorks.placeholderview.ExpandableViewBinder<C_Crick_PlayerHeadingTeam_View, View>{

        public ExpandableViewBinder(C_Crick_PlayerHeadingTeam_View ViewCls) {
            // Uses the same layout as the other binders; the two trailing booleans are options of
            // the expandable base class.
            super(ViewCls, R.layout.crick_test_match_playingheading, false, true, true);
        }

        @Override
        public void resolveView(C_Crick_PlayerHeadingTeam_View resolver) {
            resolver.onResolved();
        }

        @Deprecated
        @Override
        public void bindAnimation(int startHeight, int endHeight, View expandableView) {
        }

        /**
         * Same three lookups as the other binders; the toggleView clicked in bindToggle is a
         * separate view found there.
         */
        @Override
        public void bindViews(C_Crick_PlayerHeadingTeam_View resolver, View rootView) {
            resolver.Crick_main_heading_TeamScore_55 = rootView.findViewById(R.id.headingTeamScore);
            resolver.Crick_heading_Text_55 = rootView.findViewById(R.id.headingTxt);
            resolver.CC_toggleIcon_55 = rootView.findViewById(R.id.toggleIcon);
        }

        @Override
        public void bindClick(C_Crick_PlayerHeadingTeam_View resolver, View subView) {
        }

        @Override
        public void bindLongClick(C_Crick_PlayerHeadingTeam_View resolver, View subView) {

        }

        @Override
        public void recycleView() {
            getResolver();
        }

        /**
         * Puts the listener on toggleView rather than on the whole row, so only that view opens or
         * closes the section.
         */
        @Override
        public void bindToggle(C_Crick_PlayerHeadingTeam_View ParentResolver, View rootView) {
            rootView.findViewById(R.id.toggleView)
                    .setOnClickListener(
                            new View.OnClickListener() {
                                @Override public void onClick(View v) {
                                    // Checks the current state on each click, so repeated taps
                                    // alternate: an expanded row collapses and a collapsed row
                                    // expands.
                                    if (isExpanded()) {
                                        collapse();
                                    } else {
                                        expand();
                                    }
                                }
                            });
        }

        /**
         * Sets the expand-more icon, matching the icon onResolved starts with.
         */
        @Override
        public void bindExpand(C_Crick_PlayerHeadingTeam_View ParentResolver) {
            ParentResolver.onExpand();
        }

        @Override
        public void bindCollapse(C_Crick_PlayerHeadingTeam_View ParentResolver) {
            ParentResolver.onCollapse();
        }

        /**
         * Records the position both on the outer object, for code that reads
         * CC_main_Parent_Position, and on the binder itself through setParentPosition.
         */
        @Override
        public void bindParentPosition(int parentPosition) {
            getResolver().CC_main_Parent_Position = parentPosition;
            setParentPosition(parentPosition);
        }

        @Override
        public void bindChildPosition(int childPosition) {
        }

        /**
         * Left empty, so unlike the other binders this one keeps its view, context and data
         * references after unbinding.
         */
        @Deprecated
        @Override
        public void unbind() {

        }

        @Override public void bindViewPosition(C_Crick_PlayerHeadingTeam_View resolver, int position) { }
    }
}
