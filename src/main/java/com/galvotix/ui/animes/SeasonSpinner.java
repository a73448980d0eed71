package com.galvotix.ui.animes;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import groups.MediaGroup;

import java.util.List;

/** The anime screen's season picker: lists the seasons by name, and its items are the seasons. */
public class SeasonSpinner extends AppCompatSpinner {

    public SeasonSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItem(List<MediaGroup> seasons) {
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, seasons));
    }
}
