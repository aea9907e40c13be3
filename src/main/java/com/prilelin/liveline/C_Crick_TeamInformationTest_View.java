/*
 * Holds one player's batting line and fills one list row from it: name, runs, balls, fours, sixes,
 * dismissal text, strike rate and a thumbnail. The outer object is both the data holder and the
 * view holder. Each nested binder inflates the same row layout, copies the row's views into the
 * outer object's public fields in bindViews, and calls onResolved from resolveView to write the
 * player's values into them. The binders differ only in the container they serve: plain or
 * load-more list, expandable list, swipe stack or directional swipe. Their remaining callbacks are
 * empty apart from expand toggling and position recording. Every binder except the expandable one
 * nulls all the outer fields in unbind when a resolver is attached and isNullable() is true.
 */
package com.prilelin.liveline;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mindorks.placeholderview.LoadMoreCallbackBinder;
import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.prilelin.liveline.C_Crick_Model.Ipl_MatchClass.C_Crick_Gets_All_Players;

import java.text.DecimalFormat;

/**
 * One instance per player row. The constructor supplies the data and a binder fills the view
 * fields, and onResolved can run only once both have happened.
 */
public class C_Crick_TeamInformationTest_View {

    /**
     * The view fields are null until a binder's bindViews sets them, and the clearing unbind
     * methods set them back to null.
     */
    public ImageView Crick_img_player_55;

    public TextView Crick_outBy_55;

    public TextView Crick_textPlayerBalls_55;

    public TextView Crick_textPlayerFours_55;

    public TextView Crick_textPlayerName_55;

    public TextView Crick_textPlayerSR_55;

    public TextView Crick_textPlayerScore_55;

    public TextView Crick_textPlayerSix_55;

    /**
     * Copies the held player's values into the bound views. Numbers are concatenated with an empty
     * string so setText always receives a String; an int passed straight to setText would be read
     * as a string resource ID. Needs bindViews to have run first on this instance.
     */
    public void onResolved() {

        Crick_textPlayerBalls_55.setText(Crick_mplayerInfo_55.getBalls() + "");
        Crick_textPlayerScore_55.setText(Crick_mplayerInfo_55.getRuns() + "");
        Crick_textPlayerName_55.setText(Crick_mplayerInfo_55.getPlayerName());
        Crick_textPlayerFours_55.setText(Crick_mplayerInfo_55.getFour() + "");
        Crick_textPlayerSix_55.setText(Crick_mplayerInfo_55.getSix() + "");

        // Null, empty and whitespace-only values all hide the line; for example " " trims to
        // length 0 and takes the GONE branch. Both branches set the visibility, so the result
        // never depends on a visibility left by an earlier call.
        if (Crick_mplayerInfo_55.getOutby() != null && Crick_mplayerInfo_55.getOutby().trim().length() > 0) {
            Crick_outBy_55.setText(Crick_mplayerInfo_55.getOutby() + "");
            Crick_outBy_55.setVisibility(android.view.View.VISIBLE);
        } else {
            Crick_outBy_55.setVisibility(android.view.View.GONE);
        }

        // Zero runs skip the division, so 0/0 is never computed. Otherwise, 37 runs from 23 balls
        // gives 1.6087 × 100 = 160.87, which "#.#" prints as "160.9". 45 runs from 30 balls gives
        // exactly 150, printed as "150" because # drops a zero fraction.
        if (Integer.valueOf(Crick_mplayerInfo_55.getRuns()) != 0) {
            DecimalFormat df = new DecimalFormat("#.#");
            // Strike rate: runs per 100 balls
            Crick_textPlayerSR_55.setText(df.format((Integer.valueOf(Crick_mplayerInfo_55.getRuns()) / (double) Integer.valueOf(Crick_mplayerInfo_55.getBalls())) * 100.00) + "");
        } else {
            // This is fixed text, so a zero-run row reads "0.00" while every computed rate shows
            // at most one decimal.
            Crick_textPlayerSR_55.setText("0.00");
        }


        // The image request is only made when an image name is present, and without one the
        // placeholder icon is set. The placeholder is shown while loading and the same icon is
        // used on failure.
        if (Crick_mplayerInfo_55.getPlayerImage() != null) {
            // Glide.with ties the request to this context's lifecycle, and the player's image name
            // is appended to a fixed base path to form the request.
            Glide.with(Crick_Context_55)
                    .load("http://images.example/ManagePlaying/PlayerImage/thumb/" + Crick_mplayerInfo_55.getPlayerImage())
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.icon128)
                            .centerInside()
                            .error(R.mipmap.icon128))
                    .into(Crick_img_player_55);
        } else {
            // Clearing first cancels any load still pending for this ImageView, so a late result
            // cannot arrive after the icon is set and replace it.
            Glide.with(Crick_Context_55).clear(Crick_img_player_55);
            Crick_img_player_55.setImageResource(R.mipmap.icon128);
        }
    }

    /**
     * Plain-list binder; LoadMoreViewBinder reuses all of it. As a non-static inner class it needs
     * an existing outer instance to be created, as in outer.new ViewBinder(outer).
     */
    public class ViewBinder extends com.mindorks.placeholderview.ViewBinder<
            C_Crick_TeamInformationTest_View, android.view.View> {


        public ViewBinder(C_Crick_TeamInformationTest_View getPlayerView) {
            // All binders pass the same layout, so every bindViews looks up its view IDs in this
            // one file.
            super(getPlayerView, R.layout.crick_adpter_player_item, false);
        }

        @Override
        public void resolveView(C_Crick_TeamInformationTest_View getPlayerView) {
            // onResolved writes to the fields that bindViews sets, so bindViews must already have
            // run for this resolver.
            getPlayerView.onResolved();
        }

        @Override
        public void recycleView() {
            getResolver();
        }

        @Override
        public void bindViewPosition(C_Crick_TeamInformationTest_View getPlayerView, int position) {
        }

        @Override
        public void bindViews(C_Crick_TeamInformationTest_View getPlayerView, android.view.View rootView) {
            // These view IDs must exist in crick_adpter_player_item, as an ImageView and
            // TextViews.
            getPlayerView.Crick_img_player_55 = rootView.findViewById(R.id.img_player);
            // findViewById returns null for an ID that is not in the inflated layout, and
            // onResolved would then fail on the first call through that field.
            getPlayerView.Crick_outBy_55 = rootView.findViewById(R.id.outBy);
            getPlayerView.Crick_textPlayerBalls_55 = rootView.findViewById(R.id.textPlayerBalls);
            getPlayerView.Crick_textPlayerFours_55 = rootView.findViewById(R.id.textPlayerFours);
            getPlayerView.Crick_textPlayerName_55 = rootView.findViewById(R.id.textPlayerName);
            getPlayerView.Crick_textPlayerSR_55 = rootView.findViewById(R.id.textPlayerSR);
            getPlayerView.Crick_textPlayerScore_55 = rootView.findViewById(R.id.textPlayerScore);
            getPlayerView.Crick_textPlayerSix_55 = rootView.findViewById(R.id.textPlayerSix);
        }

        @Override
        public void bindClick(C_Crick_TeamInformationTest_View getPlayerView, android.view.View rootView) {
        }

        @Override
        public void bindLongClick(C_Crick_TeamInformationTest_View getPlayerView, android.view.View rootView) {
        }

        @Override
        public void unbind() {
            // Fields are cleared only while a resolver is attached and isNullable() is true;
            // otherwise nothing changes. The context and player are cleared along with the views,
            // so onResolved cannot run on this object afterwards. setResolver(null) detaches it,
            // which makes a second unbind find a null resolver and do nothing.
            C_Crick_TeamInformationTest_View getPlayerView = getResolver();
            boolean nullable = isNullable();
            if (getPlayerView != null && nullable) {
                getPlayerView.Crick_img_player_55 = null;
                getPlayerView.Crick_Context_55 = null;
                getPlayerView.Crick_mplayerInfo_55 = null;
                getPlayerView.Crick_outBy_55 = null;
                getPlayerView.Crick_textPlayerBalls_55 = null;
                getPlayerView.Crick_textPlayerFours_55 = null;
                getPlayerView.Crick_textPlayerName_55 = null;
                getPlayerView.Crick_textPlayerSR_55 = null;
                getPlayerView.Crick_textPlayerScore_55 = null;
                getPlayerView.Crick_textPlayerSix_55 = null;
                setResolver(null);
                setAnimationResolver(null);
            }
        }
    }

    /**
     * Same binding as ViewBinder plus the load-more callback interface. bindLoadMore is empty, so
     * reaching the load-more point does no extra work here.
     */
    public class LoadMoreViewBinder extends ViewBinder
            implements LoadMoreCallbackBinder<C_Crick_TeamInformationTest_View> {

        public LoadMoreViewBinder(C_Crick_TeamInformationTest_View getPlayerView) {
            super(getPlayerView);
        }

        @Override
        public void bindLoadMore(C_Crick_TeamInformationTest_View getPlayerView) {
        }
    }


    /**
     * Expandable-list variant, passing two extra false arguments to the library constructor. Its
     * unbind is empty, so unlike the other binders it never clears the outer fields or detaches
     * the resolver.
     */
    public class ExpandableViewBinder extends com.mindorks.placeholderview.ExpandableViewBinder<
            C_Crick_TeamInformationTest_View, View> {

        public ExpandableViewBinder(C_Crick_TeamInformationTest_View getPlayerView) {
            super(getPlayerView, R.layout.crick_adpter_player_item, false, false, false);
        }

        @Override
        public void resolveView(C_Crick_TeamInformationTest_View getPlayerView) {
            getPlayerView.onResolved();
        }

        @Override
        public void recycleView() {

        }

        @Override
        public void bindViewPosition(C_Crick_TeamInformationTest_View getPlayerView, int position) {

        }

        @Override
        public void bindViews(C_Crick_TeamInformationTest_View getPlayerView, View rootView) {
            getPlayerView.Crick_img_player_55 = rootView.findViewById(R.id.img_player);
            getPlayerView.Crick_outBy_55 = rootView.findViewById(R.id.outBy);
            getPlayerView.Crick_textPlayerBalls_55 = rootView.findViewById(R.id.textPlayerBalls);
            getPlayerView.Crick_textPlayerFours_55 = rootView.findViewById(R.id.textPlayerFours);
            getPlayerView.Crick_textPlayerName_55 = rootView.findViewById(R.id.textPlayerName);
            getPlayerView.Crick_textPlayerSR_55 = rootView.findViewById(R.id.textPlayerSR);
            getPlayerView.Crick_textPlayerScore_55 = rootView.findViewById(R.id.textPlayerScore);
            getPlayerView.Crick_textPlayerSix_55 = rootView.findViewById(R.id.textPlayerSix);
        }

        @Override
        public void bindClick(C_Crick_TeamInformationTest_View getPlayerView, View rootView) {
        }

        @Override
        public void bindLongClick(C_Crick_TeamInformationTest_View getPlayerView, View rootView) {
        }

        @Override
        @Deprecated
        public void unbind() {
        }

        /**
         * Records the position both on the outer object and on the binder through
         * setParentPosition. This relies on the resolver still being attached, which holds here
         * because this class's unbind never detaches it.
         */
        @Override
        public void bindParentPosition(int position) {
            C_Crick_TeamInformationTest_View getPlayerView = getResolver();
            getPlayerView.Crick_ParentPosition_55 = position;
            setParentPosition(position);
        }

        /**
         * Same pattern for the child position, which is stored in Crick_ChildPosition.
         */
        @Override
        public void bindChildPosition(int position) {
            C_Crick_TeamInformationTest_View getPlayerView = getResolver();
            getPlayerView.Crick_ChildPosition = position;
            setChildPosition(position);
        }

        @Override
        @Deprecated
        public void bindAnimation(int startPosition, int endPosition, View animationView) {

        }

        @Override
        public void bindToggle(C_Crick_TeamInformationTest_View getPlayerView, final View animationView) {
            // isExpanded() is read at click time, so each tap flips the current state: an expanded
            // row collapses and a collapsed row expands. Setting this listener replaces any click
            // listener already on animationView.
            animationView.setOnClickListener(v -> {
                if (isExpanded()) {
                    collapse();
                } else {
                    expand();
                }
            });
        }

        @Override
        public void bindExpand(C_Crick_TeamInformationTest_View getPlayerView) {
        }

        @Override
        public void bindCollapse(C_Crick_TeamInformationTest_View getPlayerView) {
        }
    }


    /**
     * Swipe-stack variant that binds and resolves exactly like ViewBinder. Every swipe callback is
     * empty, so swiping a card changes nothing in the outer object.
     */
    public class SwipeViewBinder extends com.mindorks.placeholderview.SwipeViewBinder<
            C_Crick_TeamInformationTest_View, SwipePlaceHolderView.FrameView, SwipePlaceHolderView.SwipeOption, SwipeDecor> {

        public SwipeViewBinder(C_Crick_TeamInformationTest_View getPlayerView) {
            super(getPlayerView, R.layout.crick_adpter_player_item, false);
        }

        @Override
        public void resolveView(C_Crick_TeamInformationTest_View getPlayerView) {
            getPlayerView.onResolved();
        }

        @Override
        public void recycleView() {

        }

        @Override
        public void bindViewPosition(C_Crick_TeamInformationTest_View getPlayerView, int position) {

        }

        @Override
        public void bindViews(C_Crick_TeamInformationTest_View getPlayerView, SwipePlaceHolderView.FrameView rootView) {
            getPlayerView.Crick_img_player_55 = rootView.findViewById(R.id.img_player);
            getPlayerView.Crick_outBy_55 = rootView.findViewById(R.id.outBy);
            getPlayerView.Crick_textPlayerBalls_55 = rootView.findViewById(R.id.textPlayerBalls);
            getPlayerView.Crick_textPlayerFours_55 = rootView.findViewById(R.id.textPlayerFours);
            getPlayerView.Crick_textPlayerName_55 = rootView.findViewById(R.id.textPlayerName);
            getPlayerView.Crick_textPlayerSR_55 = rootView.findViewById(R.id.textPlayerSR);
            getPlayerView.Crick_textPlayerScore_55 = rootView.findViewById(R.id.textPlayerScore);
            getPlayerView.Crick_textPlayerSix_55 = rootView.findViewById(R.id.textPlayerSix);
        }

        @Override
        public void bindClick(C_Crick_TeamInformationTest_View getPlayerView, SwipePlaceHolderView.FrameView rootView) {
        }

        @Override
        public void bindLongClick(C_Crick_TeamInformationTest_View getPlayerView, SwipePlaceHolderView.FrameView rootView) {
        }

        @Override
        public void bindSwipeHead(C_Crick_TeamInformationTest_View getPlayerView) {

        }

        @Override
        public void bindSwipeIn(C_Crick_TeamInformationTest_View getPlayerView) {

        }

        @Override
        public void bindSwipeOut(C_Crick_TeamInformationTest_View getPlayerView) {

        }

        @Override
        public void bindSwipeCancelState() {

        }

        @Override
        public void bindSwipeInState() {

        }

        @Override
        public void bindSwipeOutState() {

        }

        @Override
        public void bindSwipeView(SwipePlaceHolderView.FrameView rootView) {

        }

        /**
         * Same clearing rule as ViewBinder.unbind: this runs only with an attached resolver and
         * isNullable() true, and it ends by detaching the resolver.
         */
        @Override
        public void unbind() {
            C_Crick_TeamInformationTest_View getPlayerView = getResolver();
            boolean nullable = isNullable();
            if (getPlayerView != null && nullable) {
                getPlayerView.Crick_img_player_55 = null;
                getPlayerView.Crick_Context_55 = null;
                getPlayerView.Crick_mplayerInfo_55 = null;
                getPlayerView.Crick_outBy_55 = null;
                getPlayerView.Crick_textPlayerBalls_55 = null;
                getPlayerView.Crick_textPlayerFours_55 = null;
                getPlayerView.Crick_textPlayerName_55 = null;
                getPlayerView.Crick_textPlayerSR_55 = null;
                getPlayerView.Crick_textPlayerScore_55 = null;
                getPlayerView.Crick_textPlayerSix_55 = null;
                setResolver(null);
                setAnimationResolver(null);
            }
        }
    }


    /**
     * Directional swipe variant. It adds direction and touch callbacks, all empty, so the swipe
     * direction and the drag ratios passed in are ignored.
     */
    public class DirectionalViewBinder extends SwipeDirectionalViewBinder<
            C_Crick_TeamInformationTest_View, SwipePlaceHolderView.FrameView, SwipeDirectionalView.SwipeDirectionalOption, SwipeDecor> {

        public DirectionalViewBinder(C_Crick_TeamInformationTest_View getPlayerView) {
            super(getPlayerView, R.layout.crick_adpter_player_item, false);
        }

        @Override
        public void resolveView(C_Crick_TeamInformationTest_View getPlayerView) {
            getPlayerView.onResolved();
        }

        @Override
        public void recycleView() {

        }

        @Override
        public void bindViewPosition(C_Crick_TeamInformationTest_View getPlayerView, int position) {

        }

        @Override
        public void bindViews(C_Crick_TeamInformationTest_View getPlayerView, SwipePlaceHolderView.FrameView rootView) {
            getPlayerView.Crick_img_player_55 = rootView.findViewById(R.id.img_player);
            getPlayerView.Crick_outBy_55 = rootView.findViewById(R.id.outBy);
            getPlayerView.Crick_textPlayerBalls_55 = rootView.findViewById(R.id.textPlayerBalls);
            getPlayerView.Crick_textPlayerFours_55 = rootView.findViewById(R.id.textPlayerFours);
            getPlayerView.Crick_textPlayerName_55 = rootView.findViewById(R.id.textPlayerName);
            getPlayerView.Crick_textPlayerSR_55 = rootView.findViewById(R.id.textPlayerSR);
            getPlayerView.Crick_textPlayerScore_55 = rootView.findViewById(R.id.textPlayerScore);
            getPlayerView.Crick_textPlayerSix_55 = rootView.findViewById(R.id.textPlayerSix);
        }

        @Override
        public void bindClick(C_Crick_TeamInformationTest_View getPlayerView, SwipePlaceHolderView.FrameView rootView) {
        }

        @Override
        public void bindLongClick(C_Crick_TeamInformationTest_View getPlayerView, SwipePlaceHolderView.FrameView rootView) {
        }

        @Override
        public void bindSwipeHead(C_Crick_TeamInformationTest_View getPlayerView) {

        }

        @Override
        public void bindSwipeIn(C_Crick_TeamInformationTest_View getPlayerView) {

        }

        @Override
        public void bindSwipeOut(C_Crick_TeamInformationTest_View getPlayerView) {

        }

        @Override
        public void bindSwipeCancelState() {

        }

        @Override
        public void bindSwipeInState() {

        }

        @Override
        public void bindSwipeOutState() {

        }

        @Override
        public void bindSwipingDirection(SwipeDirection swipeDirection) {

        }

        @Override
        public void bindSwipeInDirectional(SwipeDirection swipeDirection) {

        }

        @Override
        public void bindSwipeOutDirectional(SwipeDirection swipeDirection) {

        }

        @Override
        public void bindSwipeView(SwipePlaceHolderView.FrameView rootView) {

        }

        @Override
        public void bindSwipeTouch(float currentX, float currentY, float xRation, float yRatio) {

        }

        /**
         * Same clearing rule as the other unbind methods, which makes a repeated call a no-op.
         */
        @Override
        public void unbind() {
            C_Crick_TeamInformationTest_View getPlayerView = getResolver();
            boolean nullable = isNullable();
            if (getPlayerView != null && nullable) {
                getPlayerView.Crick_img_player_55 = null;
                getPlayerView.Crick_Context_55 = null;
                getPlayerView.Crick_mplayerInfo_55 = null;
                getPlayerView.Crick_outBy_55 = null;
                getPlayerView.Crick_textPlayerBalls_55 = null;
                getPlayerView.Crick_textPlayerFours_55 = null;
                getPlayerView.Crick_textPlayerName_55 = null;
                getPlayerView.Crick_textPlayerSR_55 = null;
                getPlayerView.Crick_textPlayerScore_55 = null;
                getPlayerView.Crick_textPlayerSix_55 = null;
                setResolver(null);
                setAnimationResolver(null);
            }
        }
    }

    /**
     * Stores the context used for Glide requests and the player that onResolved displays.
     * onResolved reads both, so they must be non-null when a binder resolves the view.
     */
    public C_Crick_TeamInformationTest_View(Context mContext_55, C_Crick_Gets_All_Players.Playerslist mplayerInfo_55) {
        Crick_Context_55 = mContext_55;
        Crick_mplayerInfo_55 = mplayerInfo_55;
    }

    /**
     * Set by the constructor and nulled by the clearing unbind methods.
     */
    public Context Crick_Context_55;
    /**
     * Written only by ExpandableViewBinder's position callbacks, so both positions stay 0 under
     * the other binders.
     */
    public int Crick_ParentPosition_55;
    public int Crick_ChildPosition;
    public C_Crick_Gets_All_Players.Playerslist Crick_mplayerInfo_55;

}
