/*
 * Butter Knife view binding for PlaceDescActivity. The constructor finds thirteen required views
 * in the given source (the recycler, header images, title and name texts, the collect row, the
 * like icon and five place photos) and assigns them to the activity's fields. unbind nulls the
 * same thirteen fields and then target, so each binding can be unbound only once. A missing id or
 * a wrong view type fails while binding.
 */
package com.rensavio.chat.ui.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;

public class PlaceDescActivityBinding<T extends PlaceDescActivity> implements Unbinder {
    protected T target;

    public PlaceDescActivityBinding(T t, Finder finder, Object obj) {
        this.target = t;
        // The quoted field name is used only in the error message when the view is missing, so it
        // should track the field it describes.
        t.descRecycler = (RecyclerView) finder.findRequiredViewAsType(obj, R.id.descRecycler, "field 'descRecycler'", RecyclerView.class);
        t.ivLeft = (ImageView) finder.findRequiredViewAsType(obj, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        t.ivPhoto = (ImageView) finder.findRequiredViewAsType(obj, R.id.ivPhoto, "field 'ivPhoto'", ImageView.class);
        t.tvTitle = (TextView) finder.findRequiredViewAsType(obj, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // Field tvPeople comes from layout id tv_people_num; the names differ, so renaming either
        // one means editing this line and its description string.
        t.tvPeople = (TextView) finder.findRequiredViewAsType(obj, R.id.tv_people_num, "field 'tvPeople'", TextView.class);
        t.tvName = (TextView) finder.findRequiredViewAsType(obj, R.id.tvName, "field 'tvName'", TextView.class);
        t.llCollectPlace = (LinearLayout) finder.findRequiredViewAsType(obj, R.id.llCollectPlace, "field 'llCollectPlace'", LinearLayout.class);
        t.ivWantLike = (ImageView) finder.findRequiredViewAsType(obj, R.id.ivWantLike, "field 'ivWantLike'", ImageView.class);
        // The five place photos map in order: item_place_photo1 to placePhotot1 through
        // item_place_photo5 to placePhotot5.
        t.placePhotot1 = (ImageView) finder.findRequiredViewAsType(obj, R.id.item_place_photo1, "field 'placePhotot1'", ImageView.class);
        t.placePhotot2 = (ImageView) finder.findRequiredViewAsType(obj, R.id.item_place_photo2, "field 'placePhotot2'", ImageView.class);
        t.placePhotot3 = (ImageView) finder.findRequiredViewAsType(obj, R.id.item_place_photo3, "field 'placePhotot3'", ImageView.class);
        t.placePhotot4 = (ImageView) finder.findRequiredViewAsType(obj, R.id.item_place_photo4, "field 'placePhotot4'", ImageView.class);
        t.placePhotot5 = (ImageView) finder.findRequiredViewAsType(obj, R.id.item_place_photo5, "field 'placePhotot5'", ImageView.class);
    }

    /**
     * Must mirror the constructor: a field added there needs a null assignment here, or the
     * activity keeps a reference to the old view.
     */
    public void unbind() {
        PlaceDescActivity placeDescActivity = (PlaceDescActivity) this.target;
        if (placeDescActivity != null) {
            placeDescActivity.descRecycler = null;
            placeDescActivity.ivLeft = null;
            placeDescActivity.ivPhoto = null;
            placeDescActivity.tvTitle = null;
            placeDescActivity.tvPeople = null;
            placeDescActivity.tvName = null;
            placeDescActivity.llCollectPlace = null;
            placeDescActivity.ivWantLike = null;
            placeDescActivity.placePhotot1 = null;
            placeDescActivity.placePhotot2 = null;
            placeDescActivity.placePhotot3 = null;
            placeDescActivity.placePhotot4 = null;
            placeDescActivity.placePhotot5 = null;
            this.target = null;
            return;
        }
        // target is null only after an earlier unbind, so a second call throws.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
