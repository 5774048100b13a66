/*
 * Stand-in for expandablecheckrecyclerview's CheckedExpandableGroup (not served), on the served
 * expandablerecyclerview base: a group whose children can be checked; subclasses decide what a
 * click on a child does to the checks.
 */
package com.thoughtbot.expandablecheckrecyclerview.models;

import android.os.Parcelable;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.Arrays;
import java.util.List;

public abstract class CheckedExpandableGroup extends ExpandableGroup {

    public boolean[] selectedChildren;

    public CheckedExpandableGroup(String title, List<? extends Parcelable> items) {
        super(title, items);
        selectedChildren = new boolean[items.size()];
    }

    public void checkChild(int childIndex) {
        selectedChildren[childIndex] = true;
    }

    public void unCheckChild(int childIndex) {
        selectedChildren[childIndex] = false;
    }

    public boolean isChildChecked(int childIndex) {
        return selectedChildren[childIndex];
    }

    public void clearSelections() {
        Arrays.fill(selectedChildren, false);
    }

    /** A click on a child that was (checked) or was not checked before. */
    public abstract void onChildClicked(int childIndex, boolean checked);
}
