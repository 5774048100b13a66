/*
 * Stand-in for expandablecheckrecyclerview's SingleCheckExpandableGroup (not served): at most one
 * child is checked; clicking an unchecked child checks it alone, clicking the checked one
 * unchecks it.
 */
package com.thoughtbot.expandablecheckrecyclerview.models;

import android.os.Parcelable;

import java.util.List;

public class SingleCheckExpandableGroup extends CheckedExpandableGroup {

    public SingleCheckExpandableGroup(String title, List<? extends Parcelable> items) {
        super(title, items);
    }

    @Override
    public void onChildClicked(int childIndex, boolean checked) {
        clearSelections();
        if (!checked) checkChild(childIndex);
    }
}
