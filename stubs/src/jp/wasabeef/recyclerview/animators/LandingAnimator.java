/*
 * Stand-in for recyclerview-animators' LandingAnimator, written for recyclerview 28 (the served
 * 1.1.0 fails there): added items land (fade in while shrinking from 1.5x to their size),
 * removed items lift off (fade out while growing to 1.5x), moved items slide to their new place;
 * a changed item is redrawn in place.
 */
package jp.wasabeef.recyclerview.animators;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;
import java.util.List;

public class LandingAnimator extends SimpleItemAnimator {

    private static final float LIFT = 1.5f;

    private final List<ViewHolder> pendingRemoves = new ArrayList<>();
    private final List<ViewHolder> pendingAdds = new ArrayList<>();
    private final List<ViewHolder> pendingMoves = new ArrayList<>();
    private final List<ViewHolder> running = new ArrayList<>();

    public LandingAnimator() {
        setSupportsChangeAnimations(false);
    }

    @Override
    public boolean animateRemove(ViewHolder holder) {
        endAnimation(holder);
        pendingRemoves.add(holder);
        return true;
    }

    @Override
    public boolean animateAdd(ViewHolder holder) {
        endAnimation(holder);
        View view = holder.itemView;
        view.setAlpha(0f);
        view.setScaleX(LIFT);
        view.setScaleY(LIFT);
        pendingAdds.add(holder);
        return true;
    }

    @Override
    public boolean animateMove(ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        fromX += (int) view.getTranslationX();
        fromY += (int) view.getTranslationY();
        endAnimation(holder);
        if (fromX == toX && fromY == toY) {
            dispatchMoveFinished(holder);
            return false;
        }
        view.setTranslationX(fromX - toX);
        view.setTranslationY(fromY - toY);
        pendingMoves.add(holder);
        return true;
    }

    @Override
    public boolean animateChange(ViewHolder oldHolder, ViewHolder newHolder,
                                 int fromX, int fromY, int toX, int toY) {
        if (oldHolder == newHolder && (fromX != toX || fromY != toY)) {
            return animateMove(oldHolder, fromX, fromY, toX, toY);
        }
        dispatchChangeFinished(oldHolder, true);
        if (newHolder != null && newHolder != oldHolder) dispatchChangeFinished(newHolder, false);
        return false;
    }

    @Override
    public void runPendingAnimations() {
        // All kinds start together here, whereas the library, like DefaultItemAnimator, starts
        // moves after removals finish and adds after both.
        for (ViewHolder h : pendingRemoves) {
            start(h, h.itemView.animate().alpha(0f).scaleX(LIFT).scaleY(LIFT).setDuration(getRemoveDuration()));
        }
        for (ViewHolder h : pendingMoves) {
            start(h, h.itemView.animate().translationX(0f).translationY(0f).setDuration(getMoveDuration()));
        }
        for (ViewHolder h : pendingAdds) {
            start(h, h.itemView.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(getAddDuration()));
        }
        pendingRemoves.clear();
        pendingMoves.clear();
        pendingAdds.clear();
    }

    private void start(final ViewHolder holder, ViewPropertyAnimator animation) {
        final int kind = pendingRemoves.contains(holder) ? 0 : pendingMoves.contains(holder) ? 1 : 2;
        running.add(holder);
        if (kind == 0) dispatchRemoveStarting(holder);
        else if (kind == 1) dispatchMoveStarting(holder);
        else dispatchAddStarting(holder);
        animation.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                holder.itemView.animate().setListener(null);
                finish(holder, kind);
            }
        }).start();
    }

    private void finish(ViewHolder holder, int kind) {
        reset(holder.itemView);
        running.remove(holder);
        if (kind == 0) dispatchRemoveFinished(holder);
        else if (kind == 1) dispatchMoveFinished(holder);
        else dispatchAddFinished(holder);
        if (!isRunning()) dispatchAnimationsFinished();
    }

    private static void reset(View view) {
        view.setAlpha(1f);
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
    }

    @Override
    public void endAnimation(ViewHolder holder) {
        if (running.contains(holder)) {
            holder.itemView.animate().cancel();
        }
        if (pendingRemoves.remove(holder)) finish(holder, 0);
        if (pendingMoves.remove(holder)) finish(holder, 1);
        if (pendingAdds.remove(holder)) finish(holder, 2);
    }

    @Override
    public void endAnimations() {
        for (ViewHolder h : new ArrayList<>(running)) h.itemView.animate().cancel();
        for (ViewHolder h : new ArrayList<>(pendingRemoves)) endAnimation(h);
        for (ViewHolder h : new ArrayList<>(pendingMoves)) endAnimation(h);
        for (ViewHolder h : new ArrayList<>(pendingAdds)) endAnimation(h);
        dispatchAnimationsFinished();
    }

    @Override
    public boolean isRunning() {
        return !running.isEmpty() || !pendingRemoves.isEmpty() || !pendingMoves.isEmpty() || !pendingAdds.isEmpty();
    }
}
