package views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.List;

/** A spinner filled straight from a list: each item shows as its text. */
public class ItemSpinner extends AppCompatSpinner {

    public ItemSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <T> void setItem(List<T> items) {
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, items));
    }
}
