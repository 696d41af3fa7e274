/*
 * Feeds a selection list that shows each string with an icon drawn to its left, using the platform
 * select_dialog_item row layout. The three constructors differ only in where the labels and icon
 * resource ids come from. getView pairs each row position with the icon at the same index, so the
 * icon list needs at least as many entries as there are labels.
 */
package org.telvania.gold;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ArrayAdapterWithIcon extends ArrayAdapter<String> {

    private List<Integer> images;

    public ArrayAdapterWithIcon(Context context, List<String> items, List<Integer> images) {
        super(context, android.R.layout.select_dialog_item, items);
        this.images = images;
    }

    public ArrayAdapterWithIcon(Context context, String[] items, Integer[] images) {
        super(context, android.R.layout.select_dialog_item, items);
        this.images = Arrays.asList(images);
    }

    public ArrayAdapterWithIcon(Context context,int resItemTextResId, int resImageArrayId) {
        super(context, android.R.layout.select_dialog_item,
                context.getResources().getStringArray(resItemTextResId));
        // The ids are copied into a plain list and the TypedArray is recycled at once, because a
        // TypedArray is pooled and must not be used after recycle().
        final TypedArray imgs = context.getResources().obtainTypedArray(resImageArrayId);
        images = new ArrayList<Integer>() {{
            for (int i = 0;i < imgs.length(); i++) {
                add(imgs.getResourceId(i, -1));
            }
        }};
        imgs.recycle();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // super.getView inflates or reuses the row and binds the label; only the icon and its
        // padding are added afterwards.
        View view = super.getView(position, convertView, parent);
        TextView textView = (TextView) view.findViewById(android.R.id.text1);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            textView.setCompoundDrawablesWithIntrinsicBounds(images.get(position), 0, 0, 0);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(images.get(position), 0, 0, 0);
        }
        // 6dp is converted to pixels for the current density and truncated by the int cast: at
        // density 1.5 that gives 9px, and at 2.0 it gives 12px.
        textView.setCompoundDrawablePadding(
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,6,getContext().getResources().getDisplayMetrics()));
        return view;
    }

}
