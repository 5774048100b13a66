/*
 * Stands between a presenter and its worker-detail views. Each setter first records a command in
 * the shared command queue, then calls the same method on every attached view, if there is one.
 * All five commands use AddToEndSingleStrategy, so the queue keeps at most one command per method,
 * the newest, and a view that attaches later is brought up to date by replaying them. mViews and
 * mViewCommands come from MvpViewState and are shared by all setters.
 */
package com.apps.twelve.floor.plafonds.feature.wokers.views;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

public class IWorkerDetailFragmentView$$State extends MvpViewState<IWorkerDetailFragmentView> implements IWorkerDetailFragmentView {

    @Override
    public void setName(String name) {
        SetNameCommand setNameCommand = new SetNameCommand(name);
        // Recording comes before the view check, so a value set while no view is attached is not
        // lost. For example, setName("A") then setName("B") with no view leaves only the "B"
        // command queued.
        mViewCommands.beforeApply(setNameCommand);

        // With no attached view the method returns before afterApply, and the queued command waits
        // to be replayed on attach.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IWorkerDetailFragmentView view : mViews) {
            view.setName(name);
        }

        // afterApply lets the strategy act on the command once the views have run it; under this
        // strategy the command stays in the queue.
        mViewCommands.afterApply(setNameCommand);
    }

    @Override
    public void setImage(String url, String gender) {
        SetImageCommand setImageCommand = new SetImageCommand(url, gender);
        // The url and the gender travel together in one command, so a replay restores both, and a
        // later setImage replaces the pair as a whole.
        mViewCommands.beforeApply(setImageCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IWorkerDetailFragmentView view : mViews) {
            view.setImage(url, gender);
        }

        mViewCommands.afterApply(setImageCommand);
    }

    @Override
    public void setRating(float rating) {
        // The float is stored as given, with no range check, and is replayed unchanged.
        SetRatingCommand setRatingCommand = new SetRatingCommand(rating);
        mViewCommands.beforeApply(setRatingCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IWorkerDetailFragmentView view : mViews) {
            view.setRating(rating);
        }

        mViewCommands.afterApply(setRatingCommand);
    }

    @Override
    public void setSpeciality(String speciality) {
        SetSpecialityCommand setSpecialityCommand = new SetSpecialityCommand(speciality);
        mViewCommands.beforeApply(setSpecialityCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IWorkerDetailFragmentView view : mViews) {
            view.setSpeciality(speciality);
        }

        mViewCommands.afterApply(setSpecialityCommand);
    }

    @Override
    public void setRank(String rank) {
        SetRankCommand setRankCommand = new SetRankCommand(rank);
        mViewCommands.beforeApply(setRankCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IWorkerDetailFragmentView view : mViews) {
            view.setRank(rank);
        }

        mViewCommands.afterApply(setRankCommand);
    }

    /**
     * Replays a recorded setName. The name is fixed at construction, so every replay shows the
     * same value.
     */
    public class SetNameCommand extends ViewCommand<IWorkerDetailFragmentView> {
        public final String name;
        SetNameCommand(String name) {
            // The strategy class decides how this command is kept in the queue; the tag names the
            // view method it stands for.
            super("setName", AddToEndSingleStrategy.class);
            this.name = name;
        }
        @Override
        public void apply(IWorkerDetailFragmentView mvpView) {
            mvpView.setName(name);
        }
    }

    public class SetImageCommand extends ViewCommand<IWorkerDetailFragmentView> {
        public final String imageUrl;
        public final String gender;
        SetImageCommand(String imageUrl, String gender) {
            super("setImage", AddToEndSingleStrategy.class);
            this.imageUrl = imageUrl;
            this.gender = gender;
        }
        @Override
        public void apply(IWorkerDetailFragmentView mvpView) {
            mvpView.setImage(imageUrl, gender);
        }
    }

    public class SetRatingCommand extends ViewCommand<IWorkerDetailFragmentView> {
        public final float rating;
        SetRatingCommand(float rating) {
            super("setRating", AddToEndSingleStrategy.class);
            this.rating = rating;
        }
        @Override
        public void apply(IWorkerDetailFragmentView mvpView) {
            mvpView.setRating(rating);
        }
    }

    public class SetSpecialityCommand extends ViewCommand<IWorkerDetailFragmentView> {
        public final String speciality;
        SetSpecialityCommand(String speciality) {
            super("setSpeciality", AddToEndSingleStrategy.class);
            this.speciality = speciality;
        }
        @Override
        public void apply(IWorkerDetailFragmentView mvpView) {
            mvpView.setSpeciality(speciality);
        }
    }

    public class SetRankCommand extends ViewCommand<IWorkerDetailFragmentView> {
        public final String rank;
        SetRankCommand(String rank) {
            super("setRank", AddToEndSingleStrategy.class);
            this.rank = rank;
        }
        @Override
        public void apply(IWorkerDetailFragmentView mvpView) {
            mvpView.setRank(rank);
        }
    }
}
