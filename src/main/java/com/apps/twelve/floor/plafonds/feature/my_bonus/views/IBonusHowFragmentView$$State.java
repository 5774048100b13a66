/*
 * Stands between the presenter and any IBonusHowFragmentView. Each showStringBody call is recorded
 * as a command first and then forwarded to every attached view, so a view that attaches later can
 * be brought up to date from the record.
 */
package com.apps.twelve.floor.plafonds.feature.my_bonus.views;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

public class IBonusHowFragmentView$$State extends MvpViewState<IBonusHowFragmentView> implements IBonusHowFragmentView {

    @Override
    public void showStringBody(String text){
        ShowStringBodyCommand showStringBodyCommand = new ShowStringBodyCommand(text);
        mViewCommands.beforeApply(showStringBodyCommand);

        // With no attached views the command stays recorded and is replayed once a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(IBonusHowFragmentView view : mViews){
            view.showStringBody(text);
        }

        mViewCommands.afterApply(showStringBodyCommand);
    }

    /**
     * Holds the text so the call can be replayed; under AddToEndSingleStrategy only the latest
     * showStringBody command is kept.
     */
    public class ShowStringBodyCommand extends ViewCommand<IBonusHowFragmentView>{
        public final String text;

        ShowStringBodyCommand(String text){
            super("showStringBody", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(IBonusHowFragmentView mvpView) {
            mvpView.showStringBody(text);
        }
    }

}
