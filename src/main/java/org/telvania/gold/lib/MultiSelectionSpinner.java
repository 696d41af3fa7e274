/*
 * Spinner that shows no list of its own: a click opens a multi-choice dialog over the items, and
 * the spinner's one adapter row is the checked items joined by ", ". The selection array runs
 * parallel to items and is handed to the dialog, so each tick updates it, rewrites the row and, if
 * a listener is set, reports all checked indices and then their strings. setItems must come before
 * setSelection, because it sizes the selection array and clears every check.
 */
package org.telvania.gold.lib;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A spinner whose click opens a multi-choice dialog; it shows the chosen items joined by ", ".
 */
public class MultiSelectionSpinner extends Spinner implements DialogInterface.OnMultiChoiceClickListener {
    private static final String SEPARATOR = ", ";

    public interface OnMultipleItemsSelectedListener {
        void selectedIndices(List<Integer> indices);
        void selectedStrings(List<String> strings);
    }

    /**
     * Both arrays start empty so clicks and text updates work before setItems; selection must
     * always have items.length entries.
     */
    private String[] items = new String[0];
    private boolean[] selection = new boolean[0];
    private OnMultipleItemsSelectedListener listener;
    private final ArrayAdapter<String> adapter;

    public MultiSelectionSpinner(Context context) {
        super(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item);
        super.setAdapter(adapter);
    }

    public MultiSelectionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item);
        super.setAdapter(adapter);
    }

    public void setItems(String[] items) {
        this.items = items;
        // A new item list resets every entry to unchecked.
        selection = new boolean[items.length];
        updateText();
    }

    public void setListener(OnMultipleItemsSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Selects exactly the given items; names that are not items are ignored.
     */
    public void setSelection(String[] selected) {
        List<String> chosen = Arrays.asList(selected);
        for (int i = 0; i < items.length; i++) {
            // Trace: items {"Gold","Silver"} with selected {"Silver","Copper"} leaves Gold off and
            // Silver on, and Copper is ignored.
            selection[i] = chosen.contains(items[i]);
        }
        updateText();
    }

    public String getSelectedItemsAsString() {
        return android.text.TextUtils.join(SEPARATOR, getSelectedStrings());
    }

    @Override
    public boolean performClick() {
        new AlertDialog.Builder(getContext())
                .setMultiChoiceItems(items, selection, this)
                .setPositiveButton(android.R.string.ok, null)
                .show();
        // Returning true marks the click as handled; the spinner's own dropdown is never opened.
        return true;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        // which is the index into items of the row just ticked or unticked.
        selection[which] = isChecked;
        updateText();
        if (listener != null) {
            List<Integer> indices = new ArrayList<>();
            for (int i = 0; i < items.length; i++) {
                if (selection[i]) {
                    indices.add(i);
                }
            }
            listener.selectedIndices(indices);
            listener.selectedStrings(getSelectedStrings());
        }
    }

    private List<String> getSelectedStrings() {
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < items.length; i++) {
            if (selection[i]) {
                strings.add(items[i]);
            }
        }
        return strings;
    }

    private void updateText() {
        // Clearing before adding keeps exactly one row; with nothing checked that row is an empty
        // string.
        adapter.clear();
        adapter.add(getSelectedItemsAsString());
        adapter.notifyDataSetChanged();
    }
}
