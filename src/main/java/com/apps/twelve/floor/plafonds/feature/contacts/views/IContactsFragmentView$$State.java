/*
 * Records each call the contacts presenter makes on its view as a command and forwards it to every
 * attached view, so a view that attaches later is brought up to date by replaying the queue. All
 * seven commands use AddToEndSingleStrategy keyed by method name. A repeat call removes the older
 * command of that name and appends the new one, so the queue holds at most one of each, ordered by
 * their latest calls. The setContent sequence therefore replays as clear, the five sections, then
 * visibility.
 */
package com.apps.twelve.floor.plafonds.feature.contacts.views;

import com.apps.twelve.floor.plafonds.data.model.ContactsEntity;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

import java.util.ArrayList;

public class IContactsFragmentView$$State extends MvpViewState<IContactsFragmentView> implements IContactsFragmentView {

    @Override
    public void setVisibility(ContactsEntity contactsEntity) {
        // The command keeps the same entity reference, so a replay shows the entity as it is at
        // replay time, not as it was when queued.
        SetVisibilityCommand command = new SetVisibilityCommand(contactsEntity);
        // beforeApply runs even with no views attached, which is what lets a detached screen catch
        // up later.
        mViewCommands.beforeApply(command);

        // Returning here leaves the command queued but skips afterApply.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Attached views get the call directly; the queued command serves only views that attach
        // later.
        for (IContactsFragmentView view : mViews) {
            view.setVisibility(contactsEntity);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setPhones(ArrayList<String> arrPhones) {
        // A null list is queued and forwarded as is; no check happens here.
        SetPhonesCommand command = new SetPhonesCommand(arrPhones);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IContactsFragmentView view : mViews) {
            view.setPhones(arrPhones);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setAddress(ArrayList<ContactsEntity.Address> addresses) {
        SetAddressCommand command = new SetAddressCommand(addresses);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IContactsFragmentView view : mViews) {
            view.setAddress(addresses);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setEmails(ArrayList<String> emails) {
        SetEmailsCommand command = new SetEmailsCommand(emails);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IContactsFragmentView view : mViews) {
            view.setEmails(emails);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setSchedules(String schedules) {
        // The schedule travels as one string, unlike the list-based sections.
        SetSchedulesCommand command = new SetSchedulesCommand(schedules);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IContactsFragmentView view : mViews) {
            view.setSchedules(schedules);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setSocialLinks(ArrayList<ContactsEntity.SocialLinks> socialLinks) {
        SetSocialLinksCommand command = new SetSocialLinksCommand(socialLinks);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IContactsFragmentView view : mViews) {
            view.setSocialLinks(socialLinks);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void clearContent() {
        // Carries no data; because setContent calls it first and each section call then moves its
        // own command behind it, clearing stays ahead of the sections in the queue.
        ClearContentCommand command = new ClearContentCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IContactsFragmentView view : mViews) {
            view.clearContent();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Keyed by the name setVisibility; a newer call with this name replaces it in the queue.
     */
    public class SetVisibilityCommand extends ViewCommand<IContactsFragmentView> {
        public final ContactsEntity contactsEntity;

        SetVisibilityCommand(ContactsEntity contactsEntity) {
            super("setVisibility", AddToEndSingleStrategy.class);
            this.contactsEntity = contactsEntity;
        }

        @Override
        public void apply(IContactsFragmentView mvpView) {
            mvpView.setVisibility(contactsEntity);
        }
    }

    public class SetPhonesCommand extends ViewCommand<IContactsFragmentView> {
        public final ArrayList<String> arrPhones;

        SetPhonesCommand(ArrayList<String> arrPhones) {
            super("setPhones", AddToEndSingleStrategy.class);
            this.arrPhones = arrPhones;
        }

        @Override
        public void apply(IContactsFragmentView mvpView) {
            mvpView.setPhones(arrPhones);
        }
    }

    public class SetAddressCommand extends ViewCommand<IContactsFragmentView> {
        public final ArrayList<ContactsEntity.Address> addresses;

        SetAddressCommand(ArrayList<ContactsEntity.Address> addresses) {
            super("setAddress", AddToEndSingleStrategy.class);
            this.addresses = addresses;
        }

        @Override
        public void apply(IContactsFragmentView mvpView) {
            mvpView.setAddress(addresses);
        }
    }

    public class SetEmailsCommand extends ViewCommand<IContactsFragmentView> {
        public final ArrayList<String> emails;

        SetEmailsCommand(ArrayList<String> emails) {
            super("setEmails", AddToEndSingleStrategy.class);
            this.emails = emails;
        }

        @Override
        public void apply(IContactsFragmentView mvpView) {
            mvpView.setEmails(emails);
        }
    }

    public class SetSchedulesCommand extends ViewCommand<IContactsFragmentView> {
        public final String schedules;

        SetSchedulesCommand(String schedules) {
            super("setSchedules", AddToEndSingleStrategy.class);
            this.schedules = schedules;
        }

        @Override
        public void apply(IContactsFragmentView mvpView) {
            mvpView.setSchedules(schedules);
        }
    }

    public class SetSocialLinksCommand extends ViewCommand<IContactsFragmentView> {
        public final ArrayList<ContactsEntity.SocialLinks> socialLinks;

        SetSocialLinksCommand(ArrayList<ContactsEntity.SocialLinks> socialLinks) {
            super("setSocialLinks", AddToEndSingleStrategy.class);
            this.socialLinks = socialLinks;
        }

        /**
         * Replay calls apply, which hands the stored links to the newly attached view.
         */
        @Override
        public void apply(IContactsFragmentView mvpView) {
            mvpView.setSocialLinks(socialLinks);
        }
    }

    /**
     * On replay this wipes the view before the section commands queued after it are applied.
     */
    public class ClearContentCommand extends ViewCommand<IContactsFragmentView> {
        ClearContentCommand() {
            super("clearContent", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(IContactsFragmentView mvpView) {
            mvpView.clearContent();
        }
    }
}
