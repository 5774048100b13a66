/*
 * Adapts a titled group of GoodsSubCategoryEntity items to the expandable single-check list
 * library by passing the title and items straight to its superclass.
 */
package com.apps.twelve.floor.plafonds.data.model.category;

import com.thoughtbot.expandablecheckrecyclerview.models.SingleCheckExpandableGroup;

import java.util.List;

public class Genre extends SingleCheckExpandableGroup {
    private String title;
    private String text;
    private Integer id;

    public Genre(String title, List<GoodsSubCategoryEntity> GoodsSubCategoryEntities) {
        super(title, GoodsSubCategoryEntities);
    }

}
