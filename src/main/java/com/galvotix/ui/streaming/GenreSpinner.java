/*
 * Wraps a genre list in an ArrayAdapter subclass that lets the base class inflate or reuse each
 * row, then overwrites the row's text with the genre's name. This applies to both the closed
 * spinner and its drop-down.
 */
package com.galvotix.ui.streaming;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;

import com.galvotix.data.model.genres.Genre;

import java.util.List;

/** The live tab's genre filter: lists genres by name, and its items are the Genre objects. */
public class GenreSpinner extends AppCompatSpinner {

    /**
     * Layout inflation calls this two-argument constructor, which lets the spinner be declared in
     * XML.
     */
    public GenreSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItem(List<Genre> genres) {
        setAdapter(new ArrayAdapter<Genre>(getContext(), android.R.layout.simple_spinner_dropdown_item, genres) {
            @NonNull
            @Override
            public View getView(int position, View view, @NonNull ViewGroup parent) {
                return named(super.getView(position, view, parent), position);
            }

            @Override
            public View getDropDownView(int position, View view, @NonNull ViewGroup parent) {
                return named(super.getDropDownView(position, view, parent), position);
            }

            // Assumes the row is a TextView, which holds for the simple_spinner_dropdown_item
            // layout. Without this step, each row would show the Genre's toString instead of its
            // name.
            private View named(View row, int position) {
                ((TextView) row).setText(getItem(position).getName());
                return row;
            }
        });
    }
}
